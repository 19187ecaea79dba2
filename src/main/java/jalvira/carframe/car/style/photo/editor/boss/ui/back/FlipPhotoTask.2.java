package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Does the same work as ProcessPhotoTask but creates no dialog of its own.
 */
class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    final ThreeOfMainMethids owner;

    FlipPhotoTask(ThreeOfMainMethids owner, String str) {
        this.owner = owner;
        this.path = str;
    }

    protected void onPreExecute() {
    }

    protected Bitmap doInBackground(String... strArr) {
        ThreeOfMainMethids.processPhoto(owner, this.path, owner.photoState.currentBitmap(), owner.photoState);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        // Dismisses owner.loadingDialog, so the caller must create and show that dialog before
        // execute().
        owner.loadingDialog.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", 0).show();
        owner.shapeView.invalidate();
    }
}
