/*
 * Click handler that removes the given item from drawView, redraws the view so the removal shows,
 * and closes the dialog.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener2
    implements android.view.View.OnClickListener
{

    private final Dialog dialog;
    private final Object item;
    final MainMethids owner;

    RemoveItemClickListener2(MainMethids owner, Object item, Dialog dialog)
    {
        super();
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        // Removal comes before invalidate so the redraw no longer includes the item.
        owner.drawView.removeItem(item);
        owner.drawView.invalidate();
        dialog.dismiss();
    }
}
