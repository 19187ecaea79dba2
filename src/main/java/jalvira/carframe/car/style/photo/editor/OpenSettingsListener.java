/*
 * Sends the user to the system details page for this app, addressed by a package: URI, then closes
 * the dialog.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Opens this app's settings page, where storage access can be granted, and closes the dialog.
 */
class OpenSettingsListener implements View.OnClickListener {
	final Cotrionaxq1 owner;
	final Dialog dialog;

	OpenSettingsListener(Cotrionaxq1 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:" + owner.getPackageName()));
		owner.startActivity(intent);
		// The dismiss runs right after startActivity, so the dialog is gone when the user comes
		// back.
		dialog.dismiss();
	}
}
