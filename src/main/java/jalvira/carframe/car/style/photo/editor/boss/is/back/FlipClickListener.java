package jalvira.carframe.car.style.photo.editor.boss.is.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.utils.BitmapUtils;

/**
 * Flips the item's photo. It closes the dialog, loads the photo at screen size, and hands the
 * flipped bitmap to FlipPhotoTask.
 */
class FlipClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;
   private final Dialog dialog;
   private final Object item;

   FlipClickListener(FourOfMainMethids activity, Dialog dialog, Object item) {
      this.activity = activity;
      this.dialog = dialog;
      this.item = item;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
      new Point();
      Point size = this.activity.getScreenSize();
      // The cast sits outside the try, so an item that is not a StickerItem throws here.
      this.activity.sourceBitmap = BitmapUtils.loadBitmap(this.activity, size.x, size.y, true, null, ((StickerItem)this.item).getPath().toString());

      try {
         // When the load returns null no task runs, and the dialog is already closed. Exceptions
         // are only printed.
         if(this.activity.sourceBitmap != null) {
            (new FlipPhotoTask(this.activity, FourOfMainMethids.flipBitmap(this.activity.sourceBitmap, FlipDirection.Aaadis))).execute(new String[]{this.activity.tempPath});
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
