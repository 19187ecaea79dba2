/*
 * Checks the cell outlines CollageFrames gives for every frame id in six series against that
 * frame's cell points and its art, decoded from resources. Each cell's box, spanned by its first
 * and third corners, must hold the cell point and be transparent just inside its top-left corner
 * and at the point. Boxes in the same frame must not overlap. Frames in
 * EditorApplication.collageFrameIds only get their first point checked for transparency. Two fixed
 * ids check a one-cell frame and a null result for a drawable that is not a frame.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;

import jalvira.carframe.car.style.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollageFramesTest {
	/** Every frame's cell outlines hold their cell points, keep apart, and lie on its art's windows. */
	@Test
	public void cellOutlinesMatchThePointsAndTheArt() {
		int[][] series = { ShapeData.SHAPE_RES_IDS, ShapeApplication.shapeDrawables, PhotoApplication.shapeDrawables,
				CarFrameApplication2.shapeResIds, EditorApplication2.shapeDrawables, CarFrameApplication.carFrameIds };
		for (int[] frames : series) {
			for (int frame : frames) {
				float[][][] cells = CollageFrames.getPolygons(frame);
				float[][] points = pointsOf(frame);
				assertEquals(points.length, cells.length);
				Bitmap art = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), frame);
				RectF[] boxes = new RectF[cells.length];
				for (int i = 0; i < cells.length; i++) {
					// Corners 0 and 2 are taken as opposite corners of an axis-aligned box; for
					// example, (10,20) and (110,220) give a box 10..110 across and 20..220 down.
					boxes[i] = new RectF(cells[i][0][0], cells[i][0][1], cells[i][2][0], cells[i][2][1]);
					assertTrue(boxes[i].contains(points[i][0], points[i][1]));
					// One pixel in from the box's top-left corner the art must have alpha 0, so
					// the outline lies on a window of the frame and not on its opaque border.
					assertEquals(0, Color.alpha(art.getPixel((int) boxes[i].left + 1, (int) boxes[i].top + 1)));
					assertEquals(0, Color.alpha(art.getPixel((int) points[i][0], (int) points[i][1])));
					// Comparing each box only with earlier ones covers every pair exactly once.
					for (int j = 0; j < i; j++) {
						assertFalse(RectF.intersects(boxes[i], boxes[j]));
					}
				}
			}
		}
		for (int frame : EditorApplication.collageFrameIds) {
			float[] point = new EditorApplication().getFramePoints(frame)[0];
			Bitmap art = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), frame);
			assertEquals(0, Color.alpha(art.getPixel((int) point[0], (int) point[1])));
		}
		assertEquals(1, CollageFrames.getPolygons(R.drawable.collage_frame07).length);
		assertNull(CollageFrames.getPolygons(R.drawable.appicon));
	}

	/**
	 * Tries each point source in turn and keeps the first non-null result, so an id known to
	 * several sources takes the earliest one's points; an id that none of them knows returns null.
	 */
	static float[][] pointsOf(int frame) {
		float[][] p = new ShapeData().getShapePoints(frame);
		if (p == null) p = new ShapeApplication().getShapePoints(frame);
		if (p == null) p = new PhotoApplication().getPointsFor(frame);
		if (p == null) p = new CarFrameApplication2().getShapePoints(frame);
		if (p == null) p = new EditorApplication2().getShapePoints(frame);
		if (p == null) p = new CarFrameApplication().getFramePoints(frame);
		return p;
	}
}
