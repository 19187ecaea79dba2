/*
 * Click listener that closes the Dialog handed to its constructor on each click, ignoring which
 * view fired it and leaving the activity's state alone.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    DialogDismissListener(ThreeOfMainMethids activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
    private final Dialog dialog;
    final ThreeOfMainMethids owner;

}
