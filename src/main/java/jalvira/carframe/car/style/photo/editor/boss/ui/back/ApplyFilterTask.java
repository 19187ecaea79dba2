/*
 * Replaces the photo of the owner's selected item on a background thread while a loading dialog is
 * shown. onPreExecute creates and shows the dialog, doInBackground passes work to processImage,
 * which uses the path given to the constructor rather than the execute arguments, and
 * onPostExecute closes the dialog and redraws drawView. progress is set in onPreExecute and read
 * in finishProcessing, so that call order is required.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class ApplyFilterTask extends AsyncTask {
    @Override
    protected Object doInBackground(Object... params) {
        // Every execute argument must be a String, or Arrays.copyOf throws ArrayStoreException.
        return processImage(java.util.Arrays.copyOf(params, params.length, String[].class));
    }
    @Override
    protected void onPostExecute(Object result) {
        finishProcessing((Bitmap)result);
    }
    ApplyFilterTask(ThreeOfMainMethids activity, String path) {
        this.owner = activity;
        this.path = path;
    }
    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.owner);
        this.progress.show();
    }
    protected Bitmap processImage(String... paras) {
        // selectedItem must be non-null. Its own bounds are passed with it.
        ThreeOfMainMethids.replaceItemPhoto(this.owner, this.path, this.owner.selectedItem.getClipPath(), this.owner.selectedItem);
        return null;
    }

    protected void finishProcessing(Bitmap bitmap) {
        // The dialog is dismissed, then drawView is redrawn on the UI thread.
        this.progress.dismiss();
        this.owner.drawView.invalidate();
    }
    final ThreeOfMainMethids owner;
    private final String path;
    LoadingDialog progress;

}
