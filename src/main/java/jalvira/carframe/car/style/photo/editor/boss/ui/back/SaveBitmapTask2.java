/*
 * Background task that writes a bitmap as a PNG into a temp folder on external storage, then
 * starts FlipPhotoTask3 on the written path. It reports through shared owner state: currentPath
 * holds the file path and flag whether the write worked, and overlayBitmap is recycled and cleared
 * afterwards. The loading dialog shown in onPreExecute is left on owner.progressDialog for later
 * code.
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

class SaveBitmapTask2 extends AsyncTask
{

    private final Bitmap bitmap;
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
     * The paths argument is ignored; the bitmap comes from the constructor, and null is always
     * returned.
     */
    protected Bitmap doInBackground(String paths[])
    {
        // The folder is dcim/<AppConfig2.folderName>/temp under the external storage root.
        File dir = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/dcim/").append(AppConfig2.folderName).append("/temp").toString());
        StringBuilder name = new StringBuilder("temp_");
        // The current time in milliseconds makes each name distinct between calls.
        name.append(Calendar.getInstance().getTimeInMillis());
        if (!dir.exists())
            dir.mkdirs();
        // The name is joined as name, ".", ".png", so with millis 1000 the file is temp_1000..png
        // inside that folder.
        File file = new File(dir, (new StringBuilder()).append(name.toString()).append(".").append(".png").toString());
        try
        {
            // currentPath is set before writing, so it points at the new file even when the write
            // fails. flag records whether the write succeeded.
            owner.currentPath = file.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            owner.flag = true;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            owner.flag = false;
        }
        // overlayBitmap is recycled whether or not the write worked, so nothing may use it after
        // this task runs.
        if (owner.overlayBitmap != null)
        {
            owner.overlayBitmap.recycle();
            owner.overlayBitmap = null;
        }
        return null;
    }

    /**
     * Runs on the UI thread and chains to FlipPhotoTask3, giving the path both to its constructor
     * and as its argument; any exception is only printed.
     */
    protected void onPostExecute(Bitmap result)
    {
        try
        {
            if (owner.currentPath != null)
                (new FlipPhotoTask3(owner, owner.currentPath)).execute(new String[] {
                    owner.currentPath
                });
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    protected void onPreExecute()
    {
        // The loading dialog is kept on owner.progressDialog and is never hidden in this class.
        owner.progressDialog = new LoadingDialog(owner);
        owner.progressDialog.setMessage("Fliping Photo...");
        owner.progressDialog.show();
    }

    SaveBitmapTask2(MainMethids owner, Bitmap bitmap)
    {
        super();
        this.owner = owner;
        this.bitmap = bitmap;
    }
}
