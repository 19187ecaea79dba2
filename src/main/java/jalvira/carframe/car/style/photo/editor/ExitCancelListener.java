/*
 * Dismisses the dialog it was built with; the subclasses only narrow the owner type and keep this
 * onClick.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with; the home screen's exit No, and the dismiss buttons that
 * extend it.
 */
class ExitCancelListener implements View.OnClickListener {
	final Activity owner;
	final Dialog dialog;

	ExitCancelListener(Activity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Only the dialog closes; the owner activity keeps running.
		dialog.dismiss();
	}
}
