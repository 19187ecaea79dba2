package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Application;

import jalvira.carframe.car.style.photo.editor.R;

/**
 * Lookup of collage frame polygons keyed by drawable resource id. Each polygon is a list of {x, y}
 * points.
 */
public class CollageFrames extends Application 
{
	// One slot per collage frame; only the first one is filled, the rest stay null
	public static final float FRAME_POLYGONS[][][][] = new float[25][][][];
	
	/**
	 * Runs once at class load, so slot 0 is filled before any getPolygons call can return it.
	 */
	static
	{
		// The last point repeats the first, so the outline is closed.
		FRAME_POLYGONS[0] = new float[][][] {
			// Rectangular window covering the whole 800x480 frame
			{
				{ 0.0f, 0.0f },
				{ 800.0f, 0.0f },
				{ 800.0f, 480.0f },
				{ 0.0f, 480.0f },
				{ 0.0f, 0.0f }
			}
		};
	}
	
	/**
	 * Every collage_frame01 to collage_frame25 id returns the same FRAME_POLYGONS[0] array. The
	 * array itself is returned, so a caller that edits it changes the result for every frame.
	 */
	public static float[][][] getPolygons(int res)
	{
		float[][][] result = null;
		
		switch(res)
		{
		case R.drawable.collage_frame01:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame02:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame03:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame04:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame05:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame06:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame07:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame08:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame09:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame10:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame11:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame12:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame13:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame14:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame15:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame16:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame17:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame18:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame19:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame20:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame21:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame22:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame23:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame24:
			result = FRAME_POLYGONS[0];
			break;
		case R.drawable.collage_frame25:
			result = FRAME_POLYGONS[0];
			break;
		default:
			result = cellSquares(res);
		}
		
		// Null for an id that is no frame, so callers must check for it.
		return result;
	}

	/**
	 * The other editors' frames (600x600) have a square window about each cell point: half as
	 * wide as the way to the nearest other point (less a little), kept off the frame's edge, at
	 * most 140 pixels out. The frame art is drawn by the same rule.
	 */
	static float[][][] cellSquares(int res) {
		float[][] points = new ShapeData().getShapePoints(res);
		if (points == null) points = new ShapeApplication().getShapePoints(res);
		if (points == null) points = new PhotoApplication().getPointsFor(res);
		if (points == null) points = new CarFrameApplication2().getShapePoints(res);
		if (points == null) points = new EditorApplication2().getShapePoints(res);
		if (points == null) points = new CarFrameApplication().getFramePoints(res);
		if (points == null) {
			return null;
		}
		float[][][] squares = new float[points.length][][];
		for (int i = 0; i < points.length; i++) {
			float x = points[i][0], y = points[i][1], near = Float.MAX_VALUE;
			for (int j = 0; j < points.length; j++) {
				if (j != i) {
					near = Math.min(near, Math.max(Math.abs(x - points[j][0]), Math.abs(y - points[j][1])));
				}
			}
			float h = Math.max(8, Math.min(Math.min(0.48f * near, 140), Math.min(Math.min(x, y), Math.min(600 - x, 600 - y)) - 4));
			squares[i] = new float[][] { { x - h, y - h }, { x + h, y - h }, { x + h, y + h }, { x - h, y + h }, { x - h, y - h } };
		}
		return squares;
	}
}
