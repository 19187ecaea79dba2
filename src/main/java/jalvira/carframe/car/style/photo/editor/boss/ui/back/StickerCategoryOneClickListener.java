/*
 * Click handler for the first sticker category. It replaces the items of the owner's shared
 * stickerAdapter with StickerData.firstStickers and changes no other view.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class StickerCategoryOneClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    StickerCategoryOneClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerData.firstStickers);
    }
}
