/*
 * Sticker-set button for SixOfMainMethids. It swaps the contents of the shared stickerAdapter and
 * creates no new adapter.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class StickerSetFourListener implements View.OnClickListener {

	/**
	 * Gives access to stickerAdapter, which must exist before the button is pressed.
	 */
	final SixOfMainMethids activity;

	StickerSetFourListener(SixOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Switches the sticker picker to the fourthStickers set; the clicked view is ignored.
	 */
	public void onClick(View view) {
		activity.stickerAdapter.setItems(StickerData.fourthStickers);
	}
}
