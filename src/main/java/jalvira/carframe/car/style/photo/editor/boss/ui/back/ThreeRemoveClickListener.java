/*
 * Handles a click in a dialog by removing one item from the owner activity's drawing view and then
 * closing that dialog. The activity, the item and the dialog are fixed when the listener is built,
 * so one listener always acts on the same item.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class ThreeRemoveClickListener implements View.OnClickListener {
    ThreeRemoveClickListener(ThreeOfMainMethids activity, Object type, Dialog dialog) {
        this.owner = activity;
        this.type = type;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // removeItem is followed by invalidate so the canvas is redrawn without the item. The dialog closes only
        // after both.
        this.owner.drawView.removeItem(type);
        this.owner.drawView.invalidate();
        this.dialog.dismiss();
    }
    private final Dialog dialog;
    final ThreeOfMainMethids owner;
    /**
     * Handed unchanged to drawView.removeItem, so it must be whatever that method accepts as an
     * item.
     */
    private final Object type;

}
