/*
 * Background task that shows a Loading Photo dialog and passes the first execute argument to
 * addFramePath on FourOfMainMethids off the UI thread. When that finishes, it dismisses the dialog
 * and redraws shapesView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadPhotoTask2 extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progressDialog;
    final FourOfMainMethids activity;

    LoadPhotoTask2(FourOfMainMethids activity) {
        super();
        this.activity = activity;
    }


    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... paramVarArgs) {
        // Only the first argument is used, so execute must be given at least one path.
        this.activity.addFramePath(paramVarArgs[0]);

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.progressDialog.dismiss();
        this.activity.shapesView.invalidate();
    }
}
