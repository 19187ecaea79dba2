/*
 * Removes one item from OneOfMainMethids' frameView on click. The item comes in at construction as
 * an Object and is handed to frameView.removeItem as it is.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the stored item from the canvas, then closes the dialog.
 */
class OneRemoveClickListener implements View.OnClickListener {
    final OneOfMainMethids activity;
    private final Dialog dialog;
    private final Object object;

    OneRemoveClickListener(OneOfMainMethids activity, Object object, Dialog dialog) {
        this.activity = activity;
        this.object = object;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.activity.frameView.removeItem(this.object);
        // invalidate() forces a redraw so the removed item disappears at once.
        this.activity.frameView.invalidate();
        // The dialog closes last, after the view has already dropped the item.
        this.dialog.dismiss();
    }
}
