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
		}
		
		// Null for any id outside the 25 cases, so callers must check for it.
		return result;
	}
}
