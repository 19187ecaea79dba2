/*
 * Sends the tapped cell's view id to the shadow callback of the adapter's listener, reading that
 * listener through the adapter at each tap.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Reads the view id at click time, so it reports the value ShadowColorAdapter stored there, which
 * for swatch cells is the colour.
 */
class ShadowSwatchClickListener implements View.OnClickListener {
	final ShadowColorAdapter adapter;
	private final ImageView imageView;

	ShadowSwatchClickListener(ShadowColorAdapter colorOptionAdapter, ImageView imgview) {
		this.adapter = colorOptionAdapter;
		this.imageView = imgview;
	}
	@Override
	public void onClick(View v) {
		// Positions 0 and 1 also reach onShadowColorChanged, carrying their palette entries
		// instead of a swatch colour.
		adapter.listener.onShadowColorChanged(this.imageView.getId());
	}
}
