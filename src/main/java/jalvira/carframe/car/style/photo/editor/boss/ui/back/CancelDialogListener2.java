/*
 * Click listener that dismisses the Dialog passed to its constructor, whichever view was clicked,
 * and changes nothing else on the activity.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener2 implements View.OnClickListener {
    CancelDialogListener2(ThreeOfMainMethids activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
    final ThreeOfMainMethids owner;

    private final Dialog dialog;
}
