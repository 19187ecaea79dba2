package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

/**
 * Runs replaceItemPhoto off the UI thread behind a loading dialog, then redraws drawView; the path
 * comes from the constructor, not from the execute() arguments.
 */
class ProcessPhotoTask extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    LoadingDialog dialog;
    final ThreeOfMainMethids owner;

    ProcessPhotoTask(ThreeOfMainMethids owner, String str) {
        this.owner = owner;
        this.path = str;
    }

    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.owner);
        this.dialog.setMessage("Loading Photo...");
        this.dialog.show();
    }

    protected Bitmap doInBackground(String... string) {
        ThreeOfMainMethids.replaceItemPhoto(owner, this.path, owner.selectedItem.getClipPath(), owner.selectedItem);
        // Always returns null, so the bitmap passed to onPostExecute is unused.
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        this.dialog.dismiss();
        owner.drawView.invalidate();
    }
}
