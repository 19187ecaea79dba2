/*
 * Handles the colour picker that ItemClickListener opens: on OK the picked colour is turned into a
 * plain background, wrapped by createShadowBitmap and set on the canvas.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ColorChosenListener implements OnAmbilWarnaListener {

	final ItemClickListener clickListener;

	ColorChosenListener(ItemClickListener itemclicklistener) {
		super();
		clickListener = itemclicklistener;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int i) {
		// The activity is reached through the owning click listener rather than through a
		// reference of its own.
		clickListener.activity.canvasView.setBackgroundBitmap(clickListener.activity.createShadowBitmap(clickListener.activity.createColoredBackground(i)));
	}
}
