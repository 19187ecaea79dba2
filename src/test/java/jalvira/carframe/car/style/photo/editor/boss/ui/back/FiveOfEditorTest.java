/*
 * Plugs FiveOfMainMethids, its list FiveOfShpegrids, and CarFrameApplication2's frame ids and
 * points into the shared EditorJobsTest checks.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;

public class FiveOfEditorTest extends EditorJobsTest {
	Class<? extends Activity> editorClass() {
		return FiveOfMainMethids.class;
	}

	Class<? extends Activity> listClass() {
		return FiveOfShpegrids.class;
	}

	int[] frames() {
		return CarFrameApplication2.shapeResIds;
	}

	float[][] points(int frame) {
		return new CarFrameApplication2().getShapePoints(frame);
	}

	String[] canvasNames() {
		// Member names go in as plain strings, in the same slot order that all the sibling tests
		// use.
		return new String[] { "mapToContent", "cells", "paths", "getFrameBitmap", "setBackground" };
	}

	String windowSizeName() {
		return "getScreenSize";
	}
}
