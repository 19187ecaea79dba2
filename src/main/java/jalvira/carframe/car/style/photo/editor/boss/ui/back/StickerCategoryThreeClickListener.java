/*
 * Click handler for the third sticker category. It replaces the items of the owner's shared
 * stickerAdapter with StickerData.thirdStickers and leaves every other view unchanged.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class StickerCategoryThreeClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    StickerCategoryThreeClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerData.thirdStickers);
    }
}
