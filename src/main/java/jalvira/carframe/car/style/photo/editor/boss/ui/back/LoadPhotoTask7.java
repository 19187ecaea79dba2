/*
 * Places the photo at the constructor's path onto the selected sticker's clip path on a worker
 * thread. Its own loading dialog is shown before the work and dismissed after it, and then the
 * canvas is redrawn.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadPhotoTask7 extends AsyncTask {

	final SixOfMainMethids activity;
	private final String path;
	LoadingDialog progress;

	protected Object doInBackground(Object params[]) {
		// The execute arguments are copied to String[] but not read; the stored path is the one
		// that gets placed.
		return loadPhoto(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	protected void onPostExecute(Object obj) {
		onLoadDone((Bitmap) obj);
	}

	LoadPhotoTask7(SixOfMainMethids activity, String s) {
		super();
		this.activity = activity;
		path = s;
	}

	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	protected Bitmap loadPhoto(String paths[]) {
		// selectedSticker is read on the worker thread, so it has to be set before execute.
		activity.placeStickerOnPath(path, activity.selectedSticker
				.getClipPath(), activity.selectedSticker);
		return null;
	}

	protected void onLoadDone(Bitmap bitmap) {
		progress.dismiss();
		activity.canvasView.invalidate();
	}
}
