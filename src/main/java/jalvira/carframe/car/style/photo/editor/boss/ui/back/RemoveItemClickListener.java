/*
 * Deletes the given item from the drawing view, asks the view to redraw so the item disappears,
 * and closes the dialog.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
    final FiveOfMainMethids activity;
    private final Object item;
    private final Dialog dialog;

    RemoveItemClickListener(FiveOfMainMethids activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.activity.shapeView.removeItem(this.item);
        this.activity.shapeView.invalidate();
        // The dialog closes only after removal, so an exception in removeItem leaves it open.
        this.dialog.dismiss();
    }
}
