/*
 * Colour-picker callback for the FourOfMainMethids texture palette. On OK the picked colour
 * becomes a solid bitmap, which goes through blurShadow and is set on shapesView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Turns the colour picked from the texture palette into a solid background built by
 * createColorBitmap(color). textureRes is not changed.
 */
class TextureColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   /**
    * Only its activity is read, for shapesView and the bitmap helpers.
    */
   final TextureItemClickListener clickListener;

   TextureColorPickListener(TextureItemClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.clickListener.activity.shapesView.setBackgroundBitmap(this.clickListener.activity.blurShadow(this.clickListener.activity.createColorBitmap(color)));
   }

   /**
    * Cancelling leaves the current background untouched.
    */
   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }
}
