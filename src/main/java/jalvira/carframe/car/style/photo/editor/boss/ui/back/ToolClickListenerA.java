package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class ToolClickListenerA implements View.OnClickListener {

	final OneOfMainMethids activity;

	ToolClickListenerA(final OneOfMainMethids activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		// Reuses the existing adapter and swaps its list to StickerData.firstStickers.
		this.activity.stickerAdapter.setItems(StickerData.firstStickers);
	}

}
