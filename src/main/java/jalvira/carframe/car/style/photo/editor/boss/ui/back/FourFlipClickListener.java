/*
 * Decodes the photo into activity.pendingBitmap, a field that SaveFlipTempTask later recycles and
 * nulls. The mirrored copy from flipBitmap with FlipDirection.Aaadis goes to that task. The
 * current pendingPath is passed as the execute argument, and SaveFlipTempTask then overwrites it
 * with the new file's path.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;

/**
 * Flips the item's photo. It closes the dialog, loads the photo at screen size, and hands the
 * flipped bitmap to SaveFlipTempTask.
 */
class FourFlipClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;
   private final Dialog dialog;
   private final Object item;

   FourFlipClickListener(FourOfMainMethids activity, Dialog dialog, Object item) {
      this.activity = activity;
      this.dialog = dialog;
      this.item = item;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
      // getScreenSize supplies the width and height passed to loadBitmap.
      Point size = this.activity.getScreenSize();
      // The cast sits outside the try, so an item that is not a StickerItem throws here.
      this.activity.pendingBitmap = BitmapUtils.loadBitmap(this.activity, size.x, size.y, true, null, ((StickerItem)this.item).getImagePath());

      try {
         // When the load returns null no task runs, and the dialog is already closed. Exceptions
         // are only printed.
         if(this.activity.pendingBitmap != null) {
            (new SaveFlipTempTask(this.activity, FourOfMainMethids.flipBitmap(this.activity.pendingBitmap, FlipDirection.Aaadis))).execute(new String[]{this.activity.pendingPath});
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
