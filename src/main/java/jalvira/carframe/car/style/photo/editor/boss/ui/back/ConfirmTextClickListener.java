/*
 * Handles the confirm button of the text dialog. Empty text only shows a toast. Otherwise it locks
 * the text field, highlights only okButton, hides the keyboard and turns off free-hand drawing. It
 * then builds a sticker from a capture of previewText, adds it to frameView, places it using the
 * base bitmap's size, redraws and closes the dialog.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerItem;

/**
 * Turns the typed text into a sticker: captures previewText as a bitmap, adds it to the
 * canvas, and closes the font dialog.
 */
class ConfirmTextClickListener implements View.OnClickListener {

	final OneOfMainMethids activity;

	ConfirmTextClickListener(final OneOfMainMethids activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {

		int[] size;

		// Checks the raw length with no trimming, so text made only of spaces counts as non-empty
		// and still becomes a sticker.
		if (this.activity.previewText.getText().toString().length() == 0) {
			Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Focus is removed before the capture below, and the field stays non-focusable until
			// other code turns focus back on.
			this.activity.previewText.setFocusableInTouchMode(false);
			this.activity.previewText.setFocusable(false);
			this.activity.previewText.clearFocus();
			this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.okButton.setBackgroundResource(R.color.txttlberbackprsds);
			OneOfMainMethids.hideKeyboardFor(this.activity, this.activity.previewText);
			this.activity.frameView.setFreeHandDrawMode(false);

			// The sticker bitmap comes from previewText as it is at confirm time.
			final StickerItem stickerItem = new StickerItem(OneOfMainMethids.captureView(this.activity.previewText), this.activity.getResources());

			this.activity.frameView.addItem(stickerItem);
			// The new item is marked unselected and flagged as a sticker before applyItemFlag is
			// called on it.
			stickerItem.setSelected(false);
			stickerItem.setSticker(true);

			// Placement uses the base bitmap's pixel size, not the view size, so getFrameBitmap
			// must be non-null here.
			size = new int[] { this.activity.frameView.getFrameBitmap().getWidth(), this.activity.frameView.getFrameBitmap().getHeight() };

			this.activity.frameView.applyItemFlag(this.activity, true, size);

			this.activity.frameView.invalidate();
			// The dialog is dismissed last, after the sticker is added and frameView is
			// invalidated.
			this.activity.fontDialog.dismiss();
		}

	}

}
