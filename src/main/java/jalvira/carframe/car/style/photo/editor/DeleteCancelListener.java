/*
 * Reuses ExitCancelListener unchanged: a tap only dismisses the delete dialog.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Dialog;

class DeleteCancelListener extends ExitCancelListener {
	DeleteCancelListener(Cotqiotraxf1 owner, Dialog dialog) {
		super(owner, dialog);
	}
}
