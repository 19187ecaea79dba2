/*
 * Confirm-button listener that first dismisses its dialog, then starts Cotrionaxm1 for a result
 * under request code 101. The item's image path goes along as the "inputpath" extra, and the
 * owner's onActivityResult receives the reply under that code.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxm1;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class OpenEditorConfirmListener implements View.OnClickListener {
    OpenEditorConfirmListener(ThreeOfMainMethids activity, Dialog dialog, Object item) {
        this.owner = activity;
        this.dialog = dialog;
        this.item = item;
    }
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, Cotrionaxm1.class);
        // item must be a StickerItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((StickerItem)this.item).getImagePath());
        this.owner.startActivityForResult(intent, 101);
    }
    final ThreeOfMainMethids owner;
    private final Object item;
    private final Dialog dialog;

}
