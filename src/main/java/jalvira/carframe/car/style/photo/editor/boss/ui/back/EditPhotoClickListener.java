/*
 * Closes the dialog and opens the Cotrionaxm1 screen for a result, passing it the image path of
 * the sticker the dialog was shown for.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxm1;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class EditPhotoClickListener implements View.OnClickListener {
    final FiveOfMainMethids activity;
    private final Dialog dialog;
    private final Object item;

    EditPhotoClickListener(FiveOfMainMethids activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Cotrionaxm1.class);
        // item must be a StickerItem; its image path travels under the extra key "inputpath",
        // which the receiving screen must read by that same name.
        intent.putExtra("inputpath", ((StickerItem) this.item).getImagePath());
        this.activity.startActivityForResult(intent, 101);
    }
}
