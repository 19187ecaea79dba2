/*
 * Builds an ACTION_SEND intent carrying the owner's savedPath as a file URI and its shareMessage
 * as text. The intent is then aimed either at one package or at the system chooser.
 * ShareChooserListener reuses the static send method for the chooser case.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * The share screen's Facebook button: sends the picture with the share text to the Facebook app.
 */
class FacebookShareListener implements View.OnClickListener {
	final Cotqiotraxl1 owner;

	FacebookShareListener(Cotqiotraxl1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		send(owner, "com.facebook.katana");
	}

	/** Sends the picture and text to the app with that package, or through the chooser for null. */
	static void send(Cotqiotraxl1 owner, String appPackage) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// A file URI is used, so the receiving app is handed this storage path directly.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(owner.savedPath)));
		intent.putExtra(Intent.EXTRA_TEXT, owner.shareMessage);
		try {
			if (appPackage == null) {
				owner.startActivity(Intent.createChooser(intent, "Share Picture"));
			} else {
				owner.startActivity(intent.setPackage(appPackage));
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(owner, "The app is not installed", Toast.LENGTH_SHORT).show();
		}
	}
}
