/*
 * Reports a tapped cell's view id to the adapter's ShapeSelectListener as the background colour.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Reads the view id at click time, so it reports whatever BackgroundColorAdapter stored there, which
 * for swatch cells is the colour.
 */
class BackgroundSwatchClickListener implements View.OnClickListener {
	final BackgroundColorAdapter adapter;
	private final ImageView imageView;

	BackgroundSwatchClickListener(BackgroundColorAdapter textOptionAdapter, ImageView imgview) {
		this.adapter = textOptionAdapter;
		this.imageView = imgview;
	}
	@Override
	public void onClick(View v) {
		// The two icon cells also reach onBackgroundColorChanged with their raw palette entries,
		// so the method alone does not tell an icon tap from a swatch tap.
		adapter.listener.onBackgroundColorChanged(this.imageView.getId());
	}
}
