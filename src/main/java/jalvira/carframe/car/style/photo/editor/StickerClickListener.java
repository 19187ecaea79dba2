/*
 * Passes the drawable id fixed at construction to onStickerSelected on each tap, whatever later
 * happens to the adapter's array.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;

/**
 * A sticker grid cell: hands its drawable to the editor.
 */
class StickerClickListener implements View.OnClickListener {
	final ShapeSelectListener listener;
	private final int resId;

	StickerClickListener(ShapeSelectListener listener, int resId) {
		this.listener = listener;
		this.resId = resId;
	}

	@Override
	public void onClick(View v) {
		listener.onStickerSelected(resId);
	}
}
