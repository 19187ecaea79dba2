/*
 * Closes the dialog and opens Filterlandscap on the tapped sticker's image path, passed as the
 * "inputpath" extra.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Filterlandscap;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class OpenFilterClickListener implements View.OnClickListener {
    final OneOfMainMethids activity;
    private final Dialog dialog;
    private final Object object;

    OpenFilterClickListener(OneOfMainMethids activity, Dialog dialog, Object object) {
        this.activity = activity;
        this.dialog = dialog;
        this.object = object;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Filterlandscap.class);
        // object must be a StickerItem, or the cast throws ClassCastException.
        intent.putExtra("inputpath", ((StickerItem) this.object).getImagePath());
        // Request code 101 is what the activity's onActivityResult receives when Filterlandscap
        // finishes.
        this.activity.startActivityForResult(intent, 101);
    }
}
