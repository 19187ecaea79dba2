package jalvira.carframe.car.style.photo.editor;

import android.app.Dialog;
import android.view.View;

class DeleteCancelListener implements View.OnClickListener {
	final Cotqiotraxf1 owner;
	final Dialog dialog;

	DeleteCancelListener(Cotqiotraxf1 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
