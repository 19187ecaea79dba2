/*
 * Plugs SecondOfMainMethids, its list SecondOfShpegrids, and ShapeData's shape ids and points into
 * the shared EditorJobsTest checks.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;

public class SecondOfEditorTest extends EditorJobsTest {
	Class<? extends Activity> editorClass() {
		return SecondOfMainMethids.class;
	}

	Class<? extends Activity> listClass() {
		return SecondOfShpegrids.class;
	}

	int[] frames() {
		return ShapeData.SHAPE_RES_IDS;
	}

	float[][] points(int frame) {
		return new ShapeData().getShapePoints(frame);
	}

	String[] canvasNames() {
		// The fourth slot is getForegroundBitmap here, where the siblings name a frame, main or
		// image bitmap getter.
		return new String[] { "toBitmapPoint", "rectItems", "strokes", "getForegroundBitmap", "setBaseBitmap" };
	}

	String windowSizeName() {
		return "getScreenSize";
	}
}
