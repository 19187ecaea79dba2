package jalvira.carframe.car.style.photo.editor;

import android.app.Dialog;
import android.view.View;

class PermissionOkListener implements View.OnClickListener {
	final Cotrionaxq1 owner;
	final Dialog dialog;

	PermissionOkListener(Cotrionaxq1 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
