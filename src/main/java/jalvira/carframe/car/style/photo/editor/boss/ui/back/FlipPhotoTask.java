/*
 * Last step of the flip sequence: in the background it places the image at the given path onto the
 * currently selected sticker, then on the UI thread it closes the progress dialog, shows a toast
 * and redraws the drawing view.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, Integer, Bitmap> {
    final FiveOfMainMethids activity;
    private final String path;

    protected Bitmap doInBackground(String... params) {
        return flipPhoto(params);
    }

    protected void onPostExecute(Bitmap resultBitmap) {
        onFlipFinished(resultBitmap);
    }

    FlipPhotoTask(FiveOfMainMethids activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... params) {
        // selectedSticker is read when the task runs, not when it is created, and must not be null
        // at that point.
        this.activity.placeStickerOnPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onFlipFinished(Bitmap resultBitmap) {
        // Hides the dialog that SaveBitmapTask stored in flipDialog. That dialog must already
        // exist when this runs.
        this.activity.flipDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.shapeView.invalidate();
    }
}
