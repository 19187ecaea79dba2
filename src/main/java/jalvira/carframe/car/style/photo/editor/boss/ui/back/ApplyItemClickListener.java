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

    ApplyItemClickListener(OneOfMainMethids activity, Object object, Dialog dialog) {
        this.activity = activity;
        this.object = object;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.activity.frameView.removeItem(this.object);
        // invalidate() forces a redraw so the applied item shows at once.
        this.activity.frameView.invalidate();
        this.dialog.dismiss();
    }
}
