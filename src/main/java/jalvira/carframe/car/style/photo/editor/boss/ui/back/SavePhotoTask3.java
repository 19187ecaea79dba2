/*
 * Saves the edited bitmap off the UI thread and then opens the share screen. The constructor
 * records the bitmap's size and puts the bitmap in the static MainMethids.savedPhoto.
 * doInBackground trims the transparent borders, names the file from the app name plus the current
 * time in milliseconds, and saves it with AppConfig2.saveBitmap. onPostExecute dismisses the
 * activity's progress dialog. On success it also records the share mode and file path in
 * preferences, starts Cotqiotraxl1 and shows an interstitial.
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

import java.util.Calendar;

public class SavePhotoTask3 extends AsyncTask<Void, Void, Void> {
	private Context context;
	private int width;
	private int height;

	private boolean inMyWorks;
	final MainMethids activity;

	/**
	 * savedPhoto must be non-null. Its size is read here, before cropping, so saveBitmap receives
	 * the uncropped width and height.
	 */
	public SavePhotoTask3(final MainMethids activity, final Context context, final Bitmap savedPhoto) {
		this.activity = activity;
		this.context = context;
		this.width = savedPhoto.getWidth();
		this.height = savedPhoto.getHeight();
		MainMethids.savedPhoto = savedPhoto;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Crop photo, build file name and save in background
	 */
	@Override
	protected Void doInBackground(final Void... args) {
		// A zero width or height skips saving, so inMyWorks stays false and onSaveFinished shows
		// the failure toast.
		if ((this.width != 0) && (this.height != 0)) {
			MainMethids.savedPhoto = this.cropTransparentEdges(MainMethids.savedPhoto);
			AppConfig2.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			this.inMyWorks = AppConfig2.saveBitmap(this.activity.getApplicationContext(), MainMethids.savedPhoto, this.width, this.height, AppConfig2.fileName);
		}

		return null;
	}

	/**
	 * After completing background task
	 */
	@Override
	protected void onPostExecute(final Void file_url) {
		this.onSaveFinished(file_url);
	}

	/**
	 * Handling actions After Save Photo
	 */
	protected void onSaveFinished(final Void file_url) {

		// The null check is needed because this task never creates the progress dialog itself.
		if (this.activity.progressDialog != null) {
			this.activity.progressDialog.dismiss();
		}

		if (this.inMyWorks) {
			Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
			AppConfig2.shareMode = 0;
			this.activity.prefsEditor.putInt("sharecollage", 2);
			// This path is built from AppConfig2.folderName and fileName rather than taken from
			// saveBitmap. It matches the saved file only if saveBitmap uses the same dcim folder
			// and .PNG extension.
			this.activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/" + AppConfig2.fileName + ".PNG".toString());
			this.activity.prefsEditor.commit();
			final Intent intent = new Intent(this.context, Cotqiotraxl1.class);
			this.context.startActivity(intent);
			this.activity.showInterstitial();
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(file_url);

	}

	/**
	 * Returns the smallest rectangle that holds every pixel whose ARGB value is not 0. Example: in
	 * a 100x80 image with content only in columns 10–89 and rows 5–74, the result is 80x70
	 * starting at (10, 5). If no pixel is non-zero, minX stays at the width and maxX at 0.
	 * croppedWidth is then 1 − width, which is at most 0, so the original bitmap is returned.
	 */
	private Bitmap cropTransparentEdges(final Bitmap bgImg) {
		int minX, minY, maxX, maxY;
		minX = bgImg.getWidth();
		minY = bgImg.getHeight();
		maxX = maxY = 0;

		// Calls getPixel once per pixel, so the cost grows with width × height.
		for (int i = 0; i < bgImg.getWidth(); i++) {
			for (int j = 0; j < bgImg.getHeight(); j++) {
				if (bgImg.getPixel(i, j) != 0) {
					if (minY > j) {
						minY = j;
					}
					maxY = maxY < j ? j : maxY;
					if (minX > i) {
						minX = i;
					}
					if (maxX < i) {
						maxX = i;
					}
				}
			}
		}

		// bounds are inclusive pixel indices
		final int croppedWidth = maxX - minX + 1;
		final int croppedHeight = maxY - minY + 1;
		if ((croppedWidth > 0) && (croppedHeight > 0)) {
			final Bitmap croppedBitmap = Bitmap.createBitmap(bgImg, minX, minY, croppedWidth, croppedHeight);
			return croppedBitmap;
		} else {
			return bgImg;
		}
	}
}
