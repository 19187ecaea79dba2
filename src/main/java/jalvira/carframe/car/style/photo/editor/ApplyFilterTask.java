/*
 * Runs FilterImageLoader.applyFilter on a background thread and hands the returned bitmap to the
 * Cotqiotraxt1 view on the UI thread, following AsyncTask's split between doInBackground and
 * onPostExecute.
 */
package jalvira.carframe.car.style.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.a.FilterType;
import jalvira.carframe.car.style.photo.editor.filter.Cotqiotraxt1;
import jalvira.carframe.car.style.photo.editor.filter.FilterImageLoader;

/**
 * Applies one effect to the whole photo off the UI thread, then shows the result.
 */
class ApplyFilterTask extends AsyncTask<FilterType, Void, Bitmap> {
	private final FilterImageLoader loader;
	private final Cotqiotraxt1 target;

	ApplyFilterTask(FilterImageLoader loader, Cotqiotraxt1 target) {
		this.loader = loader;
		this.target = target;
	}

	@Override
	protected Bitmap doInBackground(FilterType... types) {
		// Only the first type passed to execute is used; executing with no argument throws
		// ArrayIndexOutOfBoundsException here.
		return loader.applyFilter(types[0], null);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		target.setImageBitmap(result);
	}
}
