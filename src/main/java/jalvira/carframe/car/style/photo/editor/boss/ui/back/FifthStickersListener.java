/*
 * Click listener that swaps the owner's sticker adapter to StickerData.fifthStickers, so the
 * sticker list shows that set whichever view was clicked.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class FifthStickersListener implements View.OnClickListener {
    FifthStickersListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerData.fifthStickers);
    }
    final ThreeOfMainMethids owner;

}
