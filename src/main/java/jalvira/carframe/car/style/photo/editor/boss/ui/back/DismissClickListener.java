/*
 * Click handler whose only effect is to close the dialog passed to its constructor.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final FiveOfMainMethids activity;
    private final Dialog dialog;

    DismissClickListener(FiveOfMainMethids activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
