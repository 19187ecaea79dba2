package jalvira.carframe.car.style.photo.editor;

import android.view.View;

/**
 * The share screen's WhatsApp button: sends the picture with the share text to WhatsApp.
 */
class ColorPanelClickListener implements View.OnClickListener {
	final Cotqiotraxl1 owner;

	ColorPanelClickListener(Cotqiotraxl1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ShareInstagramListener.send(owner, "com.whatsapp");
	}
}
