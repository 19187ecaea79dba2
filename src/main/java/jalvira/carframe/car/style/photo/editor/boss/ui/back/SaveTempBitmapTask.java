/*
 * Writes a flipped bitmap to a temporary PNG and then starts FlipPhotoTask4 on that file. The
 * "Fliping Photo..." dialog opened in onPreExecute stays up across both tasks. On the worker
 * thread the file path goes into activity.pendingPath, the outcome into activity.bitmapChanged,
 * and the source bitmap in activity.pendingBitmap is recycled. startFlipTask then runs on the UI
 * thread.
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

class SaveTempBitmapTask extends AsyncTask {
    final OneOfMainMethids activity;
    private final Bitmap bitmap;


    protected Object doInBackground(Object[] params) {
        return saveBitmap(new String[]{(String) params[0]});
    }

    protected void onPostExecute(Object result) {
        startFlipTask((Bitmap) result);
    }

    SaveTempBitmapTask(OneOfMainMethids activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }


    protected void onPreExecute() {
        // This dialog is stored in loadingDialog because FlipPhotoTask4.finish dismisses it, not this
        // task.
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Fliping Photo...");
        this.activity.loadingDialog.show();
    }

    protected Bitmap saveBitmap(String... params) {
        File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/temp");
        // Appending the current time in milliseconds gives each call its own file name.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File localFile = new File(tempDir, fileName + "." + "." + "png");
        try {
            // pendingPath is assigned before the stream opens, so it is non-null even if the write
            // throws, and startFlipTask still launches FlipPhotoTask4.
            this.activity.pendingPath = localFile.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(localFile);
            // For PNG the quality value 100 is ignored, since the format is lossless.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            // bitmapChanged records whether the write succeeded.
            this.activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.bitmapChanged = false;
        }
        // Runs whether the write succeeded or not, and leaves the field null.
        if (this.activity.pendingBitmap != null) {
            this.activity.pendingBitmap.recycle();
            this.activity.pendingBitmap = null;
        }
        return null;
    }

    /**
     * The result is always null; starting FlipPhotoTask4 here means it runs only after saveBitmap
     * has returned.
     */
    protected void startFlipTask(Bitmap bitmap) {
        try {
            if (this.activity.pendingPath != null) {
                new FlipPhotoTask4(this.activity, this.activity.pendingPath).execute(new String[]{this.activity.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
