package jalvira.carframe.car.style.photo.editor;

import android.view.View;

/**
 * The text colour grid's cells: reads the view id at click time, where ColorAdapter's cells keep
 * their colour, and reports it as the text colour.
 */
class ColorClickListener implements View.OnClickListener {
	final ColorAdapter adapter;

	ColorClickListener(ColorAdapter colorAdapter) {
		this.adapter = colorAdapter;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onTextColorChanged(v.getId());
	}
}
