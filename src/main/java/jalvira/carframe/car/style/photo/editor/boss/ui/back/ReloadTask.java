/*
 * Background task that places the selected sticker's content from the stored path while a loading
 * dialog without a message is shown. onPreExecute shows the dialog, doInBackground calls
 * owner.placeStickerAt off the UI thread, and onPostExecute dismisses the dialog and redraws
 * drawView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class ReloadTask extends AsyncTask
{

    private final String path;
    LoadingDialog progress;
    final MainMethids owner;

    /**
     * Bridges the raw AsyncTask signature to the typed overload by copying the arguments into a
     * String array.
     */
    protected Object doInBackground(Object params[])
    {
        return doInBackground(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    protected void onPostExecute(Object result)
    {
        onPostExecute((Bitmap)result);
    }

    /**
     * The paths argument is ignored; the path comes from the constructor, and null is always
     * returned.
     */
    protected Bitmap doInBackground(String paths[])
    {
        owner.placeStickerAt(path, owner.selectedSticker.getClipPath(), owner.selectedSticker);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap)
    {
        progress.dismiss();
        owner.drawView.invalidate();
    }

    protected void onPreExecute()
    {
        progress = new LoadingDialog(owner);
        progress.show();
    }

    ReloadTask(MainMethids owner, String s)
    {
        super();
        this.owner = owner;
        path = s;
    }
}
