/*
 * Closes the item dialog and starts Cotrionaxu1 for a result, which SixOfMainMethids receives
 * through its activity-result callback.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;

class SixReplaceClickListener implements View.OnClickListener {

	final SixOfMainMethids activity;
	private final Dialog dialog;

	SixReplaceClickListener(SixOfMainMethids activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		// Dismissed before the activity starts, so the dialog is gone when the user comes back.
		dialog.dismiss();
		Intent intent = new Intent(activity, Cotrionaxu1.class);
		// No extras are passed; request code 105 tells this result apart from the 101 editor
		// result.
		activity.startActivityForResult(intent, 105);
	}
}
