/*
 * One of five SixOfMainMethids buttons that each hand a StickerData array to the same
 * stickerAdapter, so the last button pressed decides what the picker shows.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Loads the first sticker set into the shared sticker adapter, replacing whatever set it showed.
 */
class StickerSetOneListener implements View.OnClickListener {

    /**
     * stickerAdapter is read at click time and must be non-null by then.
     */
    final SixOfMainMethids activity;

    StickerSetOneListener(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerData.firstStickers);
    }
}
