/*
 * Holds shape data as an Application subclass: a static list of 74 drawable ids and, per instance,
 * a table of three 2D points for each of them. getShapePoints links the two by matching a drawable
 * id in a switch and returning the row at the same position, so shapeDrawables[i] pairs with
 * shapePoints[i]. ShapeThumbnails2 reads shapeDrawables to build its thumbnails, and
 * ThumbnailClickListener2 hands a chosen id from that list to its callback. Two static fields,
 * versionTag and selected, are shared by every user of the class.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Application;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.AppConfig;
import jalvira.carframe.car.style.photo.editor.StorageConfig;

/**
 * The point table and getShapePoints are instance members, so callers need an instance, while
 * shapeDrawables, versionTag and selected are static.
 */
public class ShapeApplication extends Application 
{
	/**
	 * Built once when the class is initialised by appending StorageConfig.appSuffix to the string
	 * form of AppConfig.baseFolder; later changes to either source do not update it.
	 */
	public static String versionTag = String.valueOf(AppConfig.baseFolder) + StorageConfig.appSuffix;
	/**
	 * Static and mutable, starting at 0; a write from anywhere changes it for every reader in the
	 * process.
	 */
	public static int selected = 0;
	
	/**
	 * 74 ids in order, shapebigthree01 to shapebigthree74; index i here must line up with
	 * shapePoints[i] and with FrameResources.thumbIds[i], since ShapeThumbnails2 walks them by the
	 * same index.
	 */
	public static final int[] shapeDrawables = 
		{
			R.drawable.shapebigthree01, R.drawable.shapebigthree02, R.drawable.shapebigthree03, R.drawable.shapebigthree04, R.drawable.shapebigthree05, R.drawable.shapebigthree06, 
			R.drawable.shapebigthree07, R.drawable.shapebigthree08, R.drawable.shapebigthree09, R.drawable.shapebigthree10, R.drawable.shapebigthree11, R.drawable.shapebigthree12, 
			R.drawable.shapebigthree13, R.drawable.shapebigthree14, R.drawable.shapebigthree15, R.drawable.shapebigthree16, R.drawable.shapebigthree17, R.drawable.shapebigthree18, 
			R.drawable.shapebigthree19, R.drawable.shapebigthree20, R.drawable.shapebigthree21, R.drawable.shapebigthree22, R.drawable.shapebigthree23, R.drawable.shapebigthree24, 
			R.drawable.shapebigthree25, R.drawable.shapebigthree26, R.drawable.shapebigthree27, R.drawable.shapebigthree28, R.drawable.shapebigthree29, R.drawable.shapebigthree30, 
			R.drawable.shapebigthree31, R.drawable.shapebigthree32, R.drawable.shapebigthree33, R.drawable.shapebigthree34, R.drawable.shapebigthree35, R.drawable.shapebigthree36, 
			R.drawable.shapebigthree37, R.drawable.shapebigthree38, R.drawable.shapebigthree39, R.drawable.shapebigthree40, R.drawable.shapebigthree41, R.drawable.shapebigthree42, 
			R.drawable.shapebigthree43, R.drawable.shapebigthree44, R.drawable.shapebigthree45, R.drawable.shapebigthree46, R.drawable.shapebigthree47, R.drawable.shapebigthree48, 
			R.drawable.shapebigthree49, R.drawable.shapebigthree50, R.drawable.shapebigthree51, R.drawable.shapebigthree52, R.drawable.shapebigthree53, R.drawable.shapebigthree54, 
			R.drawable.shapebigthree55, R.drawable.shapebigthree56, R.drawable.shapebigthree57, R.drawable.shapebigthree58, R.drawable.shapebigthree59, R.drawable.shapebigthree60, 
			R.drawable.shapebigthree61, R.drawable.shapebigthree62, R.drawable.shapebigthree63, R.drawable.shapebigthree64, R.drawable.shapebigthree65, R.drawable.shapebigthree66, 
			R.drawable.shapebigthree67, R.drawable.shapebigthree68, R.drawable.shapebigthree69, R.drawable.shapebigthree70, R.drawable.shapebigthree71, R.drawable.shapebigthree72, 
			R.drawable.shapebigthree73, R.drawable.shapebigthree74
		};
	
	/**
	 * One row per shape, 74 rows in the same order as shapeDrawables; each row holds three {x, y}
	 * pairs, and all values lie between 67 and 528. The outer reference is final, but rows and
	 * values can still be changed.
	 */
	public final float[][][] shapePoints = {
			{{100, 125}, {400, 250}, {100, 400}},//1
			{{200,250},{500,170},{500,450}},//2
			{{100,100},{400,250},{100,360}},//3
			{{300,170},{200,450},{500,450}},//4
			{{117,178},{447,163},{469,504}},//5
			{{123,123},{522,278},{299,521}},//6
			{{100,300},{336,300},{520,300}},//7
			{{202,161},{195,477},{492,300}},//8
			{{82,300},{285,300},{512,300}},//9
			{{136,290},{433,149},{433,445}},//10
			{{300,91},{300,325},{300,510}},//11
			{{124,177},{439,170},{300,483}},//12
			{{300,84},{300,283},{300,496}},//13
			{{174,163},{504,276},{294,494}},//14
			{{181,148},{431,293},{177,446}},//15
			{{106,76},{314,289},{490,76}},//16
			{{109,265},{319,388},{475,197}},//17
			{{296,163},{147,429},{449,425}},//18
			{{169,246},{335,422},{437,154}},//19
			{{173,370},{300,128},{423,370}},//20
			{{157,397},{433,397},{299,174}},//21
			{{159,495},{344,353},{464,164}},//22
			{{139,130},{243,326},{437,481}},//23
			{{157,390},{300,172},{441,387}},//24
			{{156,223},{444,180},{362,480}},//25
			{{109,422},{332,509},{235,243}},//26
			{{160,153},{160,433},{441,300}},//27
			{{102,201},{300,283},{501,382}},//28
			{{382,97},{303,298},{217,502}},//29
			{{211,97},{381,300},{211,505}},//30
			{{100,300},{300,300},{500,300}},//31
			{{300,100},{300,300},{300,450}},//32
			{{100,200},{300,250},{500,300}},//33
			{{100,250},{300,300},{500,300}},//34
			{{150,125}, {450,250}, {150,400}},//35
			{{150,300},{450,125},{450,400}},//36
			{{300,125},{150,400},{450,400}},//37
			{{150,130},{450,130},{300,400}},//38
			{{200,250},{500,130},{500,400}},//39
			{{150,250},{450,150},{450,450}},//40
			{{125,72},{292,309},{492,80}},//41
			{{146,184},{434,174},{321,490}},//42
			{{146,184},{434,174},{321,490}},//43
			{{138,76},{310,289},{496,102}},//44
			{{145,159},{317,413},{469,137}},//45
			{{114,178},{253,405},{487,261}},//46
			{{67,177},{291,309},{517,281}},//47
			{{123,125},{310,361},{484,107}},//48
			{{306,219},{133,440},{447,444}},//49
			{{93,87},{238,238},{455,419}},//50
			{{100,333},{296,333},{503,333}},//51
			{{153,167},{458,167},{299,428}},//52
			{{298,105},{298,280},{298,475}},//53
			{{125,104},{300,300},{477,493}},//54
			{{87,485},{293,349},{503,485}},//55
			{{116,116},{300,315},{478,498}},//56
			{{302,100},{302,311},{302,510}},//57
			{{300,124},{300,336},{300,511}},//58
			{{171,221},{275,477},{425,298}},//59
			{{172,496},{474,448},{326,254}},//60
			{{99,382},{306,226},{505,390}},//61
			{{148,295},{399,202},{469,459}},//62
			{{168,123},{226,415},{460,285}},//63
			{{103,196},{300,300},{501,397}},//64
			{{130,145},{478,156},{295,412}},//65
			{{300,130},{168,496},{456,418}},//66
			{{337,145},{133,382},{426,439}},//67
			{{239,139},{162,427},{462,370}},//68
			{{295,144},{151,375},{444,378}},//69
			{{142,298},{427,277},{423,493}},//70
			{{301,162},{159,441},{441,456}},//71
			{{185,182},{482,341},{319,528}},//72
			{{154,118},{245,332},{435,478}},//73
			{{297,163},{139,439},{458,444}},//74
			};
	
    /**
     * Returns the shapePoints row whose position matches the drawable's position in
     * shapeDrawables, or null for any id not in that list. The row is returned by reference, so a
     * caller that edits it changes the table for this instance. Example: shapebigthree05 gives
     * shapePoints[4], {{117,178},{447,163},{469,504}}.
     */
    public final float[][] getShapePoints(int drawableId)
	{
		// Stays null unless a case below matches.
		float[][] points = null;
		
		// A switch on resource ids requires them to be compile-time constants; each case
		// shapebigthreeNN sets row NN - 1.
		switch(drawableId)
		{
			// First shape: row 0, the points (100,125), (400,250) and (100,400), two of which
			// share x = 100.
			case R.drawable.shapebigthree01:
				points = shapePoints[0];
			break;

			case R.drawable.shapebigthree02:
				points = shapePoints[1];
			break;

			case R.drawable.shapebigthree03:
				points = shapePoints[2];
			break;

			case R.drawable.shapebigthree04:
				points = shapePoints[3];
			break;

			case R.drawable.shapebigthree05:
				points = shapePoints[4];
			break;

			case R.drawable.shapebigthree06:
				points = shapePoints[5];
			break;

			// shapebigthree07 gives row 6, where all three points lie on y = 300, at x = 100, 336
			// and 520.
			case R.drawable.shapebigthree07:
				points = shapePoints[6];
			break;

			case R.drawable.shapebigthree08:
				points = shapePoints[7];
			break;

			case R.drawable.shapebigthree09:
				points = shapePoints[8];
			break;

			case R.drawable.shapebigthree10:
				points = shapePoints[9];
			break;

			case R.drawable.shapebigthree11:
				points = shapePoints[10];
			break;

			case R.drawable.shapebigthree12:
				points = shapePoints[11];
			break;

			case R.drawable.shapebigthree13:
				points = shapePoints[12];
			break;

			case R.drawable.shapebigthree14:
				points = shapePoints[13];
			break;

			case R.drawable.shapebigthree15:
				points = shapePoints[14];
			break;

			case R.drawable.shapebigthree16:
				points = shapePoints[15];
			break;

			case R.drawable.shapebigthree17:
				points = shapePoints[16];
			break;

			case R.drawable.shapebigthree18:
				points = shapePoints[17];
			break;

			case R.drawable.shapebigthree19:
				points = shapePoints[18];
			break;

			// Row 19: (173,370), (300,128), (423,370), with the outer points level at y = 370 and
			// the middle one at a smaller y.
			case R.drawable.shapebigthree20:
				points = shapePoints[19];
			break;

			case R.drawable.shapebigthree21:
				points = shapePoints[20];
			break;

			case R.drawable.shapebigthree22:
				points = shapePoints[21];
			break;

			case R.drawable.shapebigthree23:
				points = shapePoints[22];
			break;

			case R.drawable.shapebigthree24:
				points = shapePoints[23];
			break;

			case R.drawable.shapebigthree25:
				points = shapePoints[24];
			break;

			case R.drawable.shapebigthree26:
				points = shapePoints[25];
			break;

			case R.drawable.shapebigthree27:
				points = shapePoints[26];
			break;

			case R.drawable.shapebigthree28:
				points = shapePoints[27];
			break;

			case R.drawable.shapebigthree29:
				points = shapePoints[28];
			break;

			case R.drawable.shapebigthree30:
				points = shapePoints[29];
			break;

			// Row 30 spaces three points 200 apart along y = 300, at x = 100, 300 and 500.
			case R.drawable.shapebigthree31:
				points = shapePoints[30];
			break;

			// Row 31 is the vertical counterpart at x = 300, with y = 100, 300 and 450.
			case R.drawable.shapebigthree32:
				points = shapePoints[31];
			break;

			case R.drawable.shapebigthree33:
				points = shapePoints[32];
			break;

			case R.drawable.shapebigthree34:
				points = shapePoints[33];
			break;

			case R.drawable.shapebigthree35:
				points = shapePoints[34];
			break;

			case R.drawable.shapebigthree36:
				points = shapePoints[35];
			break;

			case R.drawable.shapebigthree37:
				points = shapePoints[36];
			break;

			case R.drawable.shapebigthree38:
				points = shapePoints[37];
			break;

			case R.drawable.shapebigthree39:
				points = shapePoints[38];
			break;

			case R.drawable.shapebigthree40:
				points = shapePoints[39];
			break;

			case R.drawable.shapebigthree41:
				points = shapePoints[40];
			break;

			// Rows 41 and 42, for shapebigthree42 and shapebigthree43, hold the same coordinates,
			// so both ids return equal points from two separate arrays.
			case R.drawable.shapebigthree42:
				points = shapePoints[41];
			break;

			case R.drawable.shapebigthree43:
				points = shapePoints[42];
			break;

			case R.drawable.shapebigthree44:
				points = shapePoints[43];
			break;

			case R.drawable.shapebigthree45:
				points = shapePoints[44];
			break;

			case R.drawable.shapebigthree46:
				points = shapePoints[45];
			break;

			case R.drawable.shapebigthree47:
				points = shapePoints[46];
			break;

			case R.drawable.shapebigthree48:
				points = shapePoints[47];
			break;

			case R.drawable.shapebigthree49:
				points = shapePoints[48];
			break;

			case R.drawable.shapebigthree50:
				points = shapePoints[49];
			break;

			case R.drawable.shapebigthree51:
				points = shapePoints[50];
			break;

			case R.drawable.shapebigthree52:
				points = shapePoints[51];
			break;

			// Row 52 keeps x = 298 for all three points, at y = 105, 280 and 475.
			case R.drawable.shapebigthree53:
				points = shapePoints[52];
			break;

			case R.drawable.shapebigthree54:
				points = shapePoints[53];
			break;

			case R.drawable.shapebigthree55:
				points = shapePoints[54];
			break;

			case R.drawable.shapebigthree56:
				points = shapePoints[55];
			break;

			case R.drawable.shapebigthree57:
				points = shapePoints[56];
			break;

			case R.drawable.shapebigthree58:
				points = shapePoints[57];
			break;

			case R.drawable.shapebigthree59:
				points = shapePoints[58];
			break;

			case R.drawable.shapebigthree60:
				points = shapePoints[59];
			break;

			case R.drawable.shapebigthree61:
				points = shapePoints[60];
			break;

			case R.drawable.shapebigthree62:
				points = shapePoints[61];
			break;

			case R.drawable.shapebigthree63:
				points = shapePoints[62];
			break;

			// Row 63, for shapebigthree64: (103,196), (300,300), (501,397), with y rising by
			// roughly 100 at each step.
			case R.drawable.shapebigthree64:
				points = shapePoints[63];
			break;

			case R.drawable.shapebigthree65:
				points = shapePoints[64];
			break;

			case R.drawable.shapebigthree66:
				points = shapePoints[65];
			break;

			case R.drawable.shapebigthree67:
				points = shapePoints[66];
			break;

			case R.drawable.shapebigthree68:
				points = shapePoints[67];
			break;

			case R.drawable.shapebigthree69:
				points = shapePoints[68];
			break;

			case R.drawable.shapebigthree70:
				points = shapePoints[69];
			break;

			case R.drawable.shapebigthree71:
				points = shapePoints[70];
			break;

			case R.drawable.shapebigthree72:
				points = shapePoints[71];
			break;

			case R.drawable.shapebigthree73:
				points = shapePoints[72];
			break;

			// Last case: index 73, the final row, matching the last entry of shapeDrawables.
			case R.drawable.shapebigthree74:
				points = shapePoints[73];
			break;

			// Any other id, including 0, leaves points null.
			default:break;
		}
		
		// Callers must check for null before reading rows or points.
		return points;
	}
}
