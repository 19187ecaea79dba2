/*
 * Closes the dialog and launches Seondgallery for a result, which comes back to the activity's
 * onActivityResult under request code 105.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Seondgallery;

class OpenGalleryClickListener2 implements View.OnClickListener {
    final OneOfMainMethids activity;
    private final Dialog dialog;

    OpenGalleryClickListener2(OneOfMainMethids activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, Seondgallery.class), 105);
    }
}
