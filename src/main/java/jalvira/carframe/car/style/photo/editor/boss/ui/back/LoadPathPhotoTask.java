/*
 * Adds a photo as a frame off the UI thread. A loading dialog is shown first, the worker passes
 * the first path argument to addFramePath, and completion dismisses the dialog and redraws the
 * canvas.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadPathPhotoTask extends AsyncTask {

	final SixOfMainMethids activity;
	/**
	 * Kept in a field so that onLoadPathDone can dismiss the dialog created in onPreExecute.
	 */
	LoadingDialog progress;

	protected Object doInBackground(Object params[]) {
		return loadPhotoFromPath(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	protected void onPostExecute(Object obj) {
		onLoadPathDone((Bitmap) obj);
	}

	LoadPathPhotoTask(SixOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	protected Bitmap loadPhotoFromPath(String paths[]) {
		// execute needs at least one path; with no arguments, paths[0] throws
		// ArrayIndexOutOfBoundsException.
		activity.addFramePath(paths[0]);
		return null;
	}

	protected void onLoadPathDone(Bitmap bitmap) {
		progress.dismiss();
		activity.canvasView.invalidate();
	}
}
