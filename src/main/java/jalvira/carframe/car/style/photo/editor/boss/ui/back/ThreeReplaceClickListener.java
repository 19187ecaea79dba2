/*
 * On a click in a dialog, closes that dialog and starts the Cotrionaxu1 activity for a result. The
 * result is delivered back to the owning ThreeOfMainMethids through its onActivityResult. Only the
 * owner and the dialog are kept, both set at construction.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;

class ThreeReplaceClickListener implements View.OnClickListener {
    ThreeReplaceClickListener(ThreeOfMainMethids activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // The dialog is closed before the activity starts.
        this.dialog.dismiss();
        // The result returns to owner with request code 105, kept apart from the 101 used by
        // OpenEditorConfirmListener.
        this.owner.startActivityForResult(new Intent(this.owner, Cotrionaxu1.class), 105);
    }
    private final Dialog dialog;
    final ThreeOfMainMethids owner;

}
