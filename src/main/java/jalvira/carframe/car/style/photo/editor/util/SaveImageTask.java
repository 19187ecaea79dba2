/*
 * Writes a bitmap as a PNG off the main thread as an AsyncTask, then passes the resulting path to
 * a PathCallback on the main thread. The bitmap and callback are fixed at construction;
 * doInBackground picks the file name and does the write, and onPostExecute only forwards its
 * result.
 */
package jalvira.carframe.car.style.photo.editor.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.a.FilterConfig;
import jalvira.carframe.car.style.photo.editor.b.PathCallback;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes an effect's result as a PNG under FilterConfig.effectsDir and hands its path on; the path
 * is null when writing failed.
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {
	private final PathCallback callback;
	private final Bitmap bitmap;

	public SaveImageTask(PathCallback callback, Bitmap bitmap) {
		this.callback = callback;
		this.bitmap = bitmap;
	}

	@Override
	protected String doInBackground(Void... params) {
		File dir = new File(FilterConfig.effectsDir);
		// The result of mkdirs is ignored. If the folder can't be created, opening the stream
		// throws, and the catch returns null.
		dir.mkdirs();
		File file = new File(dir, "effect_" + System.currentTimeMillis() + ".png");
		// try-with-resources closes the stream on both paths, and the path is returned only after
		// compress has run.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String path) {
		callback.onResult(path);
	}
}
