/*
 * Closes the dialog passed in at construction when a view is clicked; a click changes nothing
 * else, and no other state is touched.
 */
package jalvira.carframe.car.style.photo.editor.boss.is.back;

import android.app.Dialog;

import jalvira.carframe.car.style.photo.editor.boss.ui.back.FourOfMainMethids;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;
   private final Dialog dialog;

   CancelDialogClickListener(FourOfMainMethids activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
