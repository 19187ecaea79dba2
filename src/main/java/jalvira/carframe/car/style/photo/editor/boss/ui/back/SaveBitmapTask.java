/*
 * Middle step of the flip sequence: it writes a flipped bitmap to a temporary PNG file and then
 * starts FlipPhotoTask on that file. Its onPreExecute creates the activity's flipDialog, which
 * FlipPhotoTask later dismisses. The background step records the file in pendingPath, sets isDirty
 * from the outcome and recycles cachedBitmap.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class SaveBitmapTask extends AsyncTask<String, Integer, Bitmap> {
    final FiveOfMainMethids activity;
    private final Bitmap bitmap;

    protected Bitmap doInBackground(String... params) {
        return saveBitmapToFile(params);
    }

    protected void onPostExecute(Bitmap resultBitmap) {
        onSaveFinished(resultBitmap);
    }

    SaveBitmapTask(FiveOfMainMethids activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.activity.flipDialog = new LoadingDialog(this.activity);
        this.activity.flipDialog.setMessage("Fliping Photo...");
        this.activity.flipDialog.show();
    }

    protected Bitmap saveBitmapToFile(String... params) {
        File path = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/temp");
        // The current time in milliseconds gives each temp file a distinct name across successive
        // saves.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, fileName + "." + ".png");
        try {
            // pendingPath is set before the write, so it holds the new path even if writing
            // throws, and onSaveFinished will still start FlipPhotoTask.
            this.activity.pendingPath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            this.activity.isDirty = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.isDirty = false;
        }
        // cachedBitmap was loaded by ConfirmFlipClickListener; once the flipped bitmap is on disk,
        // it is recycled to free its pixel memory.
        if (this.activity.cachedBitmap != null) {
            this.activity.cachedBitmap.recycle();
            this.activity.cachedBitmap = null;
        }
        return null;
    }

    protected void onSaveFinished(Bitmap resultBitmap) {
        try {
            if (this.activity.pendingPath != null) {
                new FlipPhotoTask(this.activity, this.activity.pendingPath).execute(new String[]{this.activity.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
