/*
 * Plugs SixOfMainMethids, its list SixOfShpegrids, and EditorApplication2's shape drawables and
 * points into the shared EditorJobsTest checks.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;

public class SixOfEditorTest extends EditorJobsTest {
	Class<? extends Activity> editorClass() {
		return SixOfMainMethids.class;
	}

	Class<? extends Activity> listClass() {
		return SixOfShpegrids.class;
	}

	int[] frames() {
		return EditorApplication2.shapeDrawables;
	}

	float[][] points(int frame) {
		// A fresh EditorApplication2 is built on every call, so no application state carries over
		// between frames.
		return new EditorApplication2().getShapePoints(frame);
	}

	String[] canvasNames() {
		return new String[] { "toCanvasPoint", "handles", "strokes", "getMainBitmap", "setBackgroundBitmap" };
	}

	String windowSizeName() {
		return "getScreenSize";
	}
}
