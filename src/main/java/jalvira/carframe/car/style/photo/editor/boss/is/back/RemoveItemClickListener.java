package jalvira.carframe.car.style.photo.editor.boss.is.back;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the chosen item from the drawing view, redraws, then closes the dialog.
 */
class RemoveItemClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;
   private final Object item;
   private final Dialog dialog;

   RemoveItemClickListener(FourOfMainMethids activity, Object item, Dialog dialog) {
      this.activity = activity;
      this.item = item;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.activity.drawingView.removeItem(this.item);
      // Without invalidate the removed item stays on screen until the next redraw.
      this.activity.drawingView.invalidate();
      this.dialog.dismiss();
   }
}
