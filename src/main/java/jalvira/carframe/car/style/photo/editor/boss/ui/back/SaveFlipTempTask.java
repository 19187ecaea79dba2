/*
 * The second stage of the flip pipeline started by FourFlipClickListener. The task writes the
 * flipped bitmap as a PNG under the app's temp folder on external storage, records its path in
 * activity.pendingPath and the outcome in hasPendingChange, and frees activity.pendingBitmap. It
 * then starts FlipPhotoTask2 on that path, leaving the loading dialog it opened for later code to
 * close. The execute arguments are copied but never read.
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

/**
 * Flip pipeline. onPreExecute shows a loading dialog, doInBackground writes the flipped bitmap to
 * a temp PNG, and onPostExecute passes pendingPath on to FlipPhotoTask2.
 */
class SaveFlipTempTask extends AsyncTask {
   final FourOfMainMethids activity;
   /**
    * The already mirrored copy. Only the source in activity.pendingBitmap is recycled here, never
    * this one.
    */
   private final Bitmap flippedBitmap;

   SaveFlipTempTask(FourOfMainMethids activity, Bitmap flippedBitmap) {
      this.activity = activity;
      this.flippedBitmap = flippedBitmap;
   }

   @Override
   protected Object doInBackground(Object... params) {
      // Casting into String[] throws ArrayStoreException for any argument that is not a String.
      return this.saveFlippedBitmap(java.util.Arrays.copyOf(params, params.length, String[].class));
   }

   @Override
   protected void onPostExecute(Object result) {
      this.openSavedPhoto((Bitmap) result);
   }

   // Writes the flipped bitmap to a temporary PNG and frees the source bitmap
   protected Bitmap saveFlippedBitmap(String... params) {
      // The folder is <external storage>/dcim/<folderName>/temp and is created on first use. A
      // millisecond timestamp keeps file names apart.
      File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/temp");
      StringBuilder name = (new StringBuilder("temp_")).append(Calendar.getInstance().getTimeInMillis());
      if (!folder.exists()) {
         // The result of mkdirs is not checked. If the folder cannot be made, the FileOutputStream
         // below throws and hasPendingChange becomes false.
         folder.mkdirs();
      }

      File file = new File(folder, name + "." + ".png");

      try {
         // pendingPath is set before writing, so it names the file even when the write fails.
         // hasPendingChange tells the two cases apart.
         this.activity.pendingPath = file.getAbsolutePath();
         // FileOutputStream creates the file, or truncates one of the same name.
         FileOutputStream stream = new FileOutputStream(file);
         // PNG is lossless, so the quality value 100 has no effect.
         this.flippedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         stream.flush();
         stream.close();
         // Set only when compress, flush and close all return without throwing.
         this.activity.hasPendingChange = true;
      } catch (Exception e) {
         e.printStackTrace();
         // Any failure in opening or writing the file ends up here.
         this.activity.hasPendingChange = false;
      }

      // The source bitmap is recycled whether or not the save succeeded. It is nulled so later
      // code does not reuse a recycled bitmap.
      if (this.activity.pendingBitmap != null) {
         this.activity.pendingBitmap.recycle();
         this.activity.pendingBitmap = null;
      }

      // This always returns null. The follow-up step reads pendingPath instead of the result.
      return null;
   }

   protected void openSavedPhoto(Bitmap result) {
      // The null test below passes whenever saveFlippedBitmap has run, because pendingPath is set
      // before the write. FlipPhotoTask2 therefore starts even after a failed write.
      try {
         // The next task gets pendingPath twice, once as a constructor argument and once as the
         // execute parameter.
         if (this.activity.pendingPath != null) {
            (new FlipPhotoTask2(this.activity, this.activity.pendingPath)).execute(new String[]{this.activity.pendingPath});
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   protected void onPreExecute() {
      // This runs on the UI thread before doInBackground, so the dialog is up while the file is
      // written. It is not dismissed in this class.
      this.activity.loadingDialog = new LoadingDialog(this.activity);
      this.activity.loadingDialog.setMessage("Fliping Photo...");
      this.activity.loadingDialog.show();
   }
}
