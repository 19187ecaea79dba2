package jalvira.carframe.car.style.photo.editor.boss.is.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Click handler that asks the sticker panel to show the fifth group, StickerData.fifthStickers.
 */
class FifthStickersClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   FifthStickersClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.stickerPanel.showStickers(StickerData.fifthStickers);
   }
}
