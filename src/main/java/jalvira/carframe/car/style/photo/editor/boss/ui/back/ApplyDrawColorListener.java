package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class ApplyDrawColorListener implements View.OnClickListener {

	final SixOfMainMethids activity;
	private final Object item;
	private final Dialog dialog;

	ApplyDrawColorListener(SixOfMainMethids sixofmainmethids, Object obj, Dialog dialog1) {
		super();
		activity = sixofmainmethids;
		item = obj;
		dialog = dialog1;
	}

	public void onClick(View view) {
		// The item is applied before the redraw, so invalidate shows the change; then the dialog
		// closes.
		activity.canvasView.removeItem(item);
		activity.canvasView.invalidate();
		dialog.dismiss();
	}
}
