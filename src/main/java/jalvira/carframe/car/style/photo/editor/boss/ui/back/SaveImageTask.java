/*
 * Saves an edited bitmap off the UI thread while a loading dialog is shown, then reports the
 * outcome. onPreExecute opens a LoadingDialog stored on the activity. doInBackground delegates to
 * saveInBackground, which trims transparent borders and writes the file. onPostExecute delegates
 * to onSaveFinished, which closes the dialog and acts on the saved flag. The file name passes
 * between the background and main-thread phases through the static AppConfig2.fileName.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.Cotqiotraxl1;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void>
{
  final SecondOfMainMethids activity;
  private Context context;
  private Bitmap bitmap;
  /**
   * Set only by the background save and read afterwards in onSaveFinished; it stays false when the
   * save is skipped.
   */
  private boolean saved;
  private int width;
  private int height;

  public SaveImageTask(final SecondOfMainMethids activity1, final Context context, final Bitmap bitmap)
  {
    activity = activity1;
    this.context = context;
    // Width and height are taken from the original bitmap here, before cropping, and these
    // uncropped sizes are what saveBitmap receives.
    width = bitmap.getWidth();
    height = bitmap.getHeight();
    this.bitmap = bitmap;
  }

  protected void onPreExecute()
  {
    activity.loadingDialog = new LoadingDialog(this.activity);
    activity.loadingDialog.setMessage("Save Photo...");
    activity.loadingDialog.show();
    super.onPreExecute();
  }

  protected Void saveInBackground(final Void... params)
  {
    // A bitmap with zero width or height skips the save entirely, which leaves saved false and
    // ends in the failure toast.
    if (width != 0 && height != 0)
    {
      bitmap = cropTransparentBorders(bitmap);
      // The file name is the app name, an underscore and the current time in milliseconds, so two
      // saves within the same millisecond would share a name.
      AppConfig2.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
      saved = AppConfig2.saveBitmap(activity.getApplicationContext(), bitmap, width, height, AppConfig2.fileName);
    }
    return null;
  }

  protected void onSaveFinished(final Void result)
  {
    if (activity.loadingDialog != null)
      activity.loadingDialog.dismiss();
    if (saved)
    {
      Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
      AppConfig2.shareMode = 0;
      activity.prefsEditor.putInt("sharecollage", 2);
      // The stored path is rebuilt from the external storage directory, /dcim/,
      // AppConfig2.folderName and the file name with a .PNG suffix. It points at the written file
      // only if saveBitmap uses that same folder and extension.
      activity.prefsEditor.putString("path", (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append("/dcim/").append(AppConfig2.folderName).append("/").append(AppConfig2.fileName).append(".PNG").toString());
      // commit writes the preferences synchronously, so both values are stored before the next
      // activity is launched.
      activity.prefsEditor.commit();
      final Intent intent = new Intent(context, Cotqiotraxl1.class);
      context.startActivity(intent);
      activity.showInterstitial();
    }
    else
    {
      Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    }
    super.onPostExecute(result);
  }

  // Crops the bitmap to the bounding box of its non-transparent pixels
  private Bitmap cropTransparentBorders(final Bitmap source)
  {
    int maxY;
    int minY;
    int newWidth = source.getWidth();
    int newHeight = source.getHeight();
    maxY = 0;
    // The min bounds start at the bitmap's size and the max bounds at 0, so a bitmap with no
    // content leaves max below min.
    minY = source.getHeight();
    int maxX= 0;
    int minX = source.getWidth();

    // Visits every pixel with getPixel, so the time taken grows with width times height. A pixel
    // counts as content when its whole ARGB value is nonzero, so a fully transparent pixel with
    // nonzero colour bits still widens the box.
    for (int i = 0; i < source.getWidth(); i++)
    {
      for (int j = 0; j < source.getHeight(); j++)
      {
        if (source.getPixel(i, j) != 0)
        {
          if (minY > j)
            minY = j;
          if (maxY < j)
            maxY = j;
          if (minX > i)
            minX = i;
          if (maxX < i)
            maxX = i;
        }
      }
    }

    // The source is returned unchanged when no pixel was found.
    if ((maxX - minX) >= 0 && (maxY - minY) >= 0)
    {
      // The bounds are inclusive, hence the +1. For example, content spanning x 10..19 and y 5..9
      // gives a 10 by 5 crop starting at (10, 5).
      newWidth = maxX - minX + 1;
      newHeight = maxY - minY + 1;

      return Bitmap.createBitmap(source, minX, minY, newWidth, newHeight);
    }
    else
      return source;
  }

  /**
   * AsyncTask runs this on a worker thread, and the actual work lives in saveInBackground.
   */
  @Override
  protected Void doInBackground(final Void... params)
  {
    return saveInBackground(params);
  }

  /**
   * Runs on the main thread after doInBackground returns, which is why onSaveFinished may show
   * toasts and start activities.
   */
  @Override
  protected void onPostExecute(final Void result)
  {
    onSaveFinished(result);
  }
}
