/*
 * Starts Cotrionaxu1 with an intent that carries no extras, unlike the effect option, which passes
 * inputpath. The dialog is dismissed first, so it is gone when the result returns.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;

/**
 * Closes the dialog and starts Cotrionaxu1. Its result comes back to the activity's
 * onActivityResult with request code 105.
 */
class PhotoReplaceClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;
   private final Dialog dialog;

   PhotoReplaceClickListener(FourOfMainMethids activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
      // Code 105 is what tells this result apart from the effect screen's 101 in onActivityResult.
      this.activity.startActivityForResult(new Intent(this.activity, Cotrionaxu1.class), 105);
   }
}
