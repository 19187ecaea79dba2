/*
 * Sticker-group button for FourOfMainMethids. Each press reloads the shared stickerAdapter, so the
 * last group pressed stays listed.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Click handler that asks the sticker panel to show the third group, StickerData.thirdStickers.
 */
class StickerThreeClickListener implements View.OnClickListener {
   /**
    * The activity's stickerAdapter is read at click time and must already exist.
    */
   final FourOfMainMethids activity;

   StickerThreeClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.stickerAdapter.setItems(StickerData.thirdStickers);
   }
}
