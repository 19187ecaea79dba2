/*
 * Background task that passes its first execute() argument to owner.addPhotoToRect while a
 * "Loading Photo..." dialog is shown, then dismisses the dialog and redraws shapeView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class LoadPathTask extends AsyncTask
{
    final SecondOfMainMethids owner;

    LoadPathTask(SecondOfMainMethids activity)
    {
        owner = activity;
        progress = null;
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        return doInBackground(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    protected Bitmap doInBackground(String params[])
    {
        // params[0] must exist, because calling execute() with no strings throws
        // ArrayIndexOutOfBoundsException here.
        owner.addPhotoToRect(params[0]);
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
        // onPreExecute runs on the UI thread before doInBackground, so progress is set by the time
        // onPostExecute dismisses it.
        progress = new LoadingDialog(owner);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    LoadingDialog progress;
}
