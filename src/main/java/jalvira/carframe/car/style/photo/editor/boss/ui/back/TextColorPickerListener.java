/*
 * Takes the color picked in an AmbilWarna dialog and applies it directly to the preview text;
 * cancelling leaves the text as it is.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final FourOfMainMethids activity;

   TextColorPickerListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      // No activity field is updated here, only the preview.
      this.activity.textPreview.setTextColor(color);
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }
}
