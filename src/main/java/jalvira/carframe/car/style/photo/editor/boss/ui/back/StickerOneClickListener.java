/*
 * Sticker-group button for FourOfMainMethids. Like the other four group buttons, it hands a
 * StickerData array to the same stickerAdapter.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Click handler that asks the sticker panel to show the first group, StickerData.firstStickers.
 */
class StickerOneClickListener implements View.OnClickListener {
   /**
    * The activity whose stickerAdapter receives the array; it must be non-null when the click
    * arrives.
    */
   final FourOfMainMethids activity;

   StickerOneClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.stickerAdapter.setItems(StickerData.firstStickers);
   }
}
