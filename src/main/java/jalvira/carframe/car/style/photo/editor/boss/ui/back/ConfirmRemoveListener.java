/*
 * Click listener for a confirm button that removes the item captured at construction from
 * shapeView, requests a redraw, then closes the dialog.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the given item from shapeView after confirmation.
 */
class ConfirmRemoveListener
    implements android.view.View.OnClickListener
{

    ConfirmRemoveListener(SecondOfMainMethids activity, Object item, Dialog dialog)
    {
        owner = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        owner.shapeView.removeItem(item);
        // invalidate() makes the removal visible on the next draw pass.
        owner.shapeView.invalidate();
        dialog.dismiss();
    }

    final SecondOfMainMethids owner;
    private final Dialog dialog;
    private final Object item;
}
