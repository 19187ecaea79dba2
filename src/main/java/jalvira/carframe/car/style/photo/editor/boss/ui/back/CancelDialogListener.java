/*
 * Click listener that dismisses the dialog passed to its constructor and does nothing else.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener
    implements android.view.View.OnClickListener
{

    CancelDialogListener(SecondOfMainMethids activity, Dialog dialog)
    {
        owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }

    final SecondOfMainMethids owner;
    /**
     * The dialog is fixed at construction, so one listener instance serves only one dialog.
     */
    private final Dialog dialog;
}
