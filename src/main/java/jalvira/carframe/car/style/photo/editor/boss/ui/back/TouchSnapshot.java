/*
 * Records the state of one touch event for gesture handling. update copies up to 20 pointers'
 * positions, pressures and ids, and derives the centre, mean pressure and absolute x/y gap of the
 * first two pointers. Distance, spread and angle are computed on first request and cached behind
 * flags that update clears, so one snapshot can be reused across events. copyFrom clones another
 * snapshot including its caches, and the array getters hand out the internal arrays, which later
 * updates overwrite.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public class TouchSnapshot {
    private float angle;
    private boolean angleComputed;
    private boolean down;
    private float dx;
    private float dy;
    private boolean multiTouch;
    private float spread;
    private boolean spreadComputed;
    private int pointerId;
    private int pointerCount;
    private float centerX;
    private float centerY;
    private float pressure;
    /**
     * The per-pointer arrays hold 20 entries, so update and copyFrom throw
     * ArrayIndexOutOfBoundsException for more than 20 pointers.
     */
    private int[] ids = new int[20];
    private float[] xs = new float[20];
    private float[] ys = new float[20];
    private float[] pressures = new float[20];
    private float distanceSquared;
    private boolean distanceSquaredComputed;
    long time;

    final void update(int pc, float[] px, float[] py, float[] pd, int[] pid, int pIndex, boolean isDown, long time) {
        this.time = time;
        // pointerId holds the pIndex argument, not an id from pid.
        this.pointerId = pIndex;
        this.pointerCount = pc;
        for (int i = 0; i < pc; i++) {
            this.xs[i] = px[i];
            this.ys[i] = py[i];
            this.pressures[i] = pd[i];
            this.ids[i] = pid[i];
        }
        this.down = isDown;
        // Only pointers 0 and 1 feed the derived values; for example, (100,200) and (160,120) give
        // centre (130,160), dx 60 and dy 80.
        this.multiTouch = pc >= 2;
        if (this.multiTouch) {
            this.centerX = (px[0] + px[1]) * 0.5f;
            this.centerY = (py[0] + py[1]) * 0.5f;
            this.pressure = (pd[0] + pd[1]) * 0.5f;
            this.dx = Math.abs(px[1] - px[0]);
            this.dy = Math.abs(py[1] - py[0]);
        } else {
            this.centerX = px[0];
            this.centerY = py[0];
            this.pressure = pd[0];
            this.dx = 0.0f;
            this.dy = 0.0f;
        }
        // Clearing the flags makes the next getter recompute from the new pointer data.
        this.spreadComputed = false;
        this.angleComputed = false;
        this.distanceSquaredComputed = false;
    }

    public void copyFrom(TouchSnapshot sb) {
        this.pointerCount = sb.pointerCount;
        // Only the first pointerCount entries are copied, and this snapshot keeps its own arrays.
        for (int i = 0; i < sb.pointerCount; i++) {
            this.xs[i] = sb.xs[i];
            this.ys[i] = sb.ys[i];
            this.pressures[i] = sb.pressures[i];
            this.ids[i] = sb.ids[i];
        }
        this.centerX = sb.centerX;
        this.centerY = sb.centerY;
        this.pressure = sb.pressure;
        this.dx = sb.dx;
        this.dy = sb.dy;
        this.spread = sb.spread;
        this.distanceSquared = sb.distanceSquared;
        this.angle = sb.angle;
        this.down = sb.down;
        this.pointerId = sb.pointerId;
        this.multiTouch = sb.multiTouch;
        this.spreadComputed = sb.spreadComputed;
        this.angleComputed = sb.angleComputed;
        this.distanceSquaredComputed = sb.distanceSquaredComputed;
        this.time = sb.time;
    }

    public boolean isMultiTouch() {
        return this.multiTouch;
    }

    public float getDx() {
        return this.multiTouch ? this.dx : 0.0f;
    }

    public float getDy() {
        return this.multiTouch ? this.dy : 0.0f;
    }

    // Integer square root, computed bit by bit from the highest bit down
    private int sqrt(int value) {
        // Starting at bit 2^15 allows roots up to 65535. Each step adds the bit when (2·root +
        // bit)·bit still fits in the remainder, which yields the floor of the square root: 25
        // gives 5, and 26 also gives 5.
        int bit = 32768;
        int shift = 15;
        int root = 0;
        while (true) {
            int nextShift = shift - 1;
            int trial = ((root << 1) + bit) << shift;
            if (value >= trial) {
                root += bit;
                value -= trial;
            }
            bit >>= 1;
            if (bit <= 0) {
                return root;
            }
            shift = nextShift;
        }
    }

    public float getDistanceSquared() {
        if (!this.distanceSquaredComputed) {
            // For example, dx 60 and dy 80 give 10000.
            this.distanceSquared = this.multiTouch ? (this.dx * this.dx) + (this.dy * this.dy) : 0.0f;
            this.distanceSquaredComputed = true;
        }
        return this.distanceSquared;
    }

    public float getSpread() {
        if (!this.spreadComputed) {
            if (this.multiTouch) {
                float distanceSquared = getDistanceSquared();
                if (distanceSquared == 0.0f) {
                    distanceSquared = 0.0f;
                } else {
                    // Scaling by 256 before the integer root and dividing by 16 keeps sixteenths
                    // of a pixel: 10000 becomes 2,560,000, whose root 1600 divided by 16 is 100.0.
                    distanceSquared = ((float) sqrt((int) (256.0f * distanceSquared))) / 16.0f;
                }
                this.spread = distanceSquared;
                // The true distance is never below dx or dy, so the rounded-down root is lifted to
                // at least each of them.
                if (this.spread < this.dx) {
                    this.spread = this.dx;
                }
                if (this.spread < this.dy) {
                    this.spread = this.dy;
                }
            } else {
                this.spread = 0.0f;
            }
            this.spreadComputed = true;
        }
        return this.spread;
    }

    public float getAngle() {
        if (!this.angleComputed) {
            if (this.multiTouch) {
                // atan2 gives radians in −π..π from pointer 0 to pointer 1; (100,200) to (160,120)
                // gives atan2(−80, 60) ≈ −0.927.
                this.angle = (float) Math.atan2((double) (this.ys[1] - this.ys[0]), (double) (this.xs[1] - this.xs[0]));
            } else {
                this.angle = 0.0f;
            }
            this.angleComputed = true;
        }
        return this.angle;
    }

    public int getPointerCount() {
        return this.pointerCount;
    }

    public float getCenterX() {
        return this.centerX;
    }

    /**
     * Returns the internal array, which can still hold entries past getPointerCount from earlier
     * updates.
     */
    public float[] getXs() {
        return this.xs;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float[] getYs() {
        return this.ys;
    }

    public float[] getPressures() {
        return this.pressures;
    }

    public boolean isDown() {
        return this.down;
    }

    public long getTime() {
        return this.time;
    }
}
