/*
 * Adds a photo to the frame off the UI thread. It shows a "Loading Photo..." dialog, runs
 * activity.addPhoto with the path given to execute, then closes the dialog and redraws frameView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadPhotoPathTask extends AsyncTask {
    LoadingDialog loadingDialog;
    final OneOfMainMethids activity;

    protected Object doInBackground(Object[] params) {
        return loadPhotoPath(new String[]{(String) params[0]});
    }

    protected void onPostExecute(Object result) {
        finish((Bitmap) result);
    }

    LoadPhotoPathTask(OneOfMainMethids activity) {
        this.activity = activity;
    }


    /**
     * Runs on the UI thread before doInBackground, so loadingDialog is set by the time finish
     * dismisses it.
     */
    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap loadPhotoPath(String... params) {
        // params[0] is the path given to execute(); addPhoto runs on the worker thread.
        this.activity.addPhoto(params[0]);
        return null;
    }

    /**
     * The result is always null and is ignored; invalidate makes frameView draw the added photo.
     */
    protected void finish(Bitmap bitmap) {
        this.loadingDialog.dismiss();
        this.activity.frameView.invalidate();
    }
}
