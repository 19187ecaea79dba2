/*
 * Finishes the owning Cotrionaxq1 on a tap; no dialog is dismissed here first.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
	final Cotrionaxq1 owner;

	ExitConfirmListener(Cotrionaxq1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
