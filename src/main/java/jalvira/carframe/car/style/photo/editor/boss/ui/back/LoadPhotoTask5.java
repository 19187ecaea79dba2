/*
 * Swaps the selected sticker's photo for the file at the constructor's path, behind a "Loading
 * Photo..." dialog, then redraws frameView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadPhotoTask5 extends AsyncTask {
    LoadingDialog loadingDialog;
    final OneOfMainMethids activity;
    private final String path;

    @Override
    protected Object doInBackground(Object[] os) {
        // The execute argument is cast to String, but loadPhoto uses this.path instead, so execute
        // may be given any String or null.
        return loadPhoto(new String[]{(String) os[0]});
    }

    @Override
    protected void onPostExecute(Object object) {
        finish((Bitmap) object);
    }

    LoadPhotoTask5(OneOfMainMethids activity, String string) {
        this.activity = activity;
        this.path = string;
    }


    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // This runs on a worker thread and reads activity.selectedItem, which must be non-null.
        this.activity.replacePhoto(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    /**
     * Runs on the UI thread after replacePhoto returns; the null result is ignored and invalidate
     * makes frameView draw the new photo.
     */
    protected void finish(Bitmap bitmap) {
        this.loadingDialog.dismiss();
        this.activity.frameView.invalidate();
    }
}
