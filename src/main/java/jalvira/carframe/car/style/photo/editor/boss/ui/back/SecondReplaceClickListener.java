/*
 * Closes the item dialog and starts Cotrionaxu1 for a result, which comes back to
 * SecondOfMainMethids under request code 105.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;

class SecondReplaceClickListener
    implements android.view.View.OnClickListener
{

    /**
     * Keeps the dialog so onClick can close it before the new activity starts.
     */
    SecondReplaceClickListener(SecondOfMainMethids activity, Dialog dialog)
    {
        owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        // Request code 105 differs from the 101 used by OpenEditorClickListener, so the two
        // results can be told apart.
        owner.startActivityForResult(new Intent(owner, Cotrionaxu1.class), 105);
    }

    final SecondOfMainMethids owner;
    private final Dialog dialog;
}
