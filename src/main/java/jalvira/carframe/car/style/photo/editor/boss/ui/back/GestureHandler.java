/*
 * handleTouch copies up to 20 pointers into fixed arrays, skipping one that is lifting, and feeds
 * them to touchPoint before the detector sees the raw event. On the first finger down it picks an
 * item through editor.load and records a start state with anchor. Every change in finger count
 * re-anchors, so the gesture goes on from the current place without a jump. Each move builds a
 * fresh StickerLink from that start plus the fingers' offset, spread ratio and angle change, and
 * editor.tryBind applies it.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.GestureDetector;
import android.view.MotionEvent;

import jalvira.carframe.car.style.photo.editor.StickerLink;

/**
 * Turns touches on an editor's canvas into moves of its items: one finger drags the item under
 * it; two fingers also scale it by their spread and turn it by their angle. A double tap goes to
 * GestureHandler2.
 */
public class GestureHandler {
    final PhotoStore editor;
    Object selectedItem;
    TouchSnapshot touchPoint = new TouchSnapshot();
    private final GestureDetector detector = new GestureDetector(new GestureHandler2(this));
    /**
     * The item's place at the last anchor. Moves are measured from it, not from the previous move,
     * so rounding does not add up over a drag.
     */
    private final StickerLink start = new StickerLink();
    private float startX, startY, startSpread, startAngle;
    /**
     * Scratch arrays reused for every event. Their size of 20 bounds how many pointers are read.
     */
    private final float[] xs = new float[20], ys = new float[20], pressures = new float[20];
    private final int[] ids = new int[20];

    GestureHandler(PhotoStore editor) {
        this.editor = editor;
    }

    public boolean handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        // Pointers past the 20th are ignored, since the arrays hold 20.
        int count = Math.min(event.getPointerCount(), 20);
        // a lifted pointer no longer counts
        boolean lifting = action == MotionEvent.ACTION_POINTER_UP;
        int n = 0;
        for (int i = 0; i < count; i++) {
            if (lifting && i == event.getActionIndex()) {
                continue;
            }
            xs[n] = event.getX(i);
            ys[n] = event.getY(i);
            pressures[n] = event.getPressure(i);
            ids[n] = event.getPointerId(i);
            n++;
        }
        // down is false only for the final lift or a cancel, and it tells touchPoint whether any
        // finger is still pressed.
        boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        touchPoint.update(Math.max(n, 1), xs, ys, pressures, ids, event.getActionIndex(), down, event.getEventTime());
        detector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN) {
            selectedItem = editor.load(touchPoint);
            editor.remove(selectedItem, touchPoint);
            anchor();
        } else if (action == MotionEvent.ACTION_POINTER_DOWN || lifting) {
            anchor();
        } else if (action == MotionEvent.ACTION_MOVE && selectedItem != null) {
            // The scale factor is the spread ratio. Fingers 100 px apart at the anchor and 150 px
            // apart now give 1.5. A zero start spread, or a single finger, gives 1.
            float factor = touchPoint.isMultiTouch() && startSpread > 0 ? touchPoint.getSpread() / startSpread : 1;
            // The angle change is added only when the anchored place allows rotation.
            float turn = touchPoint.isMultiTouch() && start.canRotate() ? touchPoint.getAngle() - startAngle : 0;
            StickerLink link = new StickerLink();
            // The new centre is the start centre plus how far the fingers' midpoint has moved
            // since the anchor.
            link.set(start.getCenterX() + touchPoint.getCenterX() - startX,
                    start.getCenterY() + touchPoint.getCenterY() - startY, true,
                    (start.getScaleX() + start.getScaleY()) / 2 * factor, false,
                    start.getScaleX() * factor, start.getScaleY() * factor, start.canRotate(),
                    start.getAngle() + turn);
            // start is left as anchored, so the next move is again measured from the anchor.
            editor.tryBind(selectedItem, link, touchPoint);
        } else if (!down) {
            // After the last lift or a cancel, editor.remove is called with no item.
            editor.remove(null, touchPoint);
        }
        return true;
    }

    /** Takes the item's place and the fingers' place as the start of the gesture. */
    private void anchor() {
        if (selectedItem != null) {
            // start is read by later moves, so it must hold the item's place as of this anchor.
            editor.bind(selectedItem, start);
        }
        startX = touchPoint.getCenterX();
        startY = touchPoint.getCenterY();
        startSpread = touchPoint.getSpread();
        startAngle = touchPoint.getAngle();
    }
}
