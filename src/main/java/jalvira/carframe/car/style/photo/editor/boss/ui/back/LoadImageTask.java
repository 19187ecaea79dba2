/*
 * Shows a loading dialog, places the image at the constructor's path onto the activity's selected
 * sticker on a background thread, then closes the dialog and redraws the drawing view.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadImageTask extends AsyncTask<String, Integer, Bitmap> {
    /**
     * Created in onPreExecute and dismissed in onPostExecute, and both run on the UI thread, so
     * the dialog is set before it is used.
     */
    LoadingDialog progressDialog;
    final FiveOfMainMethids activity;
    private final String path;

    protected Bitmap doInBackground(String... params) {
        return applyPhoto(params);
    }

    protected void onPostExecute(Bitmap resultBitmap) {
        onTaskFinished(resultBitmap);
    }

    LoadImageTask(FiveOfMainMethids activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.show();
    }

    protected Bitmap applyPhoto(String... params) {
        this.activity.placeStickerOnPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onTaskFinished(Bitmap resultBitmap) {
        this.progressDialog.dismiss();
        this.activity.shapeView.invalidate();
    }
}
