/*
 * Holds app-wide static data and a table of shape geometry. shapeDrawables lists 39 shape
 * drawables in order, and shapePoints holds four [x, y] float pairs for each shape at the same
 * index. getPointsFor turns a drawable id into its row through a switch and returns null for any
 * id outside the list. key is built once when the class loads, and selection is a shared static
 * int. shapePoints is an instance field, so reading it needs the application object rather than
 * the class.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Application;

import jalvira.carframe.car.style.photo.editor.AppConfig;
import jalvira.carframe.car.style.photo.editor.StorageConfig;
import jalvira.carframe.car.style.photo.editor.R;

/**
 * As an Application subclass, Android creates it once per process when it is registered in the
 * manifest. The static fields live for the whole process, while shapePoints belongs to that
 * instance.
 */
public class PhotoApplication extends Application {
    /**
     * Built by concatenating AppConfig.baseFolder and StorageConfig.appSuffix when the class loads.
     */
    public static String key = String.valueOf(AppConfig.baseFolder) + StorageConfig.appSuffix;
    /**
     * Static, so one value is shared by every screen in the process; it starts at 0 on each
     * process start and nothing in this class changes it.
     */
    public static int selection = 0;
    /**
     * Index i pairs with shapePoints[i] through getPointsFor: shapeDrawables[0] is shapebigfour01,
     * which maps to row 0, and shapeDrawables[38] is shapebigfour39, which maps to row 38. The
     * array is final, but its slots can still be reassigned.
     */
    public static final int[] shapeDrawables = new int[]{R.drawable.shapebigfour01, R.drawable.shapebigfour02, R.drawable.shapebigfour03, R.drawable.shapebigfour04, R.drawable.shapebigfour05, R.drawable.shapebigfour06, R.drawable.shapebigfour07, R.drawable.shapebigfour08, R.drawable.shapebigfour09, R.drawable.shapebigfour10, R.drawable.shapebigfour11, R.drawable.shapebigfour12, R.drawable.shapebigfour13, R.drawable.shapebigfour14, R.drawable.shapebigfour15, R.drawable.shapebigfour16, R.drawable.shapebigfour17, R.drawable.shapebigfour18, R.drawable.shapebigfour19, R.drawable.shapebigfour20, R.drawable.shapebigfour21, R.drawable.shapebigfour22, R.drawable.shapebigfour23, R.drawable.shapebigfour24, R.drawable.shapebigfour25, R.drawable.shapebigfour26, R.drawable.shapebigfour27, R.drawable.shapebigfour28, R.drawable.shapebigfour29, R.drawable.shapebigfour30, R.drawable.shapebigfour31, R.drawable.shapebigfour32, R.drawable.shapebigfour33, R.drawable.shapebigfour34, R.drawable.shapebigfour35, R.drawable.shapebigfour36, R.drawable.shapebigfour37, R.drawable.shapebigfour38, R.drawable.shapebigfour39};
    /**
     * 39 rows, one per shapebigfour drawable, each with four [x, y] pairs; every coordinate lies
     * between 65 and 525. Rows 0 to 8 and 20 to 29 use only multiples of 5, and every other row
     * has at least one value that is not. For example, row 20 puts all four points on y = 300 at x
     * = 75, 225, 375 and 525, spaced 150 apart, and row 21 stacks them on x = 300 at y = 65, 200,
     * 335 and 465. final fixes only the outer reference; the numbers inside can be changed.
     */
    public final float[][][] shapePoints = new float[][][]{new float[][]{new float[]{200.0f, 125.0f}, new float[]{500.0f, 125.0f}, new float[]{100.0f, 350.0f}, new float[]{400.0f, 400.0f}}, new float[][]{new float[]{200.0f, 85.0f}, new float[]{500.0f, 175.0f}, new float[]{200.0f, 350.0f}, new float[]{500.0f, 450.0f}}, new float[][]{new float[]{200.0f, 175.0f}, new float[]{500.0f, 175.0f}, new float[]{100.0f, 450.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{100.0f, 90.0f}, new float[]{400.0f, 175.0f}, new float[]{100.0f, 350.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{200.0f, 90.0f}, new float[]{500.0f, 90.0f}, new float[]{100.0f, 350.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{100.0f, 90.0f}, new float[]{400.0f, 90.0f}, new float[]{100.0f, 350.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{200.0f, 90.0f}, new float[]{500.0f, 90.0f}, new float[]{200.0f, 350.0f}, new float[]{500.0f, 350.0f}}, new float[][]{new float[]{200.0f, 180.0f}, new float[]{500.0f, 180.0f}, new float[]{200.0f, 450.0f}, new float[]{500.0f, 450.0f}}, new float[][]{new float[]{100.0f, 175.0f}, new float[]{400.0f, 175.0f}, new float[]{100.0f, 450.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{127.0f, 186.0f}, new float[]{404.0f, 122.0f}, new float[]{169.0f, 470.0f}, new float[]{463.0f, 412.0f}}, new float[][]{new float[]{137.0f, 139.0f}, new float[]{459.0f, 142.0f}, new float[]{152.0f, 441.0f}, new float[]{442.0f, 454.0f}}, new float[][]{new float[]{90.0f, 215.0f}, new float[]{301.0f, 307.0f}, new float[]{473.0f, 108.0f}, new float[]{476.0f, 487.0f}}, new float[][]{new float[]{162.0f, 153.0f}, new float[]{452.0f, 148.0f}, new float[]{148.0f, 440.0f}, new float[]{449.0f, 444.0f}}, new float[][]{new float[]{203.0f, 167.0f}, new float[]{485.0f, 141.0f}, new float[]{93.0f, 429.0f}, new float[]{380.0f, 399.0f}}, new float[][]{new float[]{173.0f, 162.0f}, new float[]{433.0f, 152.0f}, new float[]{168.0f, 428.0f}, new float[]{425.0f, 433.0f}}, new float[][]{new float[]{177.0f, 146.0f}, new float[]{446.0f, 158.0f}, new float[]{154.0f, 434.0f}, new float[]{433.0f, 438.0f}}, new float[][]{new float[]{143.0f, 136.0f}, new float[]{435.0f, 148.0f}, new float[]{157.0f, 436.0f}, new float[]{444.0f, 442.0f}}, new float[][]{new float[]{172.0f, 182.0f}, new float[]{494.0f, 189.0f}, new float[]{159.0f, 491.0f}, new float[]{405.0f, 419.0f}}, new float[][]{new float[]{154.0f, 157.0f}, new float[]{454.0f, 158.0f}, new float[]{167.0f, 423.0f}, new float[]{426.0f, 425.0f}}, new float[][]{new float[]{203.0f, 77.0f}, new float[]{466.0f, 227.0f}, new float[]{125.0f, 354.0f}, new float[]{387.0f, 511.0f}}, new float[][]{new float[]{75.0f, 300.0f}, new float[]{225.0f, 300.0f}, new float[]{375.0f, 300.0f}, new float[]{525.0f, 300.0f}}, new float[][]{new float[]{300.0f, 65.0f}, new float[]{300.0f, 200.0f}, new float[]{300.0f, 335.0f}, new float[]{300.0f, 465.0f}}, new float[][]{new float[]{150.0f, 125.0f}, new float[]{450.0f, 125.0f}, new float[]{150.0f, 400.0f}, new float[]{450.0f, 400.0f}}, new float[][]{new float[]{150.0f, 75.0f}, new float[]{450.0f, 250.0f}, new float[]{150.0f, 250.0f}, new float[]{150.0f, 450.0f}}, new float[][]{new float[]{150.0f, 250.0f}, new float[]{450.0f, 75.0f}, new float[]{450.0f, 250.0f}, new float[]{450.0f, 450.0f}}, new float[][]{new float[]{300.0f, 125.0f}, new float[]{100.0f, 400.0f}, new float[]{300.0f, 400.0f}, new float[]{500.0f, 400.0f}}, new float[][]{new float[]{100.0f, 125.0f}, new float[]{300.0f, 125.0f}, new float[]{500.0f, 125.0f}, new float[]{300.0f, 400.0f}}, new float[][]{new float[]{300.0f, 85.0f}, new float[]{150.0f, 250.0f}, new float[]{450.0f, 250.0f}, new float[]{300.0f, 450.0f}}, new float[][]{new float[]{150.0f, 150.0f}, new float[]{450.0f, 85.0f}, new float[]{450.0f, 265.0f}, new float[]{300.0f, 450.0f}}, new float[][]{new float[]{150.0f, 85.0f}, new float[]{450.0f, 175.0f}, new float[]{150.0f, 350.0f}, new float[]{450.0f, 450.0f}}, new float[][]{new float[]{162.0f, 166.0f}, new float[]{436.0f, 130.0f}, new float[]{189.0f, 434.0f}, new float[]{455.0f, 412.0f}}, new float[][]{new float[]{167.0f, 159.0f}, new float[]{487.0f, 99.0f}, new float[]{109.0f, 485.0f}, new float[]{424.0f, 425.0f}}, new float[][]{new float[]{125.0f, 104.0f}, new float[]{415.0f, 162.0f}, new float[]{168.0f, 441.0f}, new float[]{494.0f, 490.0f}}, new float[][]{new float[]{116.0f, 132.0f}, new float[]{477.0f, 134.0f}, new float[]{116.0f, 459.0f}, new float[]{467.0f, 456.0f}}, new float[][]{new float[]{300.0f, 121.0f}, new float[]{163.0f, 443.0f}, new float[]{300.0f, 300.0f}, new float[]{430.0f, 436.0f}}, new float[][]{new float[]{297.0f, 106.0f}, new float[]{166.0f, 458.0f}, new float[]{300.0f, 300.0f}, new float[]{433.0f, 440.0f}}, new float[][]{new float[]{300.0f, 88.0f}, new float[]{135.0f, 439.0f}, new float[]{300.0f, 300.0f}, new float[]{467.0f, 458.0f}}, new float[][]{new float[]{305.0f, 100.0f}, new float[]{133.0f, 457.0f}, new float[]{300.0f, 300.0f}, new float[]{476.0f, 455.0f}}, new float[][]{new float[]{448.0f, 128.0f}, new float[]{67.0f, 357.0f}, new float[]{300.0f, 300.0f}, new float[]{500.0f, 375.0f}}};

    /**
     * Returns the stored row itself, not a copy, so a caller that writes into it changes what
     * later calls return for that shape. Any id that matches no case yields null, including 0 and
     * drawables outside the shapebigfour set, so callers have to check before indexing.
     */
    public final float[][] getPointsFor(int shapeId) {
        // Each case maps shapebigfourNN to row NN - 1. For example, shapebigfour01 returns row 0,
        // whose points are (200,125), (500,125), (100,350) and (400,400).
        switch (shapeId) {
            case R.drawable.shapebigfour01:
                return this.shapePoints[0];
            case R.drawable.shapebigfour02:
                return this.shapePoints[1];
            case R.drawable.shapebigfour03:
                return this.shapePoints[2];
            case R.drawable.shapebigfour04:
                return this.shapePoints[3];
            case R.drawable.shapebigfour05:
                return this.shapePoints[4];
            case R.drawable.shapebigfour06:
                return this.shapePoints[5];
            case R.drawable.shapebigfour07:
                return this.shapePoints[6];
            case R.drawable.shapebigfour08:
                return this.shapePoints[7];
            case R.drawable.shapebigfour09:
                return this.shapePoints[8];
            case R.drawable.shapebigfour10:
                return this.shapePoints[9];
            case R.drawable.shapebigfour11:
                return this.shapePoints[10];
            case R.drawable.shapebigfour12:
                return this.shapePoints[11];
            case R.drawable.shapebigfour13:
                return this.shapePoints[12];
            case R.drawable.shapebigfour14:
                return this.shapePoints[13];
            case R.drawable.shapebigfour15:
                return this.shapePoints[14];
            case R.drawable.shapebigfour16:
                return this.shapePoints[15];
            case R.drawable.shapebigfour17:
                return this.shapePoints[16];
            case R.drawable.shapebigfour18:
                return this.shapePoints[17];
            case R.drawable.shapebigfour19:
                return this.shapePoints[18];
            case R.drawable.shapebigfour20:
                return this.shapePoints[19];
            // shapebigfour21 returns row 20, the horizontal line (75,300), (225,300), (375,300),
            // (525,300).
            case R.drawable.shapebigfour21:
                return this.shapePoints[20];
            case R.drawable.shapebigfour22:
                return this.shapePoints[21];
            case R.drawable.shapebigfour23:
                return this.shapePoints[22];
            case R.drawable.shapebigfour24:
                return this.shapePoints[23];
            case R.drawable.shapebigfour25:
                return this.shapePoints[24];
            case R.drawable.shapebigfour26:
                return this.shapePoints[25];
            case R.drawable.shapebigfour27:
                return this.shapePoints[26];
            case R.drawable.shapebigfour28:
                return this.shapePoints[27];
            case R.drawable.shapebigfour29:
                return this.shapePoints[28];
            case R.drawable.shapebigfour30:
                return this.shapePoints[29];
            case R.drawable.shapebigfour31:
                return this.shapePoints[30];
            case R.drawable.shapebigfour32:
                return this.shapePoints[31];
            case R.drawable.shapebigfour33:
                return this.shapePoints[32];
            case R.drawable.shapebigfour34:
                return this.shapePoints[33];
            // From shapebigfour35 through shapebigfour39, rows 34 to 38 all have (300,300) as
            // their third point.
            case R.drawable.shapebigfour35:
                return this.shapePoints[34];
            case R.drawable.shapebigfour36:
                return this.shapePoints[35];
            case R.drawable.shapebigfour37:
                return this.shapePoints[36];
            case R.drawable.shapebigfour38:
                return this.shapePoints[37];
            case R.drawable.shapebigfour39:
                return this.shapePoints[38];
            // Reached for any id not listed above; the caller receives null instead of a row.
            default:
                return null;
        }
    }
}
