/*
 * Takes the shadow color picked in an AmbilWarna dialog, stores it on the activity and applies it
 * to the preview text; cancelling changes nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final FourOfMainMethids activity;

   ShadowColorPickerListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.activity.textShadowColor = color;
      // The shadow is drawn 3 pixels left and 3 down with a 0.01 radius, so it stays nearly sharp.
      this.activity.textPreview.setShadowLayer(0.01F, -3.0F, 3.0F, color);
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }
}
