/*
 * Sticker-set button for SixOfMainMethids. Like its four siblings, it passes a StickerData array
 * to setItems on the one shared adapter.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Loads the third sticker set into the shared sticker adapter, replacing the current one.
 */
class StickerSetThreeListener implements View.OnClickListener {

    /**
     * The activity's stickerAdapter is looked up on each click, not cached, so it must be set
     * before any click.
     */
    final SixOfMainMethids activity;

    StickerSetThreeListener(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerData.thirdStickers);
    }
}
