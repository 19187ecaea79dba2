/*
 * Runs the same flow as LoadPhotoWithDialogTask, but the dialog shows no message. The loading
 * dialog goes up before the work, applySticker runs off the UI thread with the clip path of
 * selectedSticker, and afterwards the dialog is dismissed and shapeView is redrawn.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

/**
 * Runs applySticker for the constructor's path behind an untitled loading dialog; execute()
 * arguments are ignored.
 */
class LoadPhotoTask6 extends AsyncTask
{

    LoadPhotoTask6(SecondOfMainMethids activity, String path)
    {
        owner = activity;
        progress = null;
        this.path = path;
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        // The Object array is copied into a String array only to reach the typed overload, which
        // then ignores it.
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
        // Created here so that progress is non-null by the time onPostExecute runs.
        progress = new LoadingDialog(owner);
        progress.show();
    }

    final SecondOfMainMethids owner;
    LoadingDialog progress;
    private final String path;
}
