/*
 * Turns a photo into a new ARGB_8888 bitmap through per-pixel colour math. Four shared routines do
 * the work: a 3x4 colour matrix, a 256-entry per-channel table, a 3x3 convolution, and a darkening
 * by distance from the centre, with blur running its own two-pass box filter. The public effects
 * only build a matrix, function or kernel and hand it to one of these, and some chain two in turn.
 * Each routine reads all pixels into an int array, keeps every pixel's alpha, clamps channels to
 * 0..255 and builds the result from that array.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The photo effects. Each returns a new bitmap and leaves its input as it was.
 */
public class BitmapEffects {
    /** Applies a 3x4 colour matrix (rows r, g, b: three weights and an offset) to every pixel. */
    static Bitmap matrix(Bitmap b, float[] m) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        // getPixels with stride w packs the rows back to back, so pixel (x, y) sits at index y * w
        // + x in every method here.
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = Color.red(c), g = Color.green(c), bl = Color.blue(c);
            // Each output channel is the dot product of (r, g, b) with one matrix row plus that
            // row's offset. For example, invert's red row -1,0,0,255 maps r = 200 to 55.
            px[i] = Color.argb(Color.alpha(c), clamp(m[0] * r + m[1] * g + m[2] * bl + m[3]),
                    clamp(m[4] * r + m[5] * g + m[6] * bl + m[7]), clamp(m[8] * r + m[9] * g + m[10] * bl + m[11]));
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Applies one function to each colour channel value. */
    static Bitmap perChannel(Bitmap b, java.util.function.IntUnaryOperator f) {
        // The table is built once for the 256 possible channel values, so f runs 256 times rather
        // than three times per pixel. Clamping here keeps every later lookup in 0..255.
        int[] lut = new int[256];
        for (int v = 0; v < 256; v++) {
            lut[v] = clamp(f.applyAsInt(v));
        }
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Colour channel values are 0..255, so they index the table directly.
            px[i] = Color.argb(Color.alpha(c), lut[Color.red(c)], lut[Color.green(c)], lut[Color.blue(c)]);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** A 3x3 convolution of the colour channels; edge pixels use their nearest neighbours. */
    static Bitmap convolve(Bitmap b, float[] k) {
        int w = b.getWidth(), h = b.getHeight();
        // Results go to a separate array so that each kernel reads only original neighbours and
        // never pixels already filtered in this pass.
        int[] px = new int[w * h], out = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, bl = 0;
                for (int j = 0; j < 9; j++) {
                    // j walks the kernel row by row: j / 3 - 1 is the row offset and j % 3 - 1 the
                    // column offset, each -1..1. Clamping the coordinates repeats the border, so
                    // at x = 0 the left column reads x = 0 again.
                    int c = px[Math.min(h - 1, Math.max(0, y + j / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + j % 3 - 1))];
                    r += k[j] * Color.red(c);
                    g += k[j] * Color.green(c);
                    bl += k[j] * Color.blue(c);
                }
                // Only the colour channels are filtered; alpha comes from the centre pixel.
                // Sharpen's kernel sums to 1, so flat areas keep their value.
                out[y * w + x] = Color.argb(Color.alpha(px[y * w + x]), clamp(r), clamp(g), clamp(bl));
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Darkens towards the corners. */
    static Bitmap vignette(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        // max is the squared distance from the centre to a corner, so the normalised distance
        // below runs from 0 at the centre to 1 at a corner.
        float cx = w / 2f, cy = h / 2f, max = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                // The factor falls from 1 at the centre to 0.4 at a corner. Halfway along a
                // diagonal the squared ratio is 0.25, which gives 0.85.
                float f = 1 - 0.6f * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                px[y * w + x] = Color.argb(Color.alpha(c), clamp(Color.red(c) * f), clamp(Color.green(c) * f), clamp(Color.blue(c) * f));
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    static int clamp(float v) {
        // Values below 0 become 0 and values above 255 become 255. Values in range round to
        // nearest, so 127.5 gives 128.
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }

    /** value -100 turns the photo gray, 0 leaves it, positive values make colours stronger. */
    public static Bitmap saturate(Bitmap b, int value) {
        // s runs from 0 at value -100 to 2 at value 100. Each row holds the luma weights times (1
        // - s) with s added on the diagonal, so every row still sums to 1 and gray pixels stay
        // gray. In effect each channel becomes luma + s * (channel - luma).
        float s = 1 + value / 100f, lr = 0.299f * (1 - s), lg = 0.587f * (1 - s), lb = 0.114f * (1 - s);
        return matrix(b, new float[]{lr + s, lg, lb, 0, lr, lg + s, lb, 0, lr, lg, lb + s, 0});
    }

    /** value 0 leaves the photo; positive values spread the channel values away from the middle. */
    public static Bitmap contrast(Bitmap b, int value) {
        float f = (100 + value) / 100f;
        // Channels are scaled about 128. With value 50, f is 1.5, so 200 becomes 236 and 50
        // becomes 11. Value -100 gives f = 0 and flattens every channel to 128.
        return perChannel(b, v -> Math.round((v - 128) * f + 128));
    }

    /** A box blur over (2 * radius + 1) pixels, run across and then down. */
    public static Bitmap blur(Bitmap b, int radius) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        // The first pass runs along each row (step 1, rows w apart) and the second down each
        // column (step w, columns 1 apart). Away from the edges the two together average a square
        // box, at (2r+1) reads per pixel per pass instead of (2r+1) squared.
        px = boxPass(px, w, h, radius, 1, w);
        px = boxPass(px, w, h, radius, w, 1);
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int[] boxPass(int[] px, int w, int h, int radius, int step, int lineStep) {
        int[] out = new int[px.length];
        // Both values are picked from step: with step 1 there are h lines of w pixels each,
        // otherwise w lines of h pixels.
        int lines = step == 1 ? h : w, len = step == 1 ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int r = 0, g = 0, bl = 0, n = 0;
                // The window is cut off at the ends and n counts only the pixels inside it, so
                // border pixels average fewer values. With radius 2 the first pixel averages 3.
                // Radius 0 copies the channels unchanged.
                for (int j = Math.max(0, i - radius); j <= Math.min(len - 1, i + radius); j++, n++) {
                    int c = px[l * lineStep + j * step];
                    r += Color.red(c);
                    g += Color.green(c);
                    bl += Color.blue(c);
                }
                // Integer division truncates, so an average of 10.8 becomes 10.
                out[l * lineStep + i * step] = Color.argb(Color.alpha(px[l * lineStep + i * step]), r / n, g / n, bl / n);
            }
        }
        return out;
    }

    /** value is ten times the gamma: 10 leaves the photo, larger values brighten the midtones. */
    public static Bitmap gamma(Bitmap b, int value) {
        // The exponent is 10 / value. Value 20 gives exponent 0.5, so channel 64 becomes round(255
        // * sqrt(64/255)) = 128.
        double g = 10.0 / value;
        return perChannel(b, v -> (int) Math.round(255 * Math.pow(v / 255.0, g)));
    }

    /** Keeps levels values per channel. */
    public static Bitmap posterize(Bitmap b, int levels) {
        // step is the spacing of the kept values. With levels 3 it is 127.5, so channels snap to
        // 0, 128 or 255; for example, 100 rounds to one step and gives 128.
        float step = 255f / (levels - 1);
        return perChannel(b, v -> Math.round(Math.round(v / step) * step));
    }

    /** Multiplies the opacity by value / 10, so 10 leaves it. */
    public static Bitmap alpha(Bitmap b, int value) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            // Only the top byte changes; the low 24 bits keep red, green and blue as they were.
            // Value 5 turns alpha 255 into 128, and any value over 10 clamps at 255.
            px[i] = (clamp(Color.alpha(px[i]) * value / 10f) << 24) | (px[i] & 0xFFFFFF);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Adds value to every channel. */
    public static Bitmap brighten(Bitmap b, int value) {
        // perChannel clamps the results, so brighten(b, 40) maps 230 to 255, and negative values
        // darken.
        return perChannel(b, v -> v + value);
    }

    /** Multiplies every channel by 1 + value / 10. */
    public static Bitmap expose(Bitmap b, int value) {
        float f = 1 + value / 10f;
        // Value 5 gives f = 1.5, so 100 becomes 150. Value -10 gives f = 0 and turns every channel
        // black.
        return perChannel(b, v -> Math.round(v * f));
    }

    /** Adds a separate amount to each of red, green and blue. */
    public static Bitmap shiftRgb(Bitmap b, int red, int green, int blue) {
        // Identity weights with the three amounts as offsets. Red 30 turns r = 240 into 255 after
        // clamping.
        return matrix(b, new float[]{1, 0, 0, red, 0, 1, 0, green, 0, 0, 1, blue});
    }

    public static Bitmap sepia(Bitmap b) {
        // Every row mixes all three input channels, so the output tone follows brightness more
        // than hue. The red row sums to 1.351, so bright pixels reach 255.
        return matrix(b, new float[]{0.393f,0.769f,0.189f,0, 0.349f,0.686f,0.168f,0, 0.272f,0.534f,0.131f,0});
    }

    public static Bitmap sharpen(Bitmap b) {
        return convolve(b, new float[]{0,-1,0, -1,5,-1, 0,-1,0});
    }

    public static Bitmap invert(Bitmap b) {
        return matrix(b, new float[]{-1,0,0,255, 0,-1,0,255, 0,0,-1,255});
    }

    public static Bitmap boostRed(Bitmap b) {
        // Only red is scaled, by 1.4, so any red of 182 or more ends at 255.
        return matrix(b, new float[]{1.4f,0,0,0, 0,1,0,0, 0,0,1,0});
    }

    public static Bitmap adjust(Bitmap b) {
        // Gain 1.1 with offset -10 keeps 100 fixed, lowers values below it (50 becomes 45) and
        // raises values above it (200 becomes 210).
        return matrix(b, new float[]{1.1f,0,0,-10, 0,1.1f,0,-10, 0,0,1.1f,-10});
    }

    public static Bitmap lomo(Bitmap b) {
        // The matrix runs first and vignette second, so the offsets act on full values and the
        // corner darkening is applied last.
        return vignette(matrix(b, new float[]{1.3f,0,0,-20, 0,1.3f,0,-20, 0,0,1.1f,-10}));
    }

    public static Bitmap earlyBird(Bitmap b) {
        return matrix(b, new float[]{1.1f,0.1f,0,20, 0,1,0.05f,10, 0,0,0.8f,0});
    }

    public static Bitmap earlyBird2(Bitmap b) {
        // The same matrix as earlyBird, followed by the corner darkening.
        return vignette(earlyBird(b));
    }

    public static Bitmap anna1(Bitmap b) {
        return matrix(b, new float[]{0.9f,0.1f,0,15, 0.05f,0.9f,0.05f,5, 0,0.1f,0.8f,30});
    }

    public static Bitmap anna2(Bitmap b) {
        return matrix(b, new float[]{1.2f,0,0,0, 0,1.05f,0,0, 0,0,0.7f,35});
    }

    public static Bitmap sepia2(Bitmap b) {
        // The second matrix only adds offsets, so the result is sepia with red lowered by 15,
        // green lowered by 5 and blue raised by 10, each clamped.
        return matrix(sepia(b), new float[]{1,0,0,-15, 0,1,0,-5, 0,0,1,10});
    }

    public static Bitmap blueGreen(Bitmap b) {
        return matrix(b, new float[]{0.7f,0,0,0, 0,1.1f,0.1f,0, 0,0.2f,1.2f,0});
    }

    public static Bitmap pop1(Bitmap b) {
        // contrast runs before saturate, and each builds its own full-size bitmap, so the call
        // allocates two output bitmaps.
        return saturate(contrast(b, 30), 60);
    }

    public static Bitmap pop2(Bitmap b) {
        // With value 100, saturate's s is 2, which doubles each channel's distance from the
        // pixel's luma.
        return saturate(contrast(b, 50), 100);
    }

    public static Bitmap redScale(Bitmap b) {
        // Each output channel is a fixed share of r + g + b, so the result keeps one hue and
        // varies only in brightness. A white pixel gives red 255 (clamped from 382.5), green 77
        // and blue 38.
        return matrix(b, new float[]{0.5f,0.5f,0.5f,0, 0.1f,0.1f,0.1f,0, 0.05f,0.05f,0.05f,0});
    }

    public static Bitmap gray(Bitmap b) {
        // All three rows hold the luma weights, so every channel gets the same value. The weights
        // sum to 1, so white stays at 255.
        return matrix(b, new float[]{0.299f,0.587f,0.114f,0, 0.299f,0.587f,0.114f,0, 0.299f,0.587f,0.114f,0});
    }

    public static Bitmap toaster(Bitmap b) {
        return vignette(matrix(b, new float[]{1.2f,0.1f,0,30, 0.05f,1,0,10, 0,0,0.7f,-10}));
    }

    /**
     * The numbered effects: effect n turns the hues by n * 9 degrees and sets the colour strength
     * by n % 4, so each is its own colour transform.
     */
    static Bitmap dx(Bitmap b, int n) {
        // The angle is n * 9 degrees, so n = 10 turns the hues by 90 degrees and n = 20 by 180.
        double a = Math.toRadians(n * 9), cos = Math.cos(a), sin = Math.sin(a);
        float[] m = new float[12];
        // rotation about the gray axis, in RGB space
        float[][] rot = new float[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // This is the rotation about the axis (1,1,1)/sqrt(3). It puts cos on the
                // diagonal, adds (1 - cos) / 3 everywhere, and adds a sin / sqrt(3) term that is
                // -1 one place right of the diagonal and +1 two places right, wrapping around.
                // Every row sums to 1, so gray pixels stay gray.
                rot[i][j] = (float) ((i == j ? cos : 0) + (1 - cos) / 3 + ((j - i + 3) % 3 == 1 ? -1 : (j - i + 3) % 3 == 2 ? 1 : 0) * sin / Math.sqrt(3));
            }
        }
        // The strength steps through 0.6, 0.8, 1.0 and 1.2 as n % 4 goes from 0 to 3. So n = 3
        // gives 1.2 and n = 4 drops back to 0.6.
        float s = 0.6f + 0.2f * (n % 4), lr = 0.299f * (1 - s), lg = 0.587f * (1 - s), lb = 0.114f * (1 - s);
        float[][] sat = {{lr + s, lg, lb}, {lr, lg + s, lb}, {lr, lg, lb + s}};
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                for (int k = 0; k < 3; k++) {
                    // m = sat x rot, so applying m rotates the hue first and then sets the
                    // strength. The product fills the first three columns of each 4-wide row, and
                    // the offset column stays 0 from the new array.
                    m[i * 4 + j] += sat[i][k] * rot[k][j];
                }
            }
        }
        return matrix(b, m);
    }

    public static Bitmap dxEffect1(Bitmap b) {
        return dx(b, 1);
    }

    public static Bitmap dxEffect2(Bitmap b) {
        return dx(b, 2);
    }

    public static Bitmap dxEffect3(Bitmap b) {
        return dx(b, 3);
    }

    public static Bitmap dxEffect4(Bitmap b) {
        return dx(b, 4);
    }

    public static Bitmap dxEffect5(Bitmap b) {
        return dx(b, 5);
    }

    public static Bitmap dxEffect6(Bitmap b) {
        return dx(b, 6);
    }

    public static Bitmap dxEffect7(Bitmap b) {
        return dx(b, 7);
    }

    public static Bitmap dxEffect8(Bitmap b) {
        return dx(b, 8);
    }

    public static Bitmap dxEffect9(Bitmap b) {
        return dx(b, 9);
    }

    public static Bitmap dxEffect10(Bitmap b) {
        return dx(b, 10);
    }

    public static Bitmap dxEffect11(Bitmap b) {
        return dx(b, 11);
    }

    public static Bitmap dxEffect12(Bitmap b) {
        return dx(b, 12);
    }

    public static Bitmap dxEffect13(Bitmap b) {
        return dx(b, 13);
    }

    public static Bitmap dxEffect14(Bitmap b) {
        return dx(b, 14);
    }

    public static Bitmap dxEffect15(Bitmap b) {
        return dx(b, 15);
    }

    public static Bitmap dxEffect16(Bitmap b) {
        return dx(b, 16);
    }

    public static Bitmap dxEffect17(Bitmap b) {
        return dx(b, 17);
    }

    public static Bitmap dxEffect18(Bitmap b) {
        return dx(b, 18);
    }

    public static Bitmap dxEffect19(Bitmap b) {
        return dx(b, 19);
    }

    public static Bitmap dxEffect20(Bitmap b) {
        return dx(b, 20);
    }

    public static Bitmap dxEffect21(Bitmap b) {
        return dx(b, 21);
    }

    public static Bitmap dxEffect22(Bitmap b) {
        return dx(b, 22);
    }

    public static Bitmap dxEffect23(Bitmap b) {
        return dx(b, 23);
    }

    public static Bitmap dxEffect24(Bitmap b) {
        return dx(b, 24);
    }

    public static Bitmap dxEffect25(Bitmap b) {
        return dx(b, 25);
    }

    public static Bitmap dxEffect26(Bitmap b) {
        return dx(b, 26);
    }

    public static Bitmap dxEffect27(Bitmap b) {
        return dx(b, 27);
    }

    public static Bitmap dxEffect28(Bitmap b) {
        return dx(b, 28);
    }

    public static Bitmap dxEffect29(Bitmap b) {
        return dx(b, 29);
    }

    public static Bitmap dxEffect30(Bitmap b) {
        return dx(b, 30);
    }

    public static Bitmap dxEffect31(Bitmap b) {
        return dx(b, 31);
    }

    public static Bitmap dxEffect32(Bitmap b) {
        return dx(b, 32);
    }

    public static Bitmap dxEffect33(Bitmap b) {
        return dx(b, 33);
    }

    public static Bitmap dxEffect34(Bitmap b) {
        return dx(b, 34);
    }

    public static Bitmap dxEffect35(Bitmap b) {
        return dx(b, 35);
    }

    public static Bitmap dxEffect36(Bitmap b) {
        return dx(b, 36);
    }

    public static Bitmap dxEffect37(Bitmap b) {
        return dx(b, 37);
    }

    public static Bitmap dxEffect38(Bitmap b) {
        return dx(b, 38);
    }

    public static Bitmap dxEffect39(Bitmap b) {
        return dx(b, 39);
    }

}
