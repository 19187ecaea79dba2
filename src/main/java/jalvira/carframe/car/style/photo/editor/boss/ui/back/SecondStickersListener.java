/*
 * Click listener that hands StickerData.secondStickers to the owner's sticker adapter on each
 * click, so the sticker list shows that set.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class SecondStickersListener implements View.OnClickListener {
    SecondStickersListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerData.secondStickers);
    }
    final ThreeOfMainMethids owner;

}
