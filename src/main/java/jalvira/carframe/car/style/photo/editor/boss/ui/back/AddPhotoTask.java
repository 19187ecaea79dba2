/*
 * Runs ThreeOfMainMethids.addFramePhoto on a background thread between a dialog shown in
 * onPreExecute and dismissed in onPostExecute. drawView is invalidated afterwards so the new photo
 * appears.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

/**
 * Loads the photo named by the first execute() argument off the UI thread, keeping a dialog up
 * until shapeView is redrawn.
 */
class AddPhotoTask extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog dialog;
    final ThreeOfMainMethids owner;

    AddPhotoTask(ThreeOfMainMethids owner) {
        this.owner = owner;
    }

    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.owner);
        this.dialog.setMessage("Loading Photo...");
        this.dialog.show();
    }

    protected Bitmap doInBackground(String... strArr) {
        // execute() needs at least one string, or strArr[0] throws.
        ThreeOfMainMethids.addFramePhoto(owner, strArr[0]);
        // The result is always null, because the photo reaches the owner through addFramePhoto,
        // and onPostExecute ignores its argument.
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        this.dialog.dismiss();
        owner.drawView.invalidate();
    }
}
