/*
 * Click handler for the fourth sticker category. It replaces the items of the owner's shared
 * stickerAdapter with StickerData.fourthStickers and changes no other view.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class StickerCategoryFourClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    StickerCategoryFourClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerData.fourthStickers);
    }
}
