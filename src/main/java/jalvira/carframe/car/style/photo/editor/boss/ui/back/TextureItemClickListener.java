/*
 * Handles clicks on the FourOfMainMethids texture strip. The txtpltfont entry opens an AmbilWarna
 * picker whose result goes to TextureColorPickListener. Every other entry builds a texture bitmap,
 * blurs it with blurShadow, sets it as shapesView's background and records the resource in
 * textureRes.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.R;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Each texture view's id is used as an index into AppConfig2.textureIds, so ids must be valid
 * positions in that array. The palette opens a picker that starts at opaque red, with alpha
 * enabled.
 */
class TextureItemClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   TextureItemClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // The palette entry opens a color picker, every other entry selects its texture drawable
      if(AppConfig2.textureIds[view.getId()] == R.drawable.txtpltfont) {
         (new AmbilWarnaDialog(this.activity, Color.RED, true, new TextureColorPickListener(this))).show();
      } else {
         // Only these drawable textures update textureRes. A color picked from the palette
         // leaves it as it was.
         this.activity.shapesView.setBackgroundBitmap(this.activity.blurShadow(this.activity.createTextureBitmap(AppConfig2.textureIds[view.getId()])));
         // Recorded after the background is set, so if the bitmap helpers throw, textureRes keeps
         // its old value.
         this.activity.textureRes = AppConfig2.textureIds[view.getId()];
      }

   }
}
