package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerItem;

/**
 * Turns the typed text into a sticker: captures pictureEditView as a bitmap, adds it to the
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

		// Empty text only shows a toast and keeps the dialog open, but whitespace-only text
		// passes. Duration 0 equals Toast.LENGTH_SHORT.
		if (this.activity.pictureEditView.getText().toString().length() == 0) {
			Toast.makeText(this.activity, "Please Add Text", 0).show();
		} else {
			// Editing is locked and only okButton is left highlighted before the view is captured.
			this.activity.pictureEditView.setFocusableInTouchMode(false);
			this.activity.pictureEditView.setFocusable(false);
			this.activity.pictureEditView.clearFocus();
			this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.colorButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.lineButton.setBackgroundResource(R.drawable.butnoselctores);
			this.activity.okButton.setBackgroundResource(R.color.txttlberbackprsds);
			OneOfMainMethids.hideKeyboardFor(this.activity, this.activity.pictureEditView);
			this.activity.canvasView.setFreHandDrawMode(false);

			final StickerItem stickerItem = new StickerItem(OneOfMainMethids.captureView(this.activity.pictureEditView), this.activity.getResources());

			this.activity.canvasView.addSticker(stickerItem);
			stickerItem.setSelectedState(false);
			stickerItem.setEditable(true);

			// Placement uses the base bitmap's pixel size, not the view size, so getBaseBitmap
			// must be non-null here.
			size = new int[] { this.activity.canvasView.getBaseBitmap().getWidth(), this.activity.canvasView.getBaseBitmap().getHeight() };

			this.activity.canvasView.placeStickers(this.activity, true, size);

			this.activity.canvasView.invalidate();
			this.activity.fontDialog.dismiss();
		}

	}

}
