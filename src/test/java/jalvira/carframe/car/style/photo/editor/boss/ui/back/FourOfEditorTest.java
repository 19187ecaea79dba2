/*
 * Plugs FourOfMainMethids, its list FourOfShpegrids, and PhotoApplication's shape drawables and
 * points into the shared EditorJobsTest checks.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;

public class FourOfEditorTest extends EditorJobsTest {
	Class<? extends Activity> editorClass() {
		return FourOfMainMethids.class;
	}

	Class<? extends Activity> listClass() {
		return FourOfShpegrids.class;
	}

	int[] frames() {
		return PhotoApplication.shapeDrawables;
	}

	float[][] points(int frame) {
		// A fresh PhotoApplication is built on every call, so no application state carries over
		// between frames.
		return new PhotoApplication().getPointsFor(frame);
	}

	String[] canvasNames() {
		return new String[] { "mapToFrame", "gridCells", "strokes", "getFrameBitmap", "setBackgroundBitmap" };
	}

	String windowSizeName() {
		return "getScreenSize";
	}
}
