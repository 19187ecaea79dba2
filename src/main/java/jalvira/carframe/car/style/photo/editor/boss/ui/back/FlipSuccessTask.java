/*
 * Second step of the flip flow, run after SaveFlippedPhotoTask has written the flipped image. On
 * the worker thread it places the file at the stored path onto the selected sticker's clip path.
 * On the UI thread it then dismisses the activity's progress dialog, shows a success toast and
 * redraws the canvas.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSuccessTask extends AsyncTask {

	final SixOfMainMethids activity;
	private final String path;

	protected Object doInBackground(Object params[]) {
		// The varargs arrive as Object[] and are copied to String[] for the typed call, but the
		// constructor's path is what gets used.
		return reloadFlipped(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	protected void onPostExecute(Object obj) {
		onFlipSuccess((Bitmap) obj);
	}

	FlipSuccessTask(SixOfMainMethids activity, String s) {
		super();
		this.activity = activity;
		path = s;
	}

	protected void onPreExecute() {
	}

	protected Bitmap reloadFlipped(String paths[]) {
		activity.placeStickerOnPath(path, activity.selectedSticker
		.getClipPath(), activity.selectedSticker);
		return null;
	}

	protected void onFlipSuccess(Bitmap bitmap) {
		// Dismisses the dialog that SaveFlippedPhotoTask showed, since this task's onPreExecute
		// shows none.
		activity.progressDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT)
				.show();
		activity.canvasView.invalidate();
	}
}
