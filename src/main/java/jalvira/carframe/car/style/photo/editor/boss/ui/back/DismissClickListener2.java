/*
 * Dismisses the dialog it was built with when its view is clicked, and does nothing more.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final OneOfMainMethids activity;
    private final Dialog dialog;

    DismissClickListener2(OneOfMainMethids activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
