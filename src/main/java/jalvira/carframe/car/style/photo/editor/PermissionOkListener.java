/*
 * Reuses ExitCancelListener: tapping OK only dismisses the permission dialog.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Dialog;

class PermissionOkListener extends ExitCancelListener {
	PermissionOkListener(Cotrionaxq1 owner, Dialog dialog) {
		super(owner, dialog);
	}
}
