package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

/**
 * Applies the stored item to the canvas, then closes the dialog.
 */
class ApplyItemClickListener implements View.OnClickListener {
    final OneOfMainMethids activity;
    private final Dialog dialog;
    private final Object object;

    ApplyItemClickListener(OneOfMainMethids OneOfMainMethids, Object obj, Dialog dialog) {
        this.activity = OneOfMainMethids;
        this.object = obj;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.activity.frameView.removeItem(this.object);
        // invalidate() forces a redraw so the applied item shows at once.
        this.activity.frameView.invalidate();
        this.dialog.dismiss();
    }
}
