/*
 * Binds the shared editor jobs of EditorJobsTest to the car frame editor: MainMethids as editor,
 * Shpegrids as frame list, and CarFrameApplication's frame ids and points. It also supplies the
 * names that the base class reaches by reflection on the drawing view and the activity. It
 * overrides the Back check, because this list finishes, and adds a check that the list has its own
 * launcher entry.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;

public class CarEditorTest extends EditorJobsTest {
	Class<? extends Activity> editorClass() {
		return MainMethids.class;
	}

	Class<? extends Activity> listClass() {
		return Shpegrids.class;
	}

	int[] frames() {
		return CarFrameApplication.carFrameIds;
	}

	float[][] points(int frame) {
		// Points come from a new CarFrameApplication object, since getFramePoints is called as an
		// instance method.
		return new CarFrameApplication().getFramePoints(frame);
	}

	String[] canvasNames() {
		// The base class reads these by position, so the order must stay: point mapper, handle
		// list field, stroke list field, frame bitmap getter, background setter.
		return new String[] { "toHandlePoint", "handles", "strokes", "getForegroundBitmap", "setBackgroundBitmap" };
	}

	/** The car frames' list is a launcher entry of its own: Back leaves it. */
	@Override
	void backFromList(Activity list) {
		org.junit.Assert.assertTrue(list.isFinishing());
	}

	@org.junit.Test
	public void theCarFramesHaveTheirOwnLauncherEntry() {
		android.content.Intent launcher = new android.content.Intent(android.content.Intent.ACTION_MAIN)
				.addCategory(android.content.Intent.CATEGORY_LAUNCHER).setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
		boolean found = false;
		// Scans every launcher activity in the app's own package; found stays true once any
		// entry's class name is Shpegrids.
		for (android.content.pm.ResolveInfo info : org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			found |= info.activityInfo.name.equals(Shpegrids.class.getName());
		}
		org.junit.Assert.assertTrue(found);
	}

	String windowSizeName() {
		return "getWindowSize";
	}
}
