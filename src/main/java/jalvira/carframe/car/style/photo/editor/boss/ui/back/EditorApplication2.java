/*
 * Holds the 31 shape drawable ids and a matching table of point coordinates for each shape, and
 * returns a shape's points when given its drawable id. The static initializer fills the id array
 * and the shared folder path once, when the class is first initialized, while the constructor
 * builds the point table for each instance. getShapePoints links the two by position: the k-th
 * drawable in shapeDrawables maps to shapePoints[k]. Both lists must therefore keep the same order
 * and length.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Application;

import jalvira.carframe.car.style.photo.editor.AppConfig;
import jalvira.carframe.car.style.photo.editor.StorageConfig;
import jalvira.carframe.car.style.photo.editor.R;

public class EditorApplication2 extends Application {
    /**
     * Index k here pairs with shapePoints[k], the same order the switch in getShapePoints follows.
     */
    public static final int[] shapeDrawables;
    /**
     * The concatenation of AppConfig.baseFolder and StorageConfig.appSuffix is evaluated once
     * during class initialization. Later changes to either source are not seen unless this field
     * is reassigned.
     */
    public static String appFolder;
    /**
     * A shared, mutable static that the static initializer sets to 0; any class can change it
     * afterwards.
     */
    public static int selected;
    /**
     * Holds one entry per shape, and each entry is an array of {x, y} pairs. Entries hold six
     * points, except index 7, which holds five, so an entry's own length, not a fixed six, gives
     * its point count. Every coordinate lies between 65 and 525.
     */
    public final float[][][] shapePoints;

    static {
        // Holds thirty-one ids, shapebigsix01 through shapebigsix31. Adding a shape means adding
        // its id here, appending a point entry in the constructor and adding a case to
        // getShapePoints, all at the same position.
        shapeDrawables = new int[]{
                R.drawable.shapebigsix01, R.drawable.shapebigsix02,
                R.drawable.shapebigsix03, R.drawable.shapebigsix04,
                R.drawable.shapebigsix05, R.drawable.shapebigsix06,
                R.drawable.shapebigsix07, R.drawable.shapebigsix08,
                R.drawable.shapebigsix09, R.drawable.shapebigsix10,
                R.drawable.shapebigsix11, R.drawable.shapebigsix12,
                R.drawable.shapebigsix13, R.drawable.shapebigsix14,
                R.drawable.shapebigsix15, R.drawable.shapebigsix16,
                R.drawable.shapebigsix17, R.drawable.shapebigsix18,
                R.drawable.shapebigsix19, R.drawable.shapebigsix20,
                R.drawable.shapebigsix21, R.drawable.shapebigsix22,
                R.drawable.shapebigsix23, R.drawable.shapebigsix24,
                R.drawable.shapebigsix25, R.drawable.shapebigsix26,
                R.drawable.shapebigsix27, R.drawable.shapebigsix28,
                R.drawable.shapebigsix29, R.drawable.shapebigsix30,
                R.drawable.shapebigsix31};
        EditorApplication2.appFolder = AppConfig.baseFolder + StorageConfig.appSuffix;
        EditorApplication2.selected = 0;
    }

    public EditorApplication2() {
        super();
        // The table is built per instance, so it can only be reached through an EditorApplication2
        // object and not statically. For example, shapePoints[2][0] is {186, 117}, the first point
        // of shapebigsix03.
        this.shapePoints = new float[][][]{{{101f, 99f}, {102f, 296f}, {93f, 497f},
                {305f, 88f}, {302f, 295f}, {510f, 90f}}, {{98f, 87f}, {104f, 299f},
                {91f, 499f}, {296f, 297f}, {295f, 504f}, {506f, 500f}},
                {{186f, 117f}, {176f, 295f}, {179f, 478f}, {423f, 107f},
                        {435f, 296f}, {406f, 476f}}, {{162f, 92f}, {145f, 289f}, {158f, 486f},
                {433f, 99f}, {459f, 291f}, {445f, 489f}}, {{283f, 86f}, {182f, 240f},
                {159f, 437f}, {451f, 141f}, {440f, 336f}, {348f, 493f}},
                {{176f, 146f}, {182f, 328f}, {245f, 487f}, {376f, 104f},
                        {439f, 291f}, {414f, 457f}}, {{159f, 115f}, {172f, 321f}, {204f, 500f},
                {396f, 79f}, {434f, 267f}, {479f, 478f}}, {{317f, 67f}, {140f, 282f},
                {132f, 511f}, {486f, 268f}, {413f, 477f}}, {{186f, 99f}, {94f, 297f},
                {188f, 506f}, {448f, 94f}, {401f, 293f}, {504f, 509f}},
                {{101f, 187f}, {104f, 395f}, {303f, 193f}, {302f, 400f},
                        {507f, 200f}, {500f, 398f}}, {{144f, 87f}, {129f, 302f},
                {155f, 502f}, {455f, 82f}, {458f, 278f}, {450f, 500f}}, {{100f, 90f},
                {300f, 90f}, {500f, 90f}, {200f, 350f}, {500f, 270f}, {500f, 450f}},
                {{200f, 175f}, {500f, 90f}, {500f, 265f}, {100f, 450f},
                        {300f, 450f}, {500f, 450f}}, {{100f, 90f}, {400f, 180f}, {100f, 265f},
                {100f, 450f}, {300f, 450f}, {500f, 450f}}, {{100f, 90f},
                {300f, 90f}, {500f, 90f}, {100f, 265f}, {400f, 350f}, {100f, 450f}},
                {{150f, 90f}, {450f, 90f}, {150f, 265f}, {450f, 265f},
                        {150f, 450f}, {450f, 450f}}, {{100f, 130f}, {300f, 130f}, {500f, 130f},
                {100f, 400f}, {300f, 400f}, {500f, 400f}}, {{150f, 130f}, {450f, 130f},
                {75f, 400f}, {225f, 400f}, {375f, 400f}, {525f, 400f}}, {{150f, 65f},
                {450f, 130f}, {150f, 200f}, {150f, 340f}, {450f, 400f}, {150f, 475f}},
                {{150f, 135f}, {450f, 65f}, {450f, 200f}, {150f, 400f},
                        {450f, 330f}, {450f, 450f}}, {{75f, 130f}, {225f, 130f}, {375f, 130f},
                {525f, 130f}, {150f, 400f}, {450f, 400f}},
                {{300f, 85f}, {200f, 275f}, {400f, 275f}, {100f, 450f},
                        {300f, 450f}, {500f, 450f}}, {{100f, 90f}, {300f, 90f}, {500f, 90f},
                {200f, 275f}, {400f, 275f}, {300f, 450f}}, {{100f, 265f}, {300f, 175f},
                {300f, 350f}, {500f, 90f}, {500f, 265f}, {500f, 450f}}, {{100f, 90f},
                {100f, 265f}, {100f, 450f}, {300f, 178f}, {300f, 355f}, {500f, 265f}},
                {{122f, 123f}, {444f, 75f}, {412f, 228f}, {190f, 371f},
                        {150f, 507f}, {497f, 457f}}, {{198f, 191f}, {505f, 89f}, {506f, 300f},
                {504f, 511f}, {297f, 495f}, {96f, 498f}},
                {{99f, 84f}, {102f, 295f}, {99f, 494f}, {336f, 161f},
                        {295f, 475f}, {501f, 481f}}, {{219f, 136f}, {388f, 150f}, {439f, 298f},
                {367f, 440f}, {233f, 415f}, {153f, 294f}}, {{207f, 95f}, {210f, 298f},
                {198f, 500f}, {399f, 91f}, {404f, 297f}, {403f, 502f}},
                {{93f, 82f}, {173f, 296f}, {219f, 503f}, {359f, 89f},
                        {434f, 294f}, {506f, 496f}}};
    }

    /**
     * Translates a drawable id into its point list. For example, R.drawable.shapebigsix03 yields
     * shapePoints[2], whose first point is {186, 117}. The stored array itself is returned, so a
     * caller that changes it alters the table for every later caller. Any id outside the 31 shapes
     * gives null, so callers must check the result before indexing it.
     */
    public final float[][] getShapePoints(final int shapeId) {
        float[][] result;
        // Java only accepts compile-time constants as case labels, so the R.drawable ids must be
        // constants in this module.
        switch (shapeId) {
            // Throughout the switch, shapebigsixN maps to index N-1.
            case R.drawable.shapebigsix01: {
                result = this.shapePoints[0];
                break;
            }
            case R.drawable.shapebigsix02: {
                result = this.shapePoints[1];
                break;
            }
            case R.drawable.shapebigsix03: {
                result = this.shapePoints[2];
                break;
            }
            case R.drawable.shapebigsix04: {
                result = this.shapePoints[3];
                break;
            }
            case R.drawable.shapebigsix05: {
                result = this.shapePoints[4];
                break;
            }
            case R.drawable.shapebigsix06: {
                result = this.shapePoints[5];
                break;
            }
            case R.drawable.shapebigsix07: {
                result = this.shapePoints[6];
                break;
            }
            case R.drawable.shapebigsix08: {
                result = this.shapePoints[7];
                break;
            }
            case R.drawable.shapebigsix09: {
                result = this.shapePoints[8];
                break;
            }
            case R.drawable.shapebigsix10: {
                result = this.shapePoints[9];
                break;
            }
            case R.drawable.shapebigsix11: {
                result = this.shapePoints[10];
                break;
            }
            case R.drawable.shapebigsix12: {
                result = this.shapePoints[11];
                break;
            }
            case R.drawable.shapebigsix13: {
                result = this.shapePoints[12];
                break;
            }
            case R.drawable.shapebigsix14: {
                result = this.shapePoints[13];
                break;
            }
            case R.drawable.shapebigsix15: {
                result = this.shapePoints[14];
                break;
            }
            case R.drawable.shapebigsix16: {
                result = this.shapePoints[15];
                break;
            }
            case R.drawable.shapebigsix17: {
                result = this.shapePoints[16];
                break;
            }
            case R.drawable.shapebigsix18: {
                result = this.shapePoints[17];
                break;
            }
            case R.drawable.shapebigsix19: {
                result = this.shapePoints[18];
                break;
            }
            case R.drawable.shapebigsix20: {
                result = this.shapePoints[19];
                break;
            }
            case R.drawable.shapebigsix21: {
                result = this.shapePoints[20];
                break;
            }
            case R.drawable.shapebigsix22: {
                result = this.shapePoints[21];
                break;
            }
            case R.drawable.shapebigsix23: {
                result = this.shapePoints[22];
                break;
            }
            case R.drawable.shapebigsix24: {
                result = this.shapePoints[23];
                break;
            }
            case R.drawable.shapebigsix25: {
                result = this.shapePoints[24];
                break;
            }
            case R.drawable.shapebigsix26: {
                result = this.shapePoints[25];
                break;
            }
            case R.drawable.shapebigsix27: {
                result = this.shapePoints[26];
                break;
            }
            case R.drawable.shapebigsix28: {
                result = this.shapePoints[27];
                break;
            }
            case R.drawable.shapebigsix29: {
                result = this.shapePoints[28];
                break;
            }
            case R.drawable.shapebigsix30: {
                result = this.shapePoints[29];
                break;
            }
            // This is the last valid entry: shapePoints has exactly 31 entries, so 30 is the
            // highest index.
            case R.drawable.shapebigsix31: {
                result = this.shapePoints[30];
                break;
            }
            // Ids of any other drawable, or values that are not drawable ids, land here.
            default: {
                result = null;
                break;
            }
        }
        return result;
    }
}
