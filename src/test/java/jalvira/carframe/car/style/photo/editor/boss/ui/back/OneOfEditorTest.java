/*
 * Plugs OneOfMainMethids, its list OneOfShpegrids, and EditorApplication's collage frame ids and
 * points into the shared EditorJobsTest checks.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;

public class OneOfEditorTest extends EditorJobsTest {
	Class<? extends Activity> editorClass() {
		return OneOfMainMethids.class;
	}

	Class<? extends Activity> listClass() {
		return OneOfShpegrids.class;
	}

	int[] frames() {
		return EditorApplication.collageFrameIds;
	}

	float[][] points(int frame) {
		return new EditorApplication().getFramePoints(frame);
	}

	String[] canvasNames() {
		return new String[] { "mapPoint", "handles", "strokes", "getFrameBitmap", "setBaseBitmap" };
	}

	String windowSizeName() {
		// This editor's size method is getWindowSize, unlike most siblings, which pass
		// getScreenSize.
		return "getWindowSize";
	}
}
