/*
 * Adds a sticker from a file path while a loading dialog is up: the dialog opens on the UI thread,
 * the sticker is added on a background thread, then the dialog closes and the view redraws.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadFileTask extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog progressDialog;
    final FiveOfMainMethids activity;

    LoadFileTask(FiveOfMainMethids activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap doInBackground(String... params) {
        return loadFile(params);
    }

    protected Bitmap loadFile(String... params) {
        // The path is the first argument to execute, so the task must be started with at least one
        // string.
        this.activity.addPathSticker(params[0]);
        return null;
    }

    protected void onPostExecute(Bitmap resultBitmap) {
        onTaskFinished(resultBitmap);
    }

    protected void onTaskFinished(Bitmap resultBitmap) {
        this.progressDialog.dismiss();
        this.activity.shapeView.invalidate();
    }
}
