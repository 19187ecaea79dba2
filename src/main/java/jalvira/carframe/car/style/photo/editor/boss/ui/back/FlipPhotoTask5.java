/*
 * Background task that calls owner.applySticker with the path from its constructor and the clip
 * path of owner.selectedSticker. Afterwards, on the UI thread, it dismisses owner.loadingDialog,
 * shows a success toast and redraws shapeView. Its execute() arguments are copied into a String
 * array but never read, and the dialog it dismisses is the one SaveBitmapTask3 creates before
 * starting it.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask5 extends AsyncTask
{
    final SecondOfMainMethids owner;

    FlipPhotoTask5(SecondOfMainMethids activity, String path)
    {
        owner = activity;
        this.path = path;
    }

    @Override
    protected Object doInBackground(Object params[])
    {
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
        owner.loadingDialog.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.shapeView.invalidate();
    }

    @Override
    protected void onPreExecute()
    {
    }

    private final String path;
}
