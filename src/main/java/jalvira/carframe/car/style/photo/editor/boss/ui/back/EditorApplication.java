/*
 * Application class that holds shared editor state: a storage folder path, a frame index, the
 * ordered list of 25 collage frame drawables, and one {x, y} pair per frame. getFramePoints maps a
 * drawable id to its framePoints entry by a fixed position. collageFrameIds, framePoints and the
 * switch must therefore stay the same length and in the same order. Adding a frame means extending
 * all three.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Application;

import jalvira.carframe.car.style.photo.editor.AppConfig;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StorageConfig;

public class EditorApplication extends Application {

	/**
	 * Computed once when the class loads, so later changes to AppConfig.baseFolder or
	 * StorageConfig.appSuffix are not picked up.
	 */
	public static String storageDir = AppConfig.baseFolder + StorageConfig.appSuffix;
	/**
	 * Static, so one value is shared across the whole process and outlasts any single activity. It
	 * starts at 0.
	 */
	public static int frameIndex = 0;

	/**
	 * Position k here pairs with framePoints[k] through getFramePoints. For example,
	 * collage_frame03 sits at index 2 and maps to framePoints[2].
	 */
	public static final int collageFrameIds[] = new int[] { R.drawable.collage_frame01, R.drawable.collage_frame02, R.drawable.collage_frame03, R.drawable.collage_frame04, R.drawable.collage_frame05, R.drawable.collage_frame06, R.drawable.collage_frame07, R.drawable.collage_frame08,
			R.drawable.collage_frame09, R.drawable.collage_frame10, R.drawable.collage_frame11, R.drawable.collage_frame12, R.drawable.collage_frame13, R.drawable.collage_frame14, R.drawable.collage_frame15, R.drawable.collage_frame16, R.drawable.collage_frame17, R.drawable.collage_frame18,
			R.drawable.collage_frame19, R.drawable.collage_frame20, R.drawable.collage_frame21, R.drawable.collage_frame22, R.drawable.collage_frame23, R.drawable.collage_frame24, R.drawable.collage_frame25 };

	/**
	 * An instance field, unlike the static id array, so it can only be reached through the
	 * Application object. Each of the 25 entries holds one float pair {x, y}. For example, frame
	 * 03 gives {630, 121}.
	 */
	public final float[][][] framePoints = {

			// Frame 01
			{
					{ 126.0f, 226.0f }
			},

			// Frame 02
			{
					{ 137.0f, 244.0f }
			},

			// Frame 03
			{
					{ 630.0f, 121.0f }
			},

			// Frame 04
			{
					{ 158.0f, 138.0f }
			},

			// Frame 05
			{
					{ 153.0f, 241.0f }
			},

			// Frame 06
			{
					{ 143.0f, 121.0f }
			},

			// Frame 07
			{
					{ 651.0f, 151.0f }
			},

			// Frame 08
			{
					{ 146.0f, 136.0f }
			},

			// Frame 09
			{
					{ 124.0f, 129.0f }
			},

			// Frame 10
			{
					{ 145.0f, 129.0f }
			},

			// Frame 11
			{
					{ 106.0f, 231.0f }
			},

			// Frame 12
			{
					{ 646.0f, 140.0f }
			},

			// Frame 13
			{
					{ 622.0f, 129.0f }
			},

			// Frame 14
			{
					{ 669.0f, 134.0f }
			},

			// Frame 15
			{
					{ 146.0f, 148.0f }
			},

			// Frame 16
			{
					{ 624.0f, 144.0f }
			},

			// Frame 17
			{
					{ 647.0f, 111.0f }
			},

			// Frame 18
			{
					{ 124.0f, 244.0f }
			},

			// Frame 19
			{
					{ 617.0f, 138.0f }
			},

			// Frame 20
			{
					{ 161.0f, 111.0f }
			},

			// Frame 21
			{
					{ 153.0f, 117.0f }
			},

			// Frame 22
			{
					{ 121.0f, 243.0f }
			},

			// Frame 23
			{
					{ 651.0f, 135.0f }
			},

			// Frame 24
			{
					{ 169.0f, 137.0f }
			},

			// Frame 25
			{
					{ 148.0f, 228.0f }
			},

	};

	/**
	 * Returns the pair array for a collage drawable id. It returns null for any id that is not one
	 * of the 25 listed, so callers must check for null. The result is the stored array, not a
	 * copy, so writing into it changes framePoints for every later caller.
	 */
	public final float[][] getFramePoints(final int resid) {
		float[][] retVal = null;

		// Each case maps collage_frameNN to index NN − 1. For example, collage_frame25 maps to
		// framePoints[24].
		switch (resid) {
		case R.drawable.collage_frame01:
			retVal = this.framePoints[0];
			break;

		case R.drawable.collage_frame02:
			retVal = this.framePoints[1];
			break;

		case R.drawable.collage_frame03:
			retVal = this.framePoints[2];
			break;

		case R.drawable.collage_frame04:
			retVal = this.framePoints[3];
			break;

		case R.drawable.collage_frame05:
			retVal = this.framePoints[4];
			break;

		case R.drawable.collage_frame06:
			retVal = this.framePoints[5];
			break;

		case R.drawable.collage_frame07:
			retVal = this.framePoints[6];
			break;

		case R.drawable.collage_frame08:
			retVal = this.framePoints[7];
			break;

		case R.drawable.collage_frame09:
			retVal = this.framePoints[8];
			break;

		case R.drawable.collage_frame10:
			retVal = this.framePoints[9];
			break;

		case R.drawable.collage_frame11:
			retVal = this.framePoints[10];
			break;

		case R.drawable.collage_frame12:
			retVal = this.framePoints[11];
			break;

		case R.drawable.collage_frame13:
			retVal = this.framePoints[12];
			break;

		case R.drawable.collage_frame14:
			retVal = this.framePoints[13];
			break;

		case R.drawable.collage_frame15:
			retVal = this.framePoints[14];
			break;

		case R.drawable.collage_frame16:
			retVal = this.framePoints[15];
			break;

		case R.drawable.collage_frame17:
			retVal = this.framePoints[16];
			break;

		case R.drawable.collage_frame18:
			retVal = this.framePoints[17];
			break;

		case R.drawable.collage_frame19:
			retVal = this.framePoints[18];
			break;

		case R.drawable.collage_frame20:
			retVal = this.framePoints[19];
			break;

		case R.drawable.collage_frame21:
			retVal = this.framePoints[20];
			break;

		case R.drawable.collage_frame22:
			retVal = this.framePoints[21];
			break;

		case R.drawable.collage_frame23:
			retVal = this.framePoints[22];
			break;

		case R.drawable.collage_frame24:
			retVal = this.framePoints[23];
			break;

		case R.drawable.collage_frame25:
			retVal = this.framePoints[24];
			break;
		}

		return retVal;

	}
}
