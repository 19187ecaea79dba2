package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

/**
 * Runs replacePhoto off the UI thread with the selected sticker, behind a loading dialog, then
 * redraws the canvas.
 */
class LoadImageTask2 extends AsyncTask {
    LoadingDialog loadingDialog;
    final OneOfMainMethids activity;
    private final String path;

    protected Object doInBackground(Object[] params) {
        return loadImage(new String[]{(String) params[0]});
    }

    protected void onPostExecute(Object result) {
        finish((Bitmap) result);
    }

    LoadImageTask2(OneOfMainMethids activity, String path) {
        this.activity = activity;
        this.path = path;
    }


    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.show();
    }

    protected Bitmap loadImage(String... params) {
        // activity.selectedItem must be non-null here, since its position is read on the worker
        // thread.
        this.activity.replacePhoto(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    /**
     * No bitmap is returned; the canvas is redrawn to show whatever replacePhoto changed.
     */
    protected void finish(Bitmap bitmap) {
        this.loadingDialog.dismiss();
        this.activity.frameView.invalidate();
    }
}
