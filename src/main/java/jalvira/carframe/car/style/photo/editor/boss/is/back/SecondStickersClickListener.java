package jalvira.carframe.car.style.photo.editor.boss.is.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Click handler that asks the sticker panel to show the second group, StickerData.secondStickers.
 */
class SecondStickersClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   SecondStickersClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.stickerPanel.showStickers(StickerData.secondStickers);
   }
}
