/*
 * Saves a composed bitmap. onPreExecute shows the activity's progress dialog, the worker crops the
 * bitmap to its content and writes it under a name made from the app name and the current time,
 * and onPostExecute reports the result. On success it stores the share mode and saved path in the
 * activity's preferences, opens Cotqiotraxl1 and calls showAdOrLoad; otherwise it shows a failure
 * toast. The file name is kept in static AppConfig2.fileName so that the stored path matches the
 * file written.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.Cotqiotraxl1;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;

import java.util.Calendar;

public class SaveCollageTask extends AsyncTask {

	final SixOfMainMethids activity;
	private Bitmap bitmap;
	private Context context;
	private int height;
	/**
	 * Set on the worker thread and read in onSaveCollageDone; it stays false when the bitmap has
	 * zero width or height.
	 */
	private boolean saved;
	private int width;

	protected Object doInBackground(Object params[]) {
		return saveCollage((Void[]) params);
	}

	protected void onPostExecute(Object obj) {
		onSaveCollageDone((Void) obj);
	}

	public SaveCollageTask(SixOfMainMethids activity, Context context, Bitmap bitmap) {
		super();
		this.activity = activity;
		this.context = context;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		activity.progressDialog = new LoadingDialog(activity);
		activity.progressDialog.setMessage("Save Photo...");
		activity.progressDialog.show();
		super.onPreExecute();
	}

	protected Void saveCollage(Void params[]) {
		// A zero-sized bitmap skips saving, so saved stays false and the failure toast appears.
		if (width != 0 && height != 0) {
			bitmap = cropToContent(bitmap);
			// E.g. millisecond time T gives the name appname_T.
			AppConfig2.fileName = (new StringBuilder()).append(context.getString(R.string.app_name)).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
			saved = AppConfig2.saveBitmap(activity.getApplicationContext(), bitmap, width, height, AppConfig2.fileName);
		}
		return null;
	}

	protected void onSaveCollageDone(Void void1) {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		if (saved) {
			Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
			AppConfig2.shareMode = 0;
			// commit writes synchronously, so both values are stored before the next screen
			// starts.
			activity.prefsEditor.putInt("sharecollage", 2);
			// Rebuilds the saved file's path from folderName and fileName for the next
			// screen to read.
			activity.prefsEditor.putString("path", (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/dcim/").append(AppConfig2.folderName).append("/").append(AppConfig2.fileName).append(".PNG").toString());
			activity.prefsEditor.commit();
			Intent intent = new Intent(context, Cotqiotraxl1.class);
			context.startActivity(intent);
			activity.showAdOrLoad();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(void1);
	}

	/**
	 * Scans every pixel for the bounding box of non-zero pixels. For example, content spanning x
	 * 10 to 50 gives a width of 41. An empty bitmap returns the input unchanged.
	 */
	private Bitmap cropToContent(Bitmap bitmap1) {
		// The minimum bounds start at full size and the maximum bounds at 0, so each non-zero
		// pixel narrows them.
		int i = bitmap1.getWidth();
		int j = bitmap1.getHeight();
		int k = 0;
		int l = 0;
		for (int i1 = 0; i1 < bitmap1.getWidth(); i1++) {
			for (int j1 = 0; j1 < bitmap1.getHeight(); j1++)
				if (bitmap1.getPixel(i1, j1) != 0) {
					if (j > j1)
						j = j1;
					if (l < j1)
						l = j1;
					if (i > i1)
						i = i1;
					if (k < i1)
						k = i1;
				}

		}

		// With no content, k stays 0 and i stays the width, so k1 is not positive and the input is
		// returned.
		int k1 = k - i + 1;
		int l1 = l - j + 1;
		if (k1 > 0 && l1 > 0)
			return Bitmap.createBitmap(bitmap1, i, j, k1, l1);
		else
			return bitmap1;
	}

	
}
