package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Turns the color picked from the brush palette into a shader built from getColorBitmap(color).
 * brushResource is not changed.
 */
class BrushColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final FontItemClickListener clickListener;

   BrushColorPickerListener(FontItemClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.clickListener.activity.shapesView.setBackgroundBitmap(this.clickListener.activity.blurShadow(this.clickListener.activity.createColorBitmap(color)));
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }
}
