/*
 * Saves the finished picture in the background and then opens the next screen. onPreExecute puts a
 * "Save Photo..." dialog in activity.saveDialog. saveInBackground crops away the border of
 * all-zero pixels, names the file from the app name and the current time in AppConfig2.fileName,
 * and writes it through AppConfig2.saveBitmap. showResult closes the dialog. On success it records
 * the share settings in the activity's preferences, starts Cotqiotraxl1 and shows an interstitial
 * ad; otherwise it shows a failure toast.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.Cotqiotraxl1;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;

public class SavePhotoTask4 extends AsyncTask {
    private Bitmap bitmap;
    final OneOfMainMethids activity;
    private Context context;
    private int height;
    /**
     * Set only by saveInBackground; it stays false when the bitmap is empty or the save fails,
     * which leads to the "Saving Failed" toast.
     */
    private boolean saved;
    private int width;

    protected Object doInBackground(Object[] params) {
        return saveInBackground(new Void[0]);
    }

    protected void onPostExecute(Object result) {
        showResult((Void) result);
    }

    public SavePhotoTask4(OneOfMainMethids activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are read from the uncropped bitmap here, and these are the values later
        // passed to saveBitmap.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.activity.saveDialog = new LoadingDialog(this.activity);
        this.activity.saveDialog.setMessage("Save Photo...");
        this.activity.saveDialog.show();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void[] params) {
        // A bitmap that is 0 wide or 0 high skips cropping and saving entirely.
        if ((this.width == 0) || (this.height == 0)) {
            return null;
        }
        this.bitmap = cropTransparent(this.bitmap);
        // AppConfig2.fileName is static and is read again in showResult to build the stored path,
        // so both steps must use the same run's value.
        AppConfig2.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        this.saved = AppConfig2.saveBitmap(activity.getApplicationContext(), this.bitmap, this.width, this.height, AppConfig2.fileName);
        return null;
    }

    protected void showResult(Void result) {
        if (this.activity.saveDialog != null) {
            this.activity.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppConfig2.shareMode = 0;
            this.activity.prefsEditor.putInt("sharecollage", 2);
            // The stored path joins external storage, "/dcim/", AppConfig2.folderName and
            // fileName, with a ".PNG" suffix.
            this.activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/" + AppConfig2.fileName + ".PNG".toString());
            this.activity.prefsEditor.commit();
            Intent intent = new Intent(this.context, Cotqiotraxl1.class);
            this.context.startActivity(intent);
            this.activity.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap cropTransparent(Bitmap bitmap) {
        // Min bounds start past the last pixel and max bounds start at 0, so the first non-zero
        // pixel sets all four.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // getPixel is called once per pixel, so the scan costs width × height calls on the worker
        // thread.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Any pixel whose colour int is non-zero counts, including one with zero alpha but
                // non-zero RGB. On a 4×3 bitmap with non-zero pixels only at (1,1) and (2,2), the
                // crop is 2×2 starting at (1,1).
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    maxY = maxY < y ? y : maxY;
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // With no non-zero pixel the size comes out at zero or less and the original bitmap is
        // returned.
        return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight) : bitmap;
    }
}
