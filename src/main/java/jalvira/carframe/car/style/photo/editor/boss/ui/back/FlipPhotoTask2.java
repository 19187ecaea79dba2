/*
 * Background task that calls addPathItemAt on FourOfMainMethids with the stored path, the selected
 * sticker and its clip path. Back on the UI thread it dismisses the activity's loading dialog,
 * shows a toast and redraws shapesView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    final FourOfMainMethids activity;


    FlipPhotoTask2(FourOfMainMethids activity, String paramString) {
        super();
        this.activity = activity;
        path = paramString;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Bitmap doInBackground(String... paramVarArgs) {
        // The path comes from the constructor, and any arguments passed to execute are ignored.
        this.activity.addPathItemAt(path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap paramBitmap) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.shapesView.invalidate();
    }
}
