/*
 * Closes its dialog and leaves the activity and every item as they are, so pressing it backs out
 * of the dialog.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the dialog it was built with.
 */
class NoClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;
   private final Dialog dialog;

   NoClickListener(FourOfMainMethids activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
