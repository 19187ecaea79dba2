/*
 * Calls FacebookShareListener.send with no package, which opens the system chooser titled Share
 * Picture instead of one fixed app.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;

/**
 * The share screen's share button: offers every app that takes a picture.
 */
class ShareChooserListener implements View.OnClickListener {
	final Cotqiotraxl1 owner;

	ShareChooserListener(Cotqiotraxl1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		FacebookShareListener.send(owner, null);
	}
}
