/*
 * Starts the flip sequence for a sticker: it reloads the sticker's image at screen size into the
 * activity's cachedBitmap, flips it, and hands the result to SaveBitmapTask, which writes it to a
 * temp file and then runs FlipPhotoTask.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;

class ConfirmFlipClickListener implements View.OnClickListener {
    final FiveOfMainMethids activity;
    private final Dialog dialog;
    private final Object item;

    ConfirmFlipClickListener(FiveOfMainMethids activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Point outPoint = this.activity.getScreenSize();
        // The cast sits outside the try, so item must be a StickerItem; if loading yields null,
        // cachedBitmap stays null and nothing further happens.
        this.activity.cachedBitmap = BitmapUtils.loadBitmap(this.activity, outPoint.x, outPoint.y, true, null, ((StickerItem) this.item).getImagePath());
        try {
            if (this.activity.cachedBitmap != null) {
                new SaveBitmapTask(this.activity, FiveOfMainMethids.flipBitmap(this.activity.cachedBitmap, FiveFlipMode.Aaadis)).execute(new String[]{this.activity.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
