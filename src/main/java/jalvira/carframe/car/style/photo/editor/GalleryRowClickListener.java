/*
 * Carries the absolute path fixed when GalleryLoader built the row and hands it to onPathSelected
 * on each tap.
 */
package jalvira.carframe.car.style.photo.editor;

import android.view.View;

/**
 * A picker row: hands its photo's path to the picker's callback.
 */
class GalleryRowClickListener implements View.OnClickListener {
	final PathCallback callback;
	private final String path;

	GalleryRowClickListener(PathCallback callback, String path) {
		this.callback = callback;
		this.path = path;
	}

	@Override
	public void onClick(View v) {
		callback.onPathSelected(path);
	}
}
