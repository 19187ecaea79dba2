package jalvira.carframe.car.style.photo.editor.boss.is.back;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Turns the color picked from the brush palette into a shader built from getColorBitmap(color).
 * brushResource is not changed.
 */
class BrushColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final BrushClickListener clickListener;

   BrushColorPickerListener(BrushClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.clickListener.activity.drawingView.setBrushShader(this.clickListener.activity.createBrushShader(this.clickListener.activity.getColorBitmap(color)));
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }
}
