/*
 * Deletes the chosen item from the SixOfMainMethids canvasView, redraws the canvas and closes the
 * item dialog.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class SixRemoveClickListener implements View.OnClickListener {

	final SixOfMainMethids activity;
	/**
	 * The object the dialog was opened for; removeItem receives it unchanged.
	 */
	private final Object item;
	private final Dialog dialog;

	SixRemoveClickListener(SixOfMainMethids activity, Object item, Dialog dialog) {
		super();
		this.activity = activity;
		this.item = item;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		// The item is removed before the redraw, so invalidate shows the change; then the dialog
		// closes.
		activity.canvasView.removeItem(item);
		activity.canvasView.invalidate();
		dialog.dismiss();
	}
}
