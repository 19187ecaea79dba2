package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Flips the selected item's bitmap off the UI thread. The path comes from the constructor; execute
 * arguments are ignored.
 */
class FlipPhotoTask3 extends AsyncTask<String, Void, Bitmap> {
	final MainMethids activity;
	private final String imagePath;

	FlipPhotoTask3(final MainMethids activity, final String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@Override
	protected void onPreExecute() {

	}

	/**
	 * Flip photo in background
	 */
	@Override
	protected Bitmap doInBackground(final String... args) {
		// selectedSticker is read on the background thread, so it must be non-null when the task
		// starts.
		this.activity.placeStickerAt(this.imagePath, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
		return null;
	}

	/**
	 * After completing background task
	 */
	@Override
	protected void onPostExecute(final Bitmap file_url) {
		this.onFlipFinished(file_url);
	}

	protected void onFlipFinished(final Bitmap file_url) {
		// This task never shows progressDialog's loading indicator, so whoever starts it must show it.
		this.activity.progressDialog.dismiss();
		Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		this.activity.drawView.invalidate();
	}
}
