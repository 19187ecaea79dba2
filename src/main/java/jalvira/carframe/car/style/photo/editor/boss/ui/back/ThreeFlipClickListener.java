/*
 * Handles the flip action from a ThreeOfMainMethids item dialog. The item's image is decoded at
 * window size into owner.pendingBitmap, flipped by ThreeOfMainMethids.flipBitmap, and handed with
 * owner.lastPath to SaveBitmapTask4.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;

class ThreeFlipClickListener implements View.OnClickListener {
    ThreeFlipClickListener(ThreeOfMainMethids activity, Dialog dialog, Object type) {
        this.owner = activity;
        this.dialog = dialog;
        this.type = type;
    }
    @Override
    public void onClick(View view) {
        // The dialog is closed before the decode, which runs on the UI thread.
        this.dialog.dismiss();
        // getWindowSize gives the width and height the decode is scaled to.
        Point size = this.owner.getWindowSize();
        // type must be a StickerItem. The cast sits outside the try, so a wrong type throws from
        // onClick.
        this.owner.pendingBitmap = BitmapUtils.loadBitmap(this.owner, size.x, size.y, true, null, ((StickerItem)this.type).getImagePath());
        try {
            // If decoding yields null, nothing is flipped or saved.
            if(this.owner.pendingBitmap != null) {
                // The flip uses ThreeFlipMode.Aaadis. The write happens in SaveBitmapTask4 off the UI
                // thread.
                new SaveBitmapTask4(this.owner, ThreeOfMainMethids.flipBitmap(this.owner.pendingBitmap, ThreeFlipMode.Aaadis)).execute(new String[]{this.owner.lastPath});
            }
        } catch(Exception e) {
            // Exceptions from flipping or from starting the task are printed and swallowed, so the
            // click then has no visible effect.
            e.printStackTrace();
        }
    }
    private final Dialog dialog;
    final ThreeOfMainMethids owner;
    private final Object type;

}
