/*
 * A click listener tied to one OneOfMainMethids activity at construction. It keeps no state of its
 * own, and every click works on that activity's stickerAdapter.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Clicking this view resets the sticker adapter to the full StickerData.fourthStickers list.
 */
class ToolClickListenerD implements View.OnClickListener {
    /**
     * Its stickerAdapter field is read on each click, so the activity must have set it before the
     * first tap.
     */
    final OneOfMainMethids activity;

    ToolClickListenerD(OneOfMainMethids activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The adapter gets the shared StickerData.fourthStickers reference on every click, not a filtered
        // subset.
        this.activity.stickerAdapter.setItems(StickerData.fourthStickers);
    }
}
