/*
 * Same steps as LoadImageTask but with a "Loading Photo..." message: a loading dialog opens, the
 * image at the constructor's path is placed on the selected sticker in the background, then the
 * dialog closes and the view redraws.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadPhotoTask extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog progressDialog;
    final FiveOfMainMethids activity;
    private final String path;

    protected Bitmap doInBackground(String... params) {
        return applyPhoto(params);
    }

    protected void onPostExecute(Bitmap resultBitmap) {
        onTaskFinished(resultBitmap);
    }

    LoadPhotoTask(FiveOfMainMethids activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap applyPhoto(String... params) {
        // The path comes from the constructor rather than from execute's arguments, and
        // selectedSticker must be non-null when this background step runs.
        this.activity.placeStickerOnPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onTaskFinished(Bitmap resultBitmap) {
        this.progressDialog.dismiss();
        this.activity.shapeView.invalidate();
    }
}
