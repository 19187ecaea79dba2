/*
 * Starts the flip of a sticker's photo. It loads the image into activity.pendingBitmap at window
 * size, mirrors it with FlipMode.Aaadis and hands the result to SaveTempBitmapTask, whose
 * completion chains into FlipPhotoTask4.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;

class FlipImageClickListener implements View.OnClickListener {
    final OneOfMainMethids activity;
    private final Dialog dialog;
    private final Object object;

    FlipImageClickListener(OneOfMainMethids activity, Dialog dialog, Object object) {
        this.activity = activity;
        this.dialog = dialog;
        this.object = object;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = this.activity.getWindowSize();
        // object must be a StickerItem; the cast sits outside the try, so a ClassCastException
        // here reaches the caller.
        this.activity.pendingBitmap = BitmapUtils.loadBitmap(this.activity, point.x, point.y, true, null, ((StickerItem) this.object).getImagePath());
        try {
            // If the load fails, pendingBitmap stays null and nothing is flipped or saved.
            if (this.activity.pendingBitmap != null) {
                new SaveTempBitmapTask(this.activity, OneOfMainMethids.flipBitmap(this.activity.pendingBitmap, FlipMode.Aaadis)).execute(new String[]{this.activity.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
