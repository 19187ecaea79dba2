package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

/**
 * Shows a loading dialog while MainMethids.addPathSticker runs off the UI thread, then hides it and
 * redraws drawView.
 */
class LoadPhotoTask4 extends AsyncTask<String, Void, Bitmap> {
	final MainMethids activity;
	LoadingDialog loadingDialog;

	LoadPhotoTask4(final MainMethids activity) {
		this.activity = activity;
	}

	/**
	 * Before starting background thread Show Progress Dialog
	 */
	@Override
	protected void onPreExecute() {
		this.loadingDialog = new LoadingDialog(this.activity);
		this.loadingDialog.setMessage("Loading Photo...");
		this.loadingDialog.show();
	}

	/**
	 * Load photo in background
	 */
	@Override
	protected Bitmap doInBackground(final String... args) {

		// Only args[0] is read, so execute must be given at least one path. The result is always
		// null, and onPhotoLoaded ignores it.
		this.activity.addPathSticker(args[0]);
		return null;
	}

	/**
	 * After completing background task
	 */
	@Override
	protected void onPostExecute(final Bitmap file_url) {
		this.onPhotoLoaded(file_url);
	}

	protected void onPhotoLoaded(final Bitmap file_url) {
		this.loadingDialog.dismiss();
		this.activity.drawView.invalidate();
	}
}
