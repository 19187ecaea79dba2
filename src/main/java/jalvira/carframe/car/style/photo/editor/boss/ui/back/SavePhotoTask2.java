/*
 * Saves a bitmap in the background while a Save Photo dialog, stored on
 * FourOfMainMethids.saveDialog, is shown. doInBackground trims transparent borders and builds a
 * file name from the app name and the current time. It then writes the image through
 * AppConfig2.saveBitmap. On success, onPostExecute records the saved path in the activity's
 * preferences, opens Cotqiotraxl1 and shows an interstitial; on failure it shows a toast.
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

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {
    /**
     * Replaced by its cropped copy in doInBackground.
     */
    private Bitmap bitmap;
    private Context context;
    /**
     * width and height keep the size taken in the constructor, before any cropping.
     */
    private int height;
    /**
     * Set only in doInBackground, and stays false if either dimension was zero.
     */
    private boolean saved;
    private int width;
    final FourOfMainMethids activity;

    public SavePhotoTask2(FourOfMainMethids fmtfol, Context context, Bitmap bmp) {
        this.activity = fmtfol;
        this.context = context;
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.bitmap = bmp;
    }

    @Override
    protected void onPreExecute() {
        this.activity.saveDialog = new LoadingDialog(this.activity);
        this.activity.saveDialog.setMessage("Save Photo...");
        this.activity.saveDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... paramVarArgs) {
        // A bitmap with zero width or height is never saved, so saved stays false and the failure
        // toast appears.
        if ((this.width != 0) && (this.height != 0)) {
            this.bitmap = cropTransparent(this.bitmap);
            // The name is kept in AppConfig2.fileName so that onPostExecute can rebuild the saved
            // path; it is the app name, an underscore, then the time in milliseconds.
            AppConfig2.fileName = this.context.getString(R.string.app_name).toString() + "_" + Calendar.getInstance().getTimeInMillis();
            // saveBitmap receives the width and height from before the crop, not the cropped
            // bitmap's size.
            this.saved = AppConfig2.saveBitmap(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppConfig2.fileName);
        }
        return null;

    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparent(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        int xStart = width;
        int xEnd = 0;
        int yStart = height;
        int yEnd = 0;
        // Scans every pixel, column by column, and keeps the smallest and largest x and y of any
        // pixel whose whole ARGB value is nonzero.
        for (int x = 0; x < bmp.getWidth(); x++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                int pixelAlpha = bmp.getPixel(x, y);
                if (pixelAlpha != 0) {
                    if (yStart > y) {
                        yStart = y;
                    }
                    if (yEnd < y) {
                        yEnd = y;
                    }
                    if (xStart > x) {
                        xStart = x;
                    }
                    if (xEnd < x) {
                        xEnd = x;
                    }
                }
            }
        }

        // A fully transparent bitmap leaves xStart > xEnd, giving a size of zero or less, and
        // returns the input unchanged.
        width = xEnd - xStart + 1;
        // For a 100 by 80 bitmap whose visible pixels span x 10 to 19 and y 5 to 9, the crop is 10
        // wide and 5 high, starting at (10, 5).
        height = yEnd - yStart + 1;
        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(bmp, xStart, yStart, width, height);
        }
        return bmp;
    }

    @Override
    protected void onPostExecute(Void paramVoid) {
        // saveDialog is stored on the activity in onPreExecute so it can be dismissed here.
        if (this.activity.saveDialog != null) {
            this.activity.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppConfig2.shareMode = 0;
            this.activity.prefsEditor.putInt("sharecollage", 2);
            // The stored path is rebuilt from AppConfig2.folderName and the fileName set in
            // doInBackground, with a .PNG extension.
            this.activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/" + "dcim/" + AppConfig2.folderName + "/" + AppConfig2.fileName + ".PNG".toString());
            // commit writes the preferences synchronously, before Cotqiotraxl1 is started.
            this.activity.prefsEditor.commit();
            Intent localIntent = new Intent(this.context, Cotqiotraxl1.class);
            this.context.startActivity(localIntent);

            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(paramVoid);
    }
}
