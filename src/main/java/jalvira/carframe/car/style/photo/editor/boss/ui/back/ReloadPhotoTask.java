/*
 * Does the same placement work as LoadPhotoTask7: on the worker thread the stored path goes onto
 * the selected sticker's clip path, and the canvas is redrawn afterwards. Its loading dialog is
 * shown with no message.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class ReloadPhotoTask extends AsyncTask {

	final SixOfMainMethids activity;
	private final String path;
	/**
	 * Created in onPreExecute and dismissed in onReloadDone, both of which run on the UI thread.
	 */
	LoadingDialog progress;

	protected Object doInBackground(Object params[]) {
		return reloadPhoto(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	protected void onPostExecute(Object obj) {
		onReloadDone((Bitmap) obj);
	}

	ReloadPhotoTask(SixOfMainMethids activity, String s) {
		super();
		this.activity = activity;
		path = s;
	}

	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.show();
	}

	protected Bitmap reloadPhoto(String paths[]) {
		activity.placeStickerOnPath(path, activity.selectedSticker
				.getClipPath(), activity.selectedSticker);
		return null;
	}

	protected void onReloadDone(Bitmap bitmap) {
		progress.dismiss();
		activity.canvasView.invalidate();
	}
}
