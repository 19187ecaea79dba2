/*
 * Hands all the work to FacebookShareListener.send, passing the owner activity and the WhatsApp
 * package name as the target app.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;

/**
 * The share screen's WhatsApp button: sends the picture with the share text to WhatsApp.
 */
class WhatsAppShareListener implements View.OnClickListener {
	final Cotqiotraxl1 owner;

	WhatsAppShareListener(Cotqiotraxl1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		FacebookShareListener.send(owner, "com.whatsapp");
	}
}
