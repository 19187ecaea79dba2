/*
 * Removes the file at the shared AppConfig2.imagePath, then dismisses the dialog and finishes the
 * owner.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * The viewer's delete confirmation: deletes the picture shown, closes the dialog and the viewer.
 */
class DeleteConfirmListener implements View.OnClickListener {
	final Cotqiotraxf1 owner;
	final Dialog dialog;

	DeleteConfirmListener(Cotqiotraxf1 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The path comes from shared static state, not from the owner, so it has to point at the
		// picture on screen before this runs.
		FileUtils.deleteFile(AppConfig2.imagePath);
		dialog.dismiss();
		owner.finish();
	}
}
