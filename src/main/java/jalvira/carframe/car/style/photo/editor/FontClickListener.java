/*
 * Holds the font asset path captured when the cell was built and passes that same path to
 * onFontSelected on every tap of the cell.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;

/**
 * A font grid cell: hands its font's asset path to the editor.
 */
class FontClickListener implements View.OnClickListener {
	final ShapeSelectListener listener;
	private final String path;

	FontClickListener(ShapeSelectListener listener, String path) {
		this.listener = listener;
		this.path = path;
	}

	@Override
	public void onClick(View v) {
		listener.onFontSelected(path);
	}
}
