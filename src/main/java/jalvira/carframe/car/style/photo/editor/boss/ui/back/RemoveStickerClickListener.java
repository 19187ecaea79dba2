/*
 * The delete option of FourOfMainMethids' item dialog. It holds the item as an Object until the
 * click and passes it straight to shapesView.removeItem.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the chosen item from the drawing view, redraws, then closes the dialog.
 */
class RemoveStickerClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;
   private final Object item;
   private final Dialog dialog;

   RemoveStickerClickListener(FourOfMainMethids activity, Object item, Dialog dialog) {
      this.activity = activity;
      this.item = item;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.activity.shapesView.removeItem(this.item);
      // Without invalidate the removed item stays on screen until the next redraw.
      this.activity.shapesView.invalidate();
      // Dismissing last keeps the dialog up until the view has already dropped the item.
      this.dialog.dismiss();
   }
}
