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
		return CarFrameApplication.emptyIntArray;
	}

	float[][] points(int frame) {
		return new CarFrameApplication().getFramePoints(frame);
	}

	String[] canvasNames() {
		return new String[] { "toHandlePoint", "handles", "strokes", "getForegroundBitmap" };
	}

	String windowSizeName() {
		return "getWindowSize";
	}
}
