/*
 * Works like CarEffectClickListener, but on FourOfMainMethids. The item's dialog is dismissed
 * before the effect screen starts, so it is not left open behind it.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxm1;
import jalvira.carframe.car.style.photo.editor.StickerItem;

/**
 * Closes the dialog and opens Cotrionaxm1 for the item. The result returns to the activity under
 * request code 101.
 */
class FourEffectClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;
   private final Dialog dialog;
   /**
    * Typed as Object, and the cast to StickerItem waits until the click.
    */
   private final Object item;

   FourEffectClickListener(FourOfMainMethids activity, Dialog dialog, Object item) {
      this.activity = activity;
      this.dialog = dialog;
      this.item = item;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
      Intent intent = new Intent(this.activity, Cotrionaxm1.class);
      // The path travels as extra "inputpath". The item must be a StickerItem or the cast throws.
      intent.putExtra("inputpath", ((StickerItem)this.item).getImagePath());
      this.activity.startActivityForResult(intent, 101);
   }
}
