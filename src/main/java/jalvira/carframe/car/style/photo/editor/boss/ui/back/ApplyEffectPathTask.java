/*
 * A raw AsyncTask whose generic callbacks only cast and forward to loadInBackground and onLoaded.
 * The work is activity.addPathItemAt, called with the path from the constructor and the selected
 * sticker's clip path. The execute arguments are copied but never read.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import jalvira.carframe.car.style.photo.editor.LoadingDialog;

/**
 * Reloads the current item's photo from path on a background thread, then redraws the drawing
 * view. Unlike LoadStickerPathTask, it shows no message.
 */
class ApplyEffectPathTask extends AsyncTask {
   LoadingDialog dialog;
   final FourOfMainMethids activity;
   private final String path;

   ApplyEffectPathTask(FourOfMainMethids activity, String path) {
      this.activity = activity;
      this.path = path;
   }

   @Override
   protected Object doInBackground(Object... params) {
      // Arrays.copyOf into String[] throws ArrayStoreException if any execute argument is not a
      // String.
      return this.loadInBackground(java.util.Arrays.copyOf(params, params.length, String[].class));
   }

   @Override
   protected void onPostExecute(Object result) {
      this.onLoaded((Bitmap) result);
   }

   protected Bitmap loadInBackground(String... params) {
      // selectedSticker must be set before execute, or this throws on the background thread.
      this.activity.addPathItemAt(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
      // Always null, because the item is updated inside addPathItemAt rather than through the
      // result.
      return null;
   }

   protected void onLoaded(Bitmap result) {
      // dialog is created in onPreExecute, which runs before this, so it is set here.
      this.dialog.dismiss();
      this.activity.shapesView.invalidate();
   }

   @Override
   protected void onPreExecute() {
      // The dialog gets no message, unlike the one in LoadStickerPathTask.
      this.dialog = new LoadingDialog(this.activity);
      this.dialog.show();
   }
}
