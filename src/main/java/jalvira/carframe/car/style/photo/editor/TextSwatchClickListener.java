/*
 * Keeps the adapter only to reach its listener at click time, so a listener swapped on the adapter
 * later is the one called.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;

/**
 * The text colour grid's cells: reads the view id at click time, where TextColorAdapter's cells keep
 * their colour, and reports it as the text colour.
 */
class TextSwatchClickListener implements View.OnClickListener {
	final TextColorAdapter adapter;

	TextSwatchClickListener(TextColorAdapter colorAdapter) {
		this.adapter = colorAdapter;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onTextColorChanged(v.getId());
	}
}
