/*
 * Robolectric tests for the photo picker and the two effect screens. setUp writes a 40x30 JPEG and
 * a text file into DCIM/Camera on emulated external storage. The picker tests check that only the
 * image gets a row, that a tap returns its path, and that Back returns nothing. applyAndSave
 * drives either effect screen through one effect, a pixel check and a save. AsyncTasks run inline,
 * and the main looper is idled after clicks so queued work finishes before the assertions read
 * state.
 */
package jalvira.carframe.car.style.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.filter.Cotqiotraxt1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PickerAndEffectsTest {
	private File photo;

	@Before
	public void setUp() throws Exception {
		// Runs every AsyncTask body on the calling thread, so background decoding and saving
		// finish inside performClick instead of waiting on a paused executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		photo = new File(dir, "car.jpg");
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// A solid colour with red 200 and blue 20 makes inversion easy to check: it gives red 55
		// and blue 235.
		bitmap.eraseColor(Color.rgb(200, 60, 20));
		try (FileOutputStream out = new FileOutputStream(photo)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// A non-image file in the same folder; the picker test expects exactly one row, so the
		// listing must leave this file out.
		new File(dir, "notes.txt").createNewFile();
	}

	@Test
	public void pickerListsPhotosAndReturnsTheTappedOne() {
		Activity picker = Robolectric.buildActivity(Cotrionaxu1.class).setup().get();
		LinearLayout list = picker.findViewById(R.id.galleryliners);
		assertEquals(1, list.getChildCount());
		list.getChildAt(0).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// The tapped file's absolute path comes back under the "path" extra, the key the editor
		// tests also feed back as a picker result.
		assertEquals(photo.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
	}

	@Test
	public void backFromThePickerReturnsNoPhoto() {
		Activity picker = Robolectric.buildActivity(Seondgallery.class).setup().get();
		picker.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		assertTrue(picker.isFinishing());
	}

	/**
	 * Shared by the portrait and landscape tests. It opens the screen with the photo under
	 * "inputpath" and expects 68 entries in the strip inside scrlfiltr. It taps entry 8, saves
	 * through the first child of the preview's parent, and expects RESULT_OK with a "savepath"
	 * that names an existing file.
	 */
	private void applyAndSave(Class<? extends Activity> screen) {
		Intent intent = new Intent().putExtra("inputpath", photo.getAbsolutePath());
		Activity effects = Robolectric.buildActivity(screen, intent).setup().get();
		ViewGroup strip = (ViewGroup) ((ViewGroup) effects.findViewById(R.id.scrlfiltr)).getChildAt(0);
		assertEquals(68, strip.getChildCount());
		strip.getChildAt(8).performClick(); // Invert
		// Idling lets work posted by the click run before the preview's bitmap is read.
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap shown = ((Cotqiotraxt1) effects.findViewById(R.id.filterlister)).getBitmap();
		assertNotNull(shown);
		int c = shown.getPixel(5, 5);
		// Pixel (5,5) is inside the solid image, so inverted it should be near red 55 and blue
		// 235; the bounds of under 100 and over 180 leave room for JPEG error.
		assertTrue(Color.red(c) < 100 && Color.blue(c) > 180);
		((android.widget.Button) ((ViewGroup) effects.findViewById(R.id.filterlister).getParent()).getChildAt(0)).performClick();
		// The save also runs through posted work, so the looper is idled before the result code is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
		assertTrue(new File(shadowOf(effects).getResultIntent().getStringExtra("savepath")).isFile());
	}

	@Test
	public void portraitEffectIsAppliedAndSaved() {
		applyAndSave(Cotrionaxm1.class);
	}

	@Test
	public void landscapeEffectIsAppliedAndSaved() {
		applyAndSave(Filterlandscap.class);
	}

	@Test
	public void doneWithoutAnEffectJustCloses() {
		Intent intent = new Intent().putExtra("inputpath", photo.getAbsolutePath());
		Activity effects = Robolectric.buildActivity(Cotrionaxm1.class, intent).setup().get();
		((Cotrionaxm1) effects).onClick(null);
		assertTrue(effects.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(effects).getResultCode());
	}
}
