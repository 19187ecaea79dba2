/*
 * Sticker-group button for FourOfMainMethids. It swaps the data of the activity's existing
 * stickerAdapter and builds no new adapter.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Click handler that asks the sticker panel to show the fifth group, StickerData.fifthStickers.
 */
class StickerFiveClickListener implements View.OnClickListener {
   /**
    * Only its stickerAdapter is used, so the adapter must exist before the first click.
    */
   final FourOfMainMethids activity;

   StickerFiveClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.stickerAdapter.setItems(StickerData.fifthStickers);
   }
}
