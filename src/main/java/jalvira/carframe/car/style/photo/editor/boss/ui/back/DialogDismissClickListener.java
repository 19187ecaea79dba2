/*
 * Click handler that closes the dialog given at construction; it does nothing else, and the owner
 * reference is only kept.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener
    implements android.view.View.OnClickListener
{

    private final Dialog dialog;
    final MainMethids owner;

    DialogDismissClickListener(MainMethids owner, Dialog dialog)
    {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
