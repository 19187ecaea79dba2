/*
 * Robolectric tests that drive the Cotrionaxq1 home activity by clicking its views and checking
 * which Intent or dialog each click produces. setUp builds a fresh home for every test, and
 * getNextStartedActivity pops recorded starts in order. grantStorage and goOffline change the
 * shared application shadow, so later clicks in the same test take the granted or offline path.
 * Child activities are built from the recorded intents to follow a flow one screen further.
 */
package jalvira.carframe.car.style.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import jalvira.carframe.car.style.photo.editor.boss.ui.back.FiveOfShpegrids;
import jalvira.carframe.car.style.photo.editor.boss.ui.back.FourOfShpegrids;
import jalvira.carframe.car.style.photo.editor.boss.ui.back.GridViewcollage;
import jalvira.carframe.car.style.photo.editor.boss.ui.back.OneOfShpegrids;
import jalvira.carframe.car.style.photo.editor.boss.ui.back.SecondOfShpegrids;
import jalvira.carframe.car.style.photo.editor.boss.ui.back.SixOfShpegrids;
import jalvira.carframe.car.style.photo.editor.boss.ui.back.ThreeOfShpegrids;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private Cotrionaxq1 home;

	@Before
	public void setUp() {
		// setup() runs create, start, resume and visible, so views are laid out and clickable
		// before each test.
		home = Robolectric.buildActivity(Cotrionaxq1.class).setup().get();
	}

	static void grantStorage() {
		// Grants the permission on the application's shadow, so later permission checks in the
		// same test see it as granted.
		shadowOf(RuntimeEnvironment.getApplication())
				.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the tests reach the offline paths.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	private Intent next() {
		// Each call removes and returns the next recorded start, or null once none are left. The
		// tests rely on that null to show that nothing else started.
		return shadowOf(home).getNextStartedActivity();
	}

	/** The launcher starts from the manifest and draws its first screen to target/first-screen.png. */
	@Test
	public void launcherStartsAndDrawsTheHomeScreen() throws Exception {
		View root = home.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, and the PNG is written to a path
		// relative to the working directory.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertTrue(home.findViewById(R.id.collageimgview).isShown());
	}

	@Test
	public void collageAsksForStorageThenOpensTheSixLayouts() {
		home.findViewById(R.id.collageimgview).performClick();
		// Without the permission, the click only shows the system permission request, with request
		// code 1, and no other activity starts.
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
		assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
		assertEquals(null, next());

		grantStorage();
		// After granting, the textcollages view goes straight to GridViewcollage and sets
		// HomeSelection.selectionMode to 4.
		home.findViewById(R.id.textcollages).performClick();
		Intent chooser = next();
		assertEquals(GridViewcollage.class.getName(), chooser.getComponent().getClassName());
		assertEquals(4, HomeSelection.selectionMode);

		int[] ids = { R.id.imgviwe1, R.id.imgviwe2, R.id.imgviwe3, R.id.imgviwe4, R.id.imgviwe5, R.id.imgviwe6 };
		Class<?>[] lists = { OneOfShpegrids.class, SecondOfShpegrids.class, ThreeOfShpegrids.class,
				FourOfShpegrids.class, FiveOfShpegrids.class, SixOfShpegrids.class };
		for (int i = 0; i < 6; i++) {
			// A fresh GridViewcollage is built from the same chooser intent for each layout,
			// because each click finishes the activity it is made on.
			Activity layouts = Robolectric.buildActivity(GridViewcollage.class, chooser).setup().get();
			layouts.findViewById(ids[i]).performClick();
			assertEquals(lists[i].getName(), shadowOf(layouts).getNextStartedActivity().getComponent().getClassName());
			assertTrue(layouts.isFinishing());
		}
	}

	@Test
	public void myWorksOpensTheListOrTheNoWorksScreen() throws Exception {
		grantStorage();
		home.findViewById(R.id.myworkimgview).performClick();
		// With no saved pictures yet, the works button leads to Cotrionaxl1.
		Intent none = next();
		assertEquals(Cotrionaxl1.class.getName(), none.getComponent().getClassName());
		Activity noWorks = Robolectric.buildActivity(Cotrionaxl1.class, none).setup().get();
		((Cotrionaxl1) noWorks).notcrationspic(null);
		assertEquals(Cotrionaxq1.class.getName(), shadowOf(noWorks).getNextStartedActivity().getComponent().getClassName());
		assertTrue(noWorks.isFinishing());

		// A work.PNG file in dcim/<folderName> under external storage counts as a saved work, so
		// the second click reaches Cotqiotraxi1.
		File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig2.folderName);
		dir.mkdirs();
		new File(dir, "work.PNG").createNewFile();
		home.findViewById(R.id.myworsk).performClick();
		assertEquals(Cotqiotraxi1.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void rateAndMoreAppsOpenTheStoreOnlineAndToastOffline() {
		home.findViewById(R.id.rateimgview).performClick();
		Intent rate = next();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The rate link must end with id= followed by this app's package name.
		assertTrue(rate.getData().toString().endsWith("id=" + home.getPackageName()));
		home.findViewById(R.id.moreaps).performClick();
		assertEquals(AppConfig2.moreAppsUrl, next().getData().toString());

		goOffline();
		// Offline, RateMe starts nothing and shows a toast instead.
		home.findViewById(R.id.RateMe).performClick();
		assertEquals(null, next());
		assertEquals("Sorry No Internet Connection...!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backShowsTheExitScreenOnline() {
		home.onBackPressed();
		// Online, back starts backads and finishes home.
		assertEquals(backads.class.getName(), next().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void backOfflineAsksBeforeLeaving() {
		goOffline();
		home.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		// nowatermarks closes the exit dialog and keeps home open; in a second dialog,
		// okaywatermarks finishes home.
		exit.findViewById(R.id.nowatermarks).performClick();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.okaywatermarks).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void deniedStorageOffersTheAppSettings() {
		// A grant result of -1 is PackageManager.PERMISSION_DENIED. Passing it for request code 1
		// opens the denied dialog without any click.
		home.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new int[] { -1 });
		Dialog denied = ShadowDialog.getLatestDialog();
		denied.findViewById(R.id.permisonsbtns).performClick();
		Intent settings = next();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		// The settings intent targets this app's details page through a package: URI.
		assertEquals("package:" + home.getPackageName(), settings.getData().toString());
		assertFalse(denied.isShowing());

		home.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new int[] { -1 });
		Dialog again = ShadowDialog.getLatestDialog();
		// A second denial shows a new dialog, and btnperokays closes it.
		again.findViewById(R.id.btnperokays).performClick();
		assertFalse(again.isShowing());
		assertNotNull(again);
	}
}
