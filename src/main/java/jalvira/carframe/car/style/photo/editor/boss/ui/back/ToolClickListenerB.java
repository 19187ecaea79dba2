package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class ToolClickListenerB implements View.OnClickListener {

	final OneOfMainMethids activity;

	ToolClickListenerB(final OneOfMainMethids activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		// Reuses the existing adapter and swaps its list to StickerData.secondStickers.
		this.activity.stickerAdapter.setItems(StickerData.secondStickers);
	}

}
