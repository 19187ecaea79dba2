/*
 * Maps each of the 49 shapebigtwo drawable ids to the two cell points of that shape.
 * getShapePoints looks the id up in a switch and returns the matching row of SHAPE_POINTS, or null
 * for any other id, and SHAPE_RES_IDS lists the same ids in the same order.
 * CollageFrames.cellSquares asks this class first and turns each point into the centre of a square
 * window on a 600x600 frame, so the points are pixel coordinates in that frame.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Application;

import jalvira.carframe.car.style.photo.editor.AppConfig;
import jalvira.carframe.car.style.photo.editor.StorageConfig;
import jalvira.carframe.car.style.photo.editor.R;

public class ShapeData extends Application
{
	public static String tag = AppConfig.baseFolder + StorageConfig.appSuffix;
	public static int count = 0;
	
	/**
	 * Id shapebigtwoNN maps to SHAPE_POINTS[NN - 1], e.g. shapebigtwo01 gives
	 * {{154,280},{449,320}}. The row returned is this instance's own array, not a copy, so a
	 * caller that edits it changes what later calls on the same instance return.
	 */
	public final float[][] getShapePoints(int shapeResId)
	{
		// Stays null when no case matches, since the switch has no default; cellSquares then goes
		// on to the next lookup.
		float[][] result = null;
		
		switch(shapeResId)
		{
		// Each case's index has to agree with the id's place in SHAPE_RES_IDS, so that
		// getShapePoints(SHAPE_RES_IDS[i]) returns SHAPE_POINTS[i]; adding a shape means a case,
		// an id and a row at the same index.
		case R.drawable.shapebigtwo01:
			result = SHAPE_POINTS[0];
			break;
		case R.drawable.shapebigtwo02:
			result = SHAPE_POINTS[1];
			break;
		case R.drawable.shapebigtwo03:
			result = SHAPE_POINTS[2];
			break;
		case R.drawable.shapebigtwo04:
			result = SHAPE_POINTS[3];
			break;
		case R.drawable.shapebigtwo05:
			result = SHAPE_POINTS[4];
			break;
		case R.drawable.shapebigtwo06:
			result = SHAPE_POINTS[5];
			break;
		case R.drawable.shapebigtwo07:
			result = SHAPE_POINTS[6];
			break;
		case R.drawable.shapebigtwo08:
			result = SHAPE_POINTS[7];
			break;
		case R.drawable.shapebigtwo09:
			result = SHAPE_POINTS[8];
			break;
		case R.drawable.shapebigtwo10:
			result = SHAPE_POINTS[9];
			break;
		case R.drawable.shapebigtwo11:
			result = SHAPE_POINTS[10];
			break;
		case R.drawable.shapebigtwo12:
			result = SHAPE_POINTS[11];
			break;
		case R.drawable.shapebigtwo13:
			result = SHAPE_POINTS[12];
			break;
		case R.drawable.shapebigtwo14:
			result = SHAPE_POINTS[13];
			break;
		case R.drawable.shapebigtwo15:
			result = SHAPE_POINTS[14];
			break;
		case R.drawable.shapebigtwo16:
			result = SHAPE_POINTS[15];
			break;
		case R.drawable.shapebigtwo17:
			result = SHAPE_POINTS[16];
			break;
		case R.drawable.shapebigtwo18:
			result = SHAPE_POINTS[17];
			break;
		case R.drawable.shapebigtwo19:
			result = SHAPE_POINTS[18];
			break;
		case R.drawable.shapebigtwo20:
			result = SHAPE_POINTS[19];
			break;
		case R.drawable.shapebigtwo21:
			result = SHAPE_POINTS[20];
			break;
		case R.drawable.shapebigtwo22:
			result = SHAPE_POINTS[21];
			break;
		case R.drawable.shapebigtwo23:
			result = SHAPE_POINTS[22];
			break;
		case R.drawable.shapebigtwo24:
			result = SHAPE_POINTS[23];
			break;
		case R.drawable.shapebigtwo25:
			result = SHAPE_POINTS[24];
			break;
		case R.drawable.shapebigtwo26:
			result = SHAPE_POINTS[25];
			break;
		case R.drawable.shapebigtwo27:
			result = SHAPE_POINTS[26];
			break;
		case R.drawable.shapebigtwo28:
			result = SHAPE_POINTS[27];
			break;
		case R.drawable.shapebigtwo29:
			result = SHAPE_POINTS[28];
			break;
		case R.drawable.shapebigtwo30:
			result = SHAPE_POINTS[29];
			break;
		case R.drawable.shapebigtwo31:
			result = SHAPE_POINTS[30];
			break;
		case R.drawable.shapebigtwo32:
			result = SHAPE_POINTS[31];
			break;
		case R.drawable.shapebigtwo33:
			result = SHAPE_POINTS[32];
			break;
		case R.drawable.shapebigtwo34:
			result = SHAPE_POINTS[33];
			break;
		case R.drawable.shapebigtwo35:
			result = SHAPE_POINTS[34];
			break;
		case R.drawable.shapebigtwo36:
			result = SHAPE_POINTS[35];
			break;
		case R.drawable.shapebigtwo37:
			result = SHAPE_POINTS[36];
			break;
		case R.drawable.shapebigtwo38:
			result = SHAPE_POINTS[37];
			break;
		case R.drawable.shapebigtwo39:
			result = SHAPE_POINTS[38];
			break;
		case R.drawable.shapebigtwo40:
			result = SHAPE_POINTS[39];
			break;
		case R.drawable.shapebigtwo41:
			result = SHAPE_POINTS[40];
			break;
		case R.drawable.shapebigtwo42:
			result = SHAPE_POINTS[41];
			break;
		case R.drawable.shapebigtwo43:
			result = SHAPE_POINTS[42];
			break;
		case R.drawable.shapebigtwo44:
			result = SHAPE_POINTS[43];
			break;
		case R.drawable.shapebigtwo45:
			result = SHAPE_POINTS[44];
			break;
		case R.drawable.shapebigtwo46:
			result = SHAPE_POINTS[45];
			break;
		case R.drawable.shapebigtwo47:
			result = SHAPE_POINTS[46];
			break;
		case R.drawable.shapebigtwo48:
			result = SHAPE_POINTS[47];
			break;
		case R.drawable.shapebigtwo49:
			result = SHAPE_POINTS[48];
			break;
		}
		
		return result;
	}

	/**
	 * Static, unlike SHAPE_POINTS, so the ids can be read without an instance; position i names
	 * the shape whose points are SHAPE_POINTS[i].
	 */
	public static final int[] SHAPE_RES_IDS =
	{
		R.drawable.shapebigtwo01,
		R.drawable.shapebigtwo02,
		R.drawable.shapebigtwo03,
		R.drawable.shapebigtwo04,
		R.drawable.shapebigtwo05,
		R.drawable.shapebigtwo06,
		R.drawable.shapebigtwo07,
		R.drawable.shapebigtwo08,
		R.drawable.shapebigtwo09,
		R.drawable.shapebigtwo10,
		R.drawable.shapebigtwo11,
		R.drawable.shapebigtwo12,
		R.drawable.shapebigtwo13,
		R.drawable.shapebigtwo14,
		R.drawable.shapebigtwo15,
		R.drawable.shapebigtwo16,
		R.drawable.shapebigtwo17,
		R.drawable.shapebigtwo18,
		R.drawable.shapebigtwo19,
		R.drawable.shapebigtwo20,
		R.drawable.shapebigtwo21,
		R.drawable.shapebigtwo22,
		R.drawable.shapebigtwo23,
		R.drawable.shapebigtwo24,
		R.drawable.shapebigtwo25,
		R.drawable.shapebigtwo26,
		R.drawable.shapebigtwo27,
		R.drawable.shapebigtwo28,
		R.drawable.shapebigtwo29,
		R.drawable.shapebigtwo30,
		R.drawable.shapebigtwo31,
		R.drawable.shapebigtwo32,
		R.drawable.shapebigtwo33,
		R.drawable.shapebigtwo34,
		R.drawable.shapebigtwo35,
		R.drawable.shapebigtwo36,
		R.drawable.shapebigtwo37,
		R.drawable.shapebigtwo38,
		R.drawable.shapebigtwo39,
		R.drawable.shapebigtwo40,
		R.drawable.shapebigtwo41,
		R.drawable.shapebigtwo42,
		R.drawable.shapebigtwo43,
		R.drawable.shapebigtwo44,
		R.drawable.shapebigtwo45,
		R.drawable.shapebigtwo46,
		R.drawable.shapebigtwo47,
		R.drawable.shapebigtwo48,
		R.drawable.shapebigtwo49
	};
	
	/**
	 * An instance field, so every new ShapeData builds its own 49x2x2 array, and cellSquares
	 * creates a fresh instance for each lookup. Each row holds two (x, y) points. Traced through
	 * cellSquares, row 0 has its points 295 apart on x, so h = min(0.48 × 295, 140) = 140 and the
	 * first square spans 14..294 by 140..420. Row 15, {312,80} and {312,354}, is limited by the
	 * top edge instead: 80 − 4 gives h = 76, though 0.48 × 274 is 131.52.
	 */
	public final float[][][] SHAPE_POINTS =
	{
		{ {154,280}, {449, 320} }, 
		{ {158,298}, {442,298} }, 
		{ {146,363}, {460,204} }, 
		{ {137,393}, {450,254} }, 
		{ {134,304}, {433,304} }, 
		{ {294,145}, {307, 471} }, 
		{ {126,158}, {279,447} }, 
		{ {115,179}, {488,298} }, 
		{ {152,296}, {477,316} }, 
		{ {160,318}, {413,267} },  
		{ {147,243}, {450,243} }, 
		{ {310,128}, {310,393} }, 
		{ {204,266}, {508,252} }, 
		{ {103,257}, {406,260} }, 
		{ {304,175}, {304,445} }, 
		{ {312,80}, {312,354} }, 
		{ {157,145}, {435,368} }, 
		{ {441,142}, {164,359} },  
		{ {161,390}, {458,129} }, 
		{ {437,386}, {128,144} }, 
		{ {295,156}, {290,378} }, 
		{ {177,285}, {472,281} }, 
		{ {302,362}, {307,122} }, 
		{ {416,279}, {154,274} },
		{ {159,266}, {441,266} }, 
		{ {180,307}, {428,307} }, 
		{ {143,348}, {378,348} }, 
		{ {148,277}, {451,277} }, 
		{ {125,291}, {440,301} }, 
		{ {188,168}, {400,459} }, 
		{ {184,276}, {391,290} }, 
		{ {185,334}, {422,341} },
		{ {186,296}, {417,293} }, 
		{ {148,287}, {431,316} }, 
		{ {179,241}, {445,193} }, 
		{ {197,245}, {410,435} }, 
		{ {303,309}, {78,104} }, 
		{ {299,428}, {310,142} }, 
		{ {303,376}, {118, 115} }, 
		{ {298,442}, {304,81} }, 
		{ {303,438}, {302,144} },  
		{ {227,299}, {360,293} }, 
		{ {169,329}, {460,236} }, 
		{ {222,226}, {456,449} }, 
		{ {172,235}, {428,372} }, 
		{ {164,363}, {438,226} }, 
		{ {168,141}, {426,338} }, 
		{ {171,340}, {461,395} }, 
		{ {170,308}, {434,311} }
	};
}
