/*
 * A click on the attached view dismisses the dialog given to the constructor; nothing else
 * changes.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.view.View;

class DismissClickListener3 implements View.OnClickListener {

	final SixOfMainMethids activity;
	private final Dialog dialog;

	DismissClickListener3(SixOfMainMethids activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
	}
}
