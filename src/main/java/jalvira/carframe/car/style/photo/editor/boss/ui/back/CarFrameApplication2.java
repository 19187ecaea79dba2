/*
 * Holds a catalogue of 42 shape drawables and, for each one, five x,y points that can be looked up
 * by drawable id. shapeResIds and shapePoints are parallel: entry i of one belongs with entry i of
 * the other. getShapePoints maps an id to its row through an explicit switch rather than by
 * searching shapeResIds, so the two arrays and the switch must be kept in step. The static fields
 * are shared across the process and need no instance, while shapePoints and getShapePoints belong
 * to the Application object.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Application;

import jalvira.carframe.car.style.photo.editor.AppConfig;
import jalvira.carframe.car.style.photo.editor.StorageConfig;
import jalvira.carframe.car.style.photo.editor.R;

public class CarFrameApplication2 extends Application {
    /**
     * Static and mutable, starting at 0, so every user of the class reads and writes the same
     * value for the life of the process.
     */
    public static int shapeIndex = 0;

    /**
     * Forty-two ids, in order from 01 to 42, and the order is significant: shapeResIds[i] is the
     * drawable whose points are shapePoints[i]. For example, shapeResIds[4] is shapebigfive05, and
     * getShapePoints on that id returns shapePoints[4]. Adding a shape means appending here,
     * appending a row to shapePoints and adding a case to the switch. final fixes only the
     * reference, so any code can still reassign the elements.
     */
    public static final int[] shapeResIds = {R.drawable.shapebigfive01, R.drawable.shapebigfive02,
            R.drawable.shapebigfive03, R.drawable.shapebigfive04, R.drawable.shapebigfive05,
            R.drawable.shapebigfive06, R.drawable.shapebigfive07, R.drawable.shapebigfive08,
            R.drawable.shapebigfive09, R.drawable.shapebigfive10, R.drawable.shapebigfive11,
            R.drawable.shapebigfive12, R.drawable.shapebigfive13, R.drawable.shapebigfive14,
            R.drawable.shapebigfive15, R.drawable.shapebigfive16, R.drawable.shapebigfive17,
            R.drawable.shapebigfive18, R.drawable.shapebigfive19, R.drawable.shapebigfive20,
            R.drawable.shapebigfive21, R.drawable.shapebigfive22, R.drawable.shapebigfive23,
            R.drawable.shapebigfive24, R.drawable.shapebigfive25, R.drawable.shapebigfive26,
            R.drawable.shapebigfive27, R.drawable.shapebigfive28, R.drawable.shapebigfive29,
            R.drawable.shapebigfive30, R.drawable.shapebigfive31, R.drawable.shapebigfive32,
            R.drawable.shapebigfive33, R.drawable.shapebigfive34, R.drawable.shapebigfive35,
            R.drawable.shapebigfive36, R.drawable.shapebigfive37, R.drawable.shapebigfive38,
            R.drawable.shapebigfive39, R.drawable.shapebigfive40, R.drawable.shapebigfive41,
            R.drawable.shapebigfive42};

    /**
     * Evaluated once, when the class is first loaded. A later change to either part is not
     * picked up.
     */
    public static String configKey = AppConfig.baseFolder + "" + StorageConfig.appSuffix;

    /**
     * One row per shape, 42 rows in all, in the same order as shapeResIds. Each row holds exactly
     * five {x, y} float pairs. As with any final array, the rows and their numbers can still be
     * changed by code that holds a reference.
     */
    public final float[][][] shapePoints = {
            {{331f, 77f}, {64f, 250f}, {285f, 309f}, {516f, 328f}, {242f, 510f}},
            {{321f, 89f}, {94f, 244f}, {300f, 281f}, {513f, 202f}, {259f, 480f}},
            {{291f, 115f}, {119f, 310f}, {309f, 298f}, {490f, 265f}, {330f, 471f}},
            {{371f, 100f}, {114f, 222f}, {312f, 295f}, {491f, 336f}, {256f, 491f}},
            {{362f, 75f}, {114f, 222f}, {309f, 274f}, {498f, 272f}, {257f, 508f}},
            {{276f, 109f}, {182f, 300f}, {439f, 274f}, {192f, 488f}, {453f, 460f}},
            {{119f, 314f}, {284f, 110f}, {300f, 302f}, {317f, 488f}, {475f, 283f}},
            {{107f, 67f}, {191f, 226f}, {111f, 379f}, {184f, 526f}, {462f, 294f}},
            {{96f, 80f}, {480f, 76f}, {297f, 292f}, {70f, 510f}, {500f, 492f}},
            {{129f, 83f}, {451f, 106f}, {303f, 291f}, {94f, 466f}, {463f, 504f}},
            {{307f, 83f}, {70f, 300f}, {296f, 300f}, {523f, 300f}, {300f, 513f}},
            {{84f, 133f}, {416f, 90f}, {281f, 309f}, {156f, 509f}, {482f, 443f}},
            {{150f, 85f}, {450f, 85f}, {150f, 265f}, {450f, 265f}, {300f, 450f}},
            {{100f, 90f}, {300f, 90f}, {500f, 130f}, {200f, 350f}, {500f, 400f}},
            {{200f, 175f}, {500f, 85f}, {500f, 275f}, {150f, 450f}, {450f, 450f}},
            {{100f, 120f}, {400f, 170f}, {100f, 400f}, {300f, 450f}, {500f, 450f}},
            {{130f, 90f}, {450f, 90f}, {100f, 270f}, {400f, 350f}, {100f, 450f}},
            {{150f, 150f}, {450f, 80f}, {450f, 260f}, {150f, 400f}, {450f, 450f}},
            {{150f, 80f}, {450f, 130f}, {150f, 250f}, {450f, 400f}, {150f, 450f}},
            {{150f, 150f}, {450f, 150f}, {100f, 400f}, {300f, 400f}, {500f, 400f}},
            {{100f, 130f}, {300f, 130f}, {500f, 130f}, {150f, 400f}, {450f, 400f}},
            {{182f, 162f}, {486f, 134f}, {365f, 354f}, {155f, 489f}, {488f, 506f}},
            {{302f, 92f}, {87f, 283f}, {299f, 393f}, {508f, 293f}, {290f, 489f}},
            {{90f, 102f}, {523f, 91f}, {306f, 313f}, {102f, 501f}, {507f, 504f}},
            {{143f, 142f}, {464f, 141f}, {301f, 305f}, {147f, 444f}, {448f, 450f}},
            {{208f, 164f}, {400f, 169f}, {103f, 331f}, {306f, 334f}, {497f, 338f}},
            {{158f, 153f}, {458f, 145f}, {301f, 298f}, {147f, 444f}, {447f, 446f}},
            {{99f, 87f}, {296f, 89f}, {303f, 301f}, {306f, 496f}, {496f, 501f}},
            {{136f, 114f}, {494f, 80f}, {364f, 225f}, {137f, 424f}, {472f, 457f}},
            {{107f, 210f}, {404f, 199f}, {117f, 462f}, {234f, 464f}, {432f, 455f}},
            {{321f, 89f}, {94f, 244f}, {300f, 281f}, {513f, 202f}, {259f, 480f}},
            {{371f, 86f}, {104f, 217f}, {299f, 292f}, {517f, 362f}, {244f, 500f}},
            {{277f, 107f}, {103f, 316f}, {299f, 294f}, {488f, 264f}, {315f, 474f}},
            {{94f, 142f}, {303f, 184f}, {510f, 148f}, {146f, 472f}, {465f, 470f}},
            {{106f, 120f}, {482f, 80f}, {300f, 300f}, {114f, 508f}, {511f, 486f}},
            {{97f, 87f}, {506f, 90f}, {302f, 297f}, {97f, 506f}, {511f, 508f}},
            {{84f, 216f}, {384f, 80f}, {295f, 289f}, {215f, 505f}, {524f, 397f}},
            {{145f, 125f}, {472f, 137f}, {300f, 294f}, {145f, 458f}, {452f, 464f}},
            {{140f, 139f}, {457f, 137f}, {298f, 305f}, {149f, 445f}, {449f, 450f}},
            {{108f, 121f}, {459f, 100f}, {286f, 306f}, {124f, 496f}, {499f, 441f}},
            {{119f, 122f}, {492f, 111f}, {302f, 304f}, {119f, 484f}, {486f, 483f}},
            {{121f, 109f}, {483f, 100f}, {292f, 393f}, {113f, 499f}, {485f, 499f}}
    };

    // Returns the five points belonging to the given shape drawable, or null for an unknown drawable.
    public final float[][] getShapePoints(int resId) {
        // Returns the stored row itself, not a copy, so a caller that writes into the result
        // changes what later lookups on this instance return.
        switch (resId) {
            // Each case index is one less than the number in the drawable name. For example,
            // R.drawable.shapebigfive03 falls through to shapePoints[2], whose first point is
            // {291, 115} and last point is {330, 471}.
            case R.drawable.shapebigfive01: return shapePoints[0];
            case R.drawable.shapebigfive02: return shapePoints[1];
            case R.drawable.shapebigfive03: return shapePoints[2];
            case R.drawable.shapebigfive04: return shapePoints[3];
            case R.drawable.shapebigfive05: return shapePoints[4];
            case R.drawable.shapebigfive06: return shapePoints[5];
            case R.drawable.shapebigfive07: return shapePoints[6];
            case R.drawable.shapebigfive08: return shapePoints[7];
            case R.drawable.shapebigfive09: return shapePoints[8];
            case R.drawable.shapebigfive10: return shapePoints[9];
            case R.drawable.shapebigfive11: return shapePoints[10];
            case R.drawable.shapebigfive12: return shapePoints[11];
            case R.drawable.shapebigfive13: return shapePoints[12];
            case R.drawable.shapebigfive14: return shapePoints[13];
            case R.drawable.shapebigfive15: return shapePoints[14];
            case R.drawable.shapebigfive16: return shapePoints[15];
            case R.drawable.shapebigfive17: return shapePoints[16];
            case R.drawable.shapebigfive18: return shapePoints[17];
            case R.drawable.shapebigfive19: return shapePoints[18];
            case R.drawable.shapebigfive20: return shapePoints[19];
            case R.drawable.shapebigfive21: return shapePoints[20];
            case R.drawable.shapebigfive22: return shapePoints[21];
            case R.drawable.shapebigfive23: return shapePoints[22];
            case R.drawable.shapebigfive24: return shapePoints[23];
            case R.drawable.shapebigfive25: return shapePoints[24];
            case R.drawable.shapebigfive26: return shapePoints[25];
            case R.drawable.shapebigfive27: return shapePoints[26];
            case R.drawable.shapebigfive28: return shapePoints[27];
            case R.drawable.shapebigfive29: return shapePoints[28];
            case R.drawable.shapebigfive30: return shapePoints[29];
            case R.drawable.shapebigfive31: return shapePoints[30];
            case R.drawable.shapebigfive32: return shapePoints[31];
            case R.drawable.shapebigfive33: return shapePoints[32];
            case R.drawable.shapebigfive34: return shapePoints[33];
            case R.drawable.shapebigfive35: return shapePoints[34];
            case R.drawable.shapebigfive36: return shapePoints[35];
            case R.drawable.shapebigfive37: return shapePoints[36];
            case R.drawable.shapebigfive38: return shapePoints[37];
            case R.drawable.shapebigfive39: return shapePoints[38];
            case R.drawable.shapebigfive40: return shapePoints[39];
            case R.drawable.shapebigfive41: return shapePoints[40];
            case R.drawable.shapebigfive42: return shapePoints[41];
            // Any id outside the 42 shape drawables, including 0, ends here. Callers must check
            // for null before indexing the result, or they get a NullPointerException.
            default: return null;
        }
    }
}
