/*
 * Background task that writes the bitmap given at construction to a timestamped PNG in a temp
 * folder on external storage, records the path and the outcome on the owner, and frees
 * owner.savedBitmap. It then chains a FlipPhotoTask5 for that path. onPreExecute creates
 * owner.loadingDialog, which stays open across both tasks until FlipPhotoTask5 dismisses it.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;

class SaveBitmapTask3 extends AsyncTask
{
    final SecondOfMainMethids owner;

    SaveBitmapTask3(SecondOfMainMethids activity, Bitmap bitmap)
    {
        owner = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        return saveBitmap(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onSaved((Bitmap)result);
    }

    @Override
    protected void onPreExecute()
    {
                // Stored on the owner rather than in this task because FlipPhotoTask5 dismisses it
                // later.
                owner.loadingDialog = new LoadingDialog(owner);
                owner.loadingDialog.setMessage("Fliping Photo...");
                owner.loadingDialog.show();
    }

    protected Bitmap saveBitmap(String params[])
    {
        // The folder is the external storage root plus "/dcim/", AppConfig2.folderName and
        // "/temp", and mkdirs below creates any missing parents.
        File file = new File((new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append("/dcim/").append(AppConfig2.folderName).append("/temp").toString());
        String name = (new StringBuilder("temp_")).append(Calendar.getInstance().getTimeInMillis()).toString();
        if(!file.exists())
            file.mkdirs();
        // The name is followed by "." and then ".png", so a timestamp of 123 gives a file named
        // temp_123..png.
        File file1 = new File(file, (new StringBuilder(String.valueOf(name))).append(".").append(".png").toString());
        try
        {
            // currentPath is set before the write, so it is non-null even when bitmapChanged ends false.
            owner.currentPath = file1.getAbsolutePath();
            FileOutputStream fileoutputstream = new FileOutputStream(file1);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            owner.bitmapChanged = true;
        }
        catch(Exception exception)
        {
            // Any failure, including a folder that could not be created, lands here and sets
            // bitmapChanged to false.
            exception.printStackTrace();
            owner.bitmapChanged = false;
        }

        // savedBitmap is recycled on this background thread whether or not the write succeeded.
        if(owner.savedBitmap != null)
        {
            owner.savedBitmap.recycle();
            owner.savedBitmap = null;
        }
        // Always null, so onSaved works from owner.currentPath instead.
        return null;
    }

    /**
     * Runs on the UI thread after saveBitmap, so the FlipPhotoTask5 started here sees the
     * currentPath that saveBitmap set.
     */
    protected void onSaved(Bitmap result)
    {
        try
        {
            // Only currentPath is checked here, not bitmapChanged.
            if(owner.currentPath != null)
                (new FlipPhotoTask5(owner, owner.currentPath)).execute(new String[] {
                    owner.currentPath
                });
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private final Bitmap bitmap;
}
