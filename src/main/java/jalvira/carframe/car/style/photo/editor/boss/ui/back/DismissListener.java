/*
 * Click listener that does nothing but dismiss the dialog passed to its constructor.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {

	final SixOfMainMethids activity;
	private final Dialog dialog;

	DismissListener(SixOfMainMethids activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
	}
}
