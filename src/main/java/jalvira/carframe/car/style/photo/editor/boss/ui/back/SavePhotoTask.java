/*
 * Saves an edited bitmap on a background thread while a loading dialog is shown, then reports the
 * result. AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order, the first
 * and last on the UI thread. The saved flag and the static AppConfig2.fileName carry the outcome
 * from the background step to the last one. On success it stores the share mode and the file path
 * in preferences, opens the next screen and shows an ad.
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

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final FiveOfMainMethids activity;
    private Bitmap bitmap;
    private int bitmapHeight;
    private int bitmapWidth;
    private Context context;
    private boolean saved;

    public SavePhotoTask(FiveOfMainMethids activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are read here from the untrimmed bitmap, and these are the values
        // saveBitmap later receives.
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.activity.saveDialog = new LoadingDialog(this.activity);
        this.activity.saveDialog.setMessage("Save Photo...");
        this.activity.saveDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height skips saving; saved keeps its default false, so the failure toast
        // is shown.
        if (!(this.bitmapWidth == 0 || this.bitmapHeight == 0)) {
            this.bitmap = trimBitmap(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds. It is
            // stored statically so onPostExecute can rebuild the same path.
            AppConfig2.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = AppConfig2.saveBitmap(this.activity.getApplicationContext(), this.bitmap, this.bitmapWidth, this.bitmapHeight, AppConfig2.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.activity.saveDialog != null) {
            this.activity.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppConfig2.shareMode = 0;
            this.activity.prefsEditor.putInt("sharecollage", 2);
            this.activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/" + AppConfig2.fileName + ".PNG".toString());
            // commit writes synchronously, so the path is stored before the next screen is
            // started.
            this.activity.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, Cotqiotraxl1.class));
            this.activity.showAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimBitmap(Bitmap bmp) {
        // The minimums start at the bitmap size and the maximums at 0. A bitmap whose pixels all
        // read 0 therefore keeps maxx - minx negative and is returned unchanged.
        int minx = bmp.getWidth();
        int miny = bmp.getHeight();
        int maxx = 0;
        int maxy = 0;
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                // Only the packed ARGB value 0, transparent black, counts as empty. A fully
                // transparent pixel with other color bits set still widens the bounds.
                if (bmp.getPixel(i, j) != 0) {
                    if (miny > j) {
                        miny = j;
                    }
                    if (maxy < j) {
                        maxy = j;
                    }
                    if (minx > i) {
                        minx = i;
                    }
                    if (maxx < i) {
                        maxx = i;
                    }
                }
            }
        }
        // The bounds are inclusive, hence the +1. Example: non-zero pixels at (1,1) and (2,1) give
        // minx 1, maxx 2, miny 1 and maxy 1, so the result is a 2 by 1 crop starting at (1,1).
        return (maxx - minx < 0 || maxy - miny < 0) ? bmp : Bitmap.createBitmap(bmp, minx, miny, maxx - minx + 1, maxy - miny + 1);
    }
}
