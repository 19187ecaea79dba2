package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class ToolClickListenerC implements View.OnClickListener {
	final OneOfMainMethids activity;

	ToolClickListenerC(final OneOfMainMethids activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		// Reuses the existing adapter and swaps its list to StickerData.thirdStickers.
		this.activity.stickerAdapter.setItems(StickerData.thirdStickers);
	}
}
