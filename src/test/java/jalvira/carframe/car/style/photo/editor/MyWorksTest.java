/*
 * Robolectric tests of the saved-works screens: the Cotqiotraxi1 list, the Cotqiotraxf1 viewer and
 * the Cotqiotraxl1 share screen. setUp fills dcim/<folderName> under external storage with two 8x8
 * PNGs of different modification times, plus a text file and a subfolder. The viewer helper opens
 * a picture through the imgPath extra. Flows continue by building the next activity from the
 * intent the previous one started.
 */
package jalvira.carframe.car.style.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.model.GalleryItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {
	private File dir, older, newer;

	private static File picture(File dir, String name, long modified) throws Exception {
		File f = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			// A real 8x8 PNG is written so that the viewer can decode it; viewerShowsThePicture
			// checks the width of 8.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The modification time decides the list order: b.PNG at 1.6e12 ms is newer than a.PNG at
		// 1.0e12 ms.
		f.setLastModified(modified);
		return f;
	}

	@Before
	public void setUp() throws Exception {
		dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig2.folderName);
		dir.mkdirs();
		older = picture(dir, "a.PNG", 1_000_000_000_000L);
		newer = picture(dir, "b.PNG", 1_600_000_000_000L);
		// The text file and the subfolder must be left out of the list, which is why the count
		// below is 2.
		new File(dir, "notes.txt").createNewFile();
		new File(dir, "temp").mkdirs();
	}

	@Test
	public void listShowsOnlyPicturesNewestFirstWithTheirDates() {
		Activity works = Robolectric.buildActivity(Cotqiotraxi1.class).setup().get();
		GridView grid = works.findViewById(R.id.gridvwforsvaes);
		assertEquals(2, grid.getAdapter().getCount());
		// Position 0 holds the newer file, so the list is sorted by modification time with the
		// latest first.
		assertEquals(newer.getAbsolutePath(), ((GalleryItem) grid.getAdapter().getItem(0)).getPath());
		// The name must match three word characters, a space, two digits, a space, an hh:mm time,
		// a space and two word characters.
		assertTrue(((GalleryItem) grid.getAdapter().getItem(1)).getName().matches("\\w{3} \\d\\d \\d\\d:\\d\\d \\w\\w"));
		assertEquals(View.GONE, works.findViewById(R.id.gridtxts).getVisibility());

		// Clicking position 1 opens the viewer with the older file's path under imgPath.
		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(works).getNextStartedActivity();
		assertEquals(Cotqiotraxf1.class.getName(), open.getComponent().getClassName());
		assertEquals(older.getAbsolutePath(), open.getStringExtra("imgPath"));
	}

	@Test
	public void emptyFolderShowsTheNoWorksTextUntilAPictureIsSaved() throws Exception {
		older.delete();
		newer.delete();
		ActivityController<Cotqiotraxi1> list = Robolectric.buildActivity(Cotqiotraxi1.class).setup();
		Activity works = list.get();
		assertEquals(View.VISIBLE, works.findViewById(R.id.gridtxts).getVisibility());
		assertEquals(View.GONE, works.findViewById(R.id.gridvwforsvaes).getVisibility());

		picture(dir, "c.PNG", 1_700_000_000_000L);
		// pause followed by resume makes the list read the folder again, so the new c.PNG shows
		// without recreating the activity.
		list.pause().resume();
		assertEquals(View.GONE, works.findViewById(R.id.gridtxts).getVisibility());
		assertEquals(View.VISIBLE, works.findViewById(R.id.gridvwforsvaes).getVisibility());
		assertEquals(1, ((GridView) works.findViewById(R.id.gridvwforsvaes)).getAdapter().getCount());
	}

	private Cotqiotraxf1 viewer(File picture) {
		return Robolectric.buildActivity(Cotqiotraxf1.class,
				new Intent().putExtra("imgPath", picture.getAbsolutePath())).setup().get();
	}

	@Test
	public void viewerShowsThePicture() {
		ImageView shown = viewer(newer).findViewById(R.id.pictureshows);
		assertNotNull(shown.getDrawable());
		// The intrinsic width matches the 8-pixel width written by picture.
		assertEquals(8, shown.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void deleteAsksThenRemovesThePictureFromTheList() {
		ActivityController<Cotqiotraxi1> list = Robolectric.buildActivity(Cotqiotraxi1.class).setup();
		Cotqiotraxf1 viewer = viewer(newer);
		// Each call opens a new confirm dialog. nowatermarks cancels and keeps the file;
		// okaywatermarks deletes it and finishes the viewer.
		viewer.pitucerdels(null);
		Dialog ask = ShadowDialog.getLatestDialog();
		ask.findViewById(R.id.nowatermarks).performClick();
		assertTrue(newer.exists());
		assertFalse(ask.isShowing());

		viewer.pitucerdels(null);
		ShadowDialog.getLatestDialog().findViewById(R.id.okaywatermarks).performClick();
		assertFalse(newer.exists());
		assertTrue(viewer.isFinishing());
		// The list activity built before the delete picks up the change on resume, leaving one
		// picture.
		list.pause().resume();
		assertEquals(1, ((GridView) list.get().findViewById(R.id.gridvwforsvaes)).getAdapter().getCount());
	}

	@Test
	public void shareSendsThePictureToEachApp() {
		Cotqiotraxf1 viewer = viewer(older);
		viewer.shrepictures(null);
		Intent open = shadowOf(viewer).getNextStartedActivity();
		// After shrepictures, AppConfig2.shareMode is 1, and the share screen built from the
		// started intent hides the instgrems view.
		assertEquals(1, AppConfig2.shareMode);
		Activity share = Robolectric.buildActivity(Cotqiotraxl1.class, open).setup().get();
		assertEquals(View.GONE, share.findViewById(R.id.instgrems).getVisibility());

		share.findViewById(R.id.facebook).performClick();
		Intent facebook = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, facebook.getAction());
		assertEquals("com.facebook.katana", facebook.getPackage());
		// The shared file goes as a file: URI in EXTRA_STREAM, with text starting "Creation By ",
		// and each button targets one named package.
		assertEquals(Uri.fromFile(older), facebook.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).startsWith("Creation By "));

		share.findViewById(R.id.whatsuos).performClick();
		assertEquals("com.whatsapp", shadowOf(share).getNextStartedActivity().getPackage());

		// allshers wraps an ACTION_SEND intent in a system chooser instead of naming a package.
		share.findViewById(R.id.allshers).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}
}
