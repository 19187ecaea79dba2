/*
 * Takes the background color picked in an AmbilWarna dialog, stores it on the activity and paints
 * the preview text's background with it; cancelling changes nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextBackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final FourOfMainMethids activity;

   TextBackgroundColorPickerListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.activity.textBgColor = color;
      this.activity.textPreview.setBackgroundColor(color);
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }
}
