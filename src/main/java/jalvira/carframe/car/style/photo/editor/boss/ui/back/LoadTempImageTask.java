/*
 * Calls ThreeOfMainMethids.replaceItemPhoto in the background with the constructor path, the
 * selected item and its clip path. Back on the UI thread it closes owner.loadingDialog, shows a
 * flip success toast and redraws drawView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Does the same work as ProcessPhotoTask but creates no dialog of its own.
 */
class LoadTempImageTask extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    final ThreeOfMainMethids owner;

    LoadTempImageTask(ThreeOfMainMethids owner, String str) {
        this.owner = owner;
        this.path = str;
    }

    protected void onPreExecute() {
    }

    protected Bitmap doInBackground(String... strArr) {
        // owner.selectedItem is read on the background thread and must be non-null by then.
        ThreeOfMainMethids.replaceItemPhoto(owner, this.path, owner.selectedItem.getClipPath(), owner.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        // Dismisses owner.loadingDialog, so the caller must create and show that dialog before
        // execute().
        owner.loadingDialog.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.drawView.invalidate();
    }
}
