/*
 * Plugs ThreeOfMainMethids, its list ThreeOfShpegrids, and ShapeApplication's shape drawables and
 * points into the shared EditorJobsTest checks.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;

public class ThreeOfEditorTest extends EditorJobsTest {
	Class<? extends Activity> editorClass() {
		return ThreeOfMainMethids.class;
	}

	Class<? extends Activity> listClass() {
		return ThreeOfShpegrids.class;
	}

	int[] frames() {
		return ShapeApplication.shapeDrawables;
	}

	float[][] points(int frame) {
		return new ShapeApplication().getShapePoints(frame);
	}

	String[] canvasNames() {
		return new String[] { "mapFramePoint", "frameRects", "strokes", "getImageBitmap", "setBackgroundBitmap" };
	}

	String windowSizeName() {
		// This is getWindowSize, as in OneOfEditorTest, while the other siblings pass
		// getScreenSize.
		return "getWindowSize";
	}
}
