package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.ImageProcessor;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class SaveImageConfirmListener implements View.OnClickListener {
    SaveImageConfirmListener(ThreeOfMainMethids activity, Dialog dialog, Object type) {
        this.owner = activity;
        this.dialog = dialog;
        this.type = type;
    }
    @Override
    public void onClick(View view) {
        // The dialog is closed before the decode, which runs on the UI thread.
        this.dialog.dismiss();
        Point point = new Point();
        Point size = this.owner.getScreenSize();
        // type must be a StickerItem. The cast sits outside the try, so a wrong type throws from
        // onClick.
        this.owner.tempBitmap = ImageProcessor.BitmapUtils.decodeBitmap(this.owner, size.x, size.y, true, null, ((StickerItem)this.type).getPath().toString());
        try {
            // If decoding yields null, nothing is flipped or saved.
            if(this.owner.tempBitmap != null) {
                // The flip uses Mode.Aaadis. The write happens in SaveBitmapTask4 off the UI
                // thread.
                new SaveBitmapTask4(this.owner, ThreeOfMainMethids.flipBitmap(this.owner.tempBitmap, Mode.Aaadis)).execute(new String[]{this.owner.tempImagePath});
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    private final Dialog dialog;
    final ThreeOfMainMethids owner;
    private final Object type;

}
