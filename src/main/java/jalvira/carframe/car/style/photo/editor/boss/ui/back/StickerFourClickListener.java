/*
 * Sticker-group button for FourOfMainMethids. Pressing it reloads the one shared stickerAdapter,
 * so the last group button pressed decides what is listed.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Click handler that asks the sticker panel to show the fourth group, StickerData.fourthStickers.
 */
class StickerFourClickListener implements View.OnClickListener {
   /**
    * stickerAdapter is read on each click, so an adapter assigned after construction is still
    * reached.
    */
   final FourOfMainMethids activity;

   StickerFourClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.stickerAdapter.setItems(StickerData.fourthStickers);
   }
}
