package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Final step of the flip chain: it runs replacePhoto on the temp file path and closes the dialog
 * opened by SaveTempBitmapTask.
 */
class FlipPhotoTask4 extends AsyncTask {
    final OneOfMainMethids activity;
    private final String path;

    protected Object doInBackground(Object[] params) {
        return flipFile(new String[]{(String) params[0]});
    }

    protected void onPostExecute(Object result) {
        finish((Bitmap) result);
    }

    FlipPhotoTask4(OneOfMainMethids activity, String string) {
        this.activity = activity;
        this.path = string;
    }


    /**
     * Nothing is shown here because SaveTempBitmapTask has already put up activity.loadingDialog.
     */
    protected void onPreExecute() {
    }

    protected Bitmap flipFile(String... params) {
        this.activity.replacePhoto(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void finish(Bitmap bitmap) {
        // This relies on activity.loadingDialog set in SaveTempBitmapTask.onPreExecute; started on
        // its own, loadingDialog could be null.
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.frameView.invalidate();
    }
}
