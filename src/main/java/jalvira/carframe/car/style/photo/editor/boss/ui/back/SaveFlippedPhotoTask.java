/*
 * First step of the flip flow. It shows the activity's progress dialog, writes the given bitmap as
 * a PNG into a temp folder under DCIM, records the path and the outcome in the activity, and
 * releases the old photoBitmap. On completion it either hands the path to FlipSuccessTask, which
 * keeps the same dialog open until it finishes, or dismisses the dialog.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedPhotoTask extends AsyncTask {

	final SixOfMainMethids activity;
	private final Bitmap bitmap;

	protected Object doInBackground(Object params[]) {
		// The execute arguments are not read; the bitmap given to the constructor is what gets
		// written.
		return saveFlippedImage(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	protected void onPostExecute(Object obj) {
		onFlipSaved((Bitmap) obj);
	}

	SaveFlippedPhotoTask(SixOfMainMethids activity, Bitmap bitmap) {
		super();
		this.activity = activity;
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		activity.progressDialog = new LoadingDialog(activity);
		activity.progressDialog.setMessage("Fliping Photo...");
		activity.progressDialog.show();
	}

	protected Bitmap saveFlippedImage(String paths[]) {
		File file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/dcim/").append(AppConfig2.folderName).append("/temp").toString());
		// The millisecond timestamp keeps temp file names distinct from one flip to the next.
		String s = (new StringBuilder()).append("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
		if (!file.exists())
			file.mkdirs();
		File file1 = new File(file, (new StringBuilder()).append(s).append(".").append(".png").toString());
		try {
			// photoPath is set before the write, so it is non-null even when the write fails;
			// bitmapChanged is what decides success.
			activity.photoPath = file1.getAbsolutePath();
			FileOutputStream fileoutputstream = new FileOutputStream(file1);
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
			fileoutputstream.flush();
			fileoutputstream.close();
			activity.bitmapChanged = true;
		} catch (Exception exception) {
			exception.printStackTrace();
			activity.bitmapChanged = false;
		}
		// The old photo is recycled whether or not the write succeeded, so photoBitmap is null
		// afterwards.
		if (activity.photoBitmap != null) {
			activity.photoBitmap.recycle();
			activity.photoBitmap = null;
		}
		return null;
	}

	protected void onFlipSaved(Bitmap bitmap1) {
		try {
			// A failed write leaves bitmapChanged false: the dialog closes and the photo stays.
			if (activity.photoPath != null && activity.bitmapChanged)
				new FlipSuccessTask(activity, activity.photoPath).execute(new String[] { activity.photoPath });
			else
				activity.progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
