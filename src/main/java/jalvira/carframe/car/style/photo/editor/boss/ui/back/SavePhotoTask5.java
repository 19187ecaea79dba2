/*
 * Saves a photo for ThreeOfMainMethids as a background task. onPreExecute puts a loading dialog on
 * the owner, doInBackground crops the bitmap to its non-zero pixels and writes it with
 * AppConfig2.saveBitmap, and onPostExecute closes the dialog and acts on the result. The saved
 * flag is the only link from the background step to the UI step. The file name passes between
 * those steps through the static AppConfig2.fileName rather than a field, so nothing else may
 * change it in between. On success the task records the path in the owner's preferences, opens
 * Cotqiotraxl1 and calls showInterstitial.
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

/**
 * Crops the bitmap to its non-zero pixels and saves it. On success it stores the file path in
 * preferences and opens Cotqiotraxl1.
 */
public class SavePhotoTask5 extends AsyncTask<Void, Void, Void> {
    /**
     * Holds the caller's bitmap until doInBackground replaces it with the result of cropToContent.
     */
    private Bitmap bitmap;
    private Context context;
    private int height;
    /**
     * Supplies saveDialog, prefsEditor, the application context for saving, and showInterstitial.
     */
    final ThreeOfMainMethids owner;
    /**
     * Set only by doInBackground and read by onPostExecute, which AsyncTask runs after it; it
     * stays false when the size check skips saving.
     */
    private boolean saved;
    private int width;

    public SavePhotoTask5(ThreeOfMainMethids owner, Context context, Bitmap bm) {
        this.owner = owner;
        this.context = context;
        // Width and height come from the uncropped bitmap and are later passed to saveImage, even
        // after cropping changes the bitmap.
        this.width = bm.getWidth();
        this.height = bm.getHeight();
        this.bitmap = bm;
    }

    protected void onPreExecute() {
        owner.saveDialog = new LoadingDialog(owner);
        owner.saveDialog.setMessage("Save Photo...");
        owner.saveDialog.show();
        super.onPreExecute();
    }

    /**
     * Runs off the UI thread and touches no views. Its results reach onPostExecute only through
     * saved, bitmap and AppConfig2.fileName.
     */
    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap skips saving. saved then stays false, and onPostExecute shows the
        // failure toast.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropToContent(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds. It is
            // kept in AppConfig2.fileName so onPostExecute can rebuild the path.
            AppConfig2.fileName = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = AppConfig2.saveBitmap(owner.getApplicationContext(), this.bitmap, this.width, this.height, AppConfig2.fileName);
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        if (owner.saveDialog != null) {
            owner.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppConfig2.shareMode = 0;
            owner.prefsEditor.putInt("sharecollage", 2);
            // The stored path is external storage + "/dcim/" + folderName + "/" + fileName +
            // ".PNG". It names the saved file only if saveImage writes there under that name.
            owner.prefsEditor.putString("path", new StringBuilder(String.valueOf(new StringBuilder(String.valueOf(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppConfig2.folderName).append("/").toString())).append(AppConfig2.fileName).toString())).append(".PNG".toString()).toString());
            // commit writes synchronously before startActivity, so Cotqiotraxl1 can read path and
            // sharecollage as soon as it starts.
            owner.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, Cotqiotraxl1.class));
            owner.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bmp) {
        // The first bounds start at the far edge and the last bounds at 0, so any pixel with a
        // non-zero value pulls them inward.
        int firstX = bmp.getWidth();
        int firstY = bmp.getHeight();
        int lastX = 0;
        int lastY = 0;
        // Reads every pixel through getPixel, so the cost grows with width times height.
        for (int x = 0; x < bmp.getWidth(); x++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                // getPixel returns a packed ARGB int, so only a pixel whose alpha and colour are
                // all zero is skipped; a pixel with zero alpha but some colour still counts as
                // content.
                if (bmp.getPixel(x, y) != 0) {
                    if (firstX > x) {
                        firstX = x;
                    }
                    if (firstY > y) {
                        firstY = y;
                    }
                    if (lastX < x) {
                        lastX = x;
                    }
                    if (lastY < y) {
                        lastY = y;
                    }
                }
            }
        }
        // Example: content only at x 5..9 gives a width of 9 - 5 + 1 = 5. With no content, firstX
        // stays at the bitmap width and lastX at 0.
        int newWidth = lastX - firstX + 1;
        int newHeight = lastY - firstY + 1;
        // A fully zero bitmap is returned uncropped.
        if (newWidth <= 0 || newHeight <= 0) {
            return bmp;
        }
        // Example: a 100x80 bitmap with content spanning x 10..59 and y 20..39 gives
        // createBitmap(bmp, 10, 20, 50, 20).
        return Bitmap.createBitmap(bmp, firstX, firstY, newWidth, newHeight);
    }
}
