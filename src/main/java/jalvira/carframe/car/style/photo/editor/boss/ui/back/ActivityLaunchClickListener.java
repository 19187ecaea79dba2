/*
 * Closes the dialog and then opens the Cotrionaxu1 screen from the owning activity, waiting for a
 * result.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;

class ActivityLaunchClickListener implements View.OnClickListener {
    final FiveOfMainMethids activity;
    private final Dialog dialog;

    ActivityLaunchClickListener(FiveOfMainMethids activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        // Request code 105 is what the activity's result callback receives to tell this launch
        // apart from its other launches.
        this.activity.startActivityForResult(new Intent(this.activity, Cotrionaxu1.class), 105);
    }
}
