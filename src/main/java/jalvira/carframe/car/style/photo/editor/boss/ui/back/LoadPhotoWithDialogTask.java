/*
 * The dialog is created and shown on the UI thread before the background step. When applySticker
 * returns, onPostExecute dismisses the dialog and invalidates shapeView so the result is drawn.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

/**
 * Runs applySticker for the constructor's path behind a "Loading Photo..." dialog; execute()
 * arguments are ignored.
 */
class LoadPhotoWithDialogTask extends AsyncTask
{
    final SecondOfMainMethids owner;

    LoadPhotoWithDialogTask(SecondOfMainMethids activity, String path)
    {
        owner = activity;
        progress = null;
        this.path = path;
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        // Arrays.copyOf with String[].class throws ArrayStoreException if any argument passed to
        // execute() is not a String.
        return doInBackground(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    protected Bitmap doInBackground(String params[])
    {
        owner.applySticker(path, owner.selectedSticker.getClipPath(), owner.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Object result)
    {
        // The typed doInBackground always returns null, so the cast receives null and the Bitmap
        // overload ignores it.
        onPostExecute((Bitmap)result);
    }

    protected void onPostExecute(Bitmap bitmap)
    {
        progress.dismiss();
        owner.shapeView.invalidate();
    }

    @Override
    protected void onPreExecute()
    {
        progress = new LoadingDialog(owner);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    LoadingDialog progress;
    private final String path;
}
