/*
 * Writes the given bitmap as a PNG into a temp folder on external storage on a background thread,
 * then reloads that file through LoadTempImageTask. onPreExecute shows a loading dialog stored on
 * the owner as loadingDialog. saveBitmap writes the file and sets owner.lastPath and
 * owner.imageEdited. onPostExecute starts the reload from lastPath, so the owner's fields carry
 * state from one step to the next.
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

class SaveBitmapTask4 extends AsyncTask {
    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmap(java.util.Arrays.copyOf(params, params.length, String[].class));
    }
    @Override
    protected void onPostExecute(Object result) {
        launchProcessing((Bitmap)result);
    }
    SaveBitmapTask4(ThreeOfMainMethids activity, Bitmap bitmap) {
        this.owner = activity;
        this.bitmap = bitmap;
    }
    @Override
    protected void onPreExecute() {
        this.owner.loadingDialog = new LoadingDialog(this.owner);
        this.owner.loadingDialog.setMessage("Fliping Photo...");
        this.owner.loadingDialog.show();
    }
    protected Bitmap saveBitmap(String... paras) {
        // The folder is the external storage root plus /dcim/, AppConfig2.folderName and /temp.
        // mkdirs below creates it, with any missing parents, when it does not exist.
        File dir = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppConfig2.folderName).append("/").append("temp").toString());
        // The name is "temp_" plus the current time in milliseconds; for example, a clock reading
        // of 12345 ms gives temp_12345.
        String name = new StringBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
        if(!dir.exists()) {
            dir.mkdirs();
        }
        File mFile = new File(dir, new StringBuilder(String.valueOf(name)).append(".").append(".png").toString());
        try {
            // lastPath is set before the write, so it names the file even if saving fails.
            // imageEdited records the outcome.
            this.owner.lastPath = mFile.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(mFile);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // imageEdited becomes true only when compress, flush and close all return without
            // throwing.
            this.owner.imageEdited = true;
        } catch(Exception e) {
            e.printStackTrace();
            this.owner.imageEdited = false;
        }
        // owner.pendingBitmap is recycled and cleared whether the write succeeded or not.
        if(this.owner.pendingBitmap != null) {
            this.owner.pendingBitmap.recycle();
            this.owner.pendingBitmap = null;
        }
        // Always returns null. launchProcessing ignores its bitmap argument and reads
        // owner.lastPath instead.
        return null;
    }
    protected void launchProcessing(Bitmap bitmap) {
        try {
            // The same path goes both to the constructor and to execute. Any exception thrown
            // while starting the task is printed and swallowed.
            if(this.owner.lastPath != null) {
                new LoadTempImageTask(this.owner, this.owner.lastPath).execute(new String[]{this.owner.lastPath});
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    private final Bitmap bitmap;
    final ThreeOfMainMethids owner;

}
