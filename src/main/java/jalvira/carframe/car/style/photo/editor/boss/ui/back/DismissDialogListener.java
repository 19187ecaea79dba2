/*
 * Click listener that closes the dialog handed to its constructor and does nothing else with owner
 * or the clicked view.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener
    implements android.view.View.OnClickListener
{

    DismissDialogListener(SecondOfMainMethids activity, Dialog dialog)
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
    private final Dialog dialog;
}
