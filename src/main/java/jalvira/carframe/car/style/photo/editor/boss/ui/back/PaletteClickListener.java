package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.R;

class PaletteClickListener implements View.OnClickListener {
    PaletteClickListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        // the palette entry opens a color picker, the others are textures
        if(AppConfig2.textureIds[view.getId()] == R.drawable.txtpltfont) {
            yuku.ambilwarna.AmbilWarnaDialog picker = new yuku.ambilwarna.AmbilWarnaDialog(this.owner, Color.RED, true, new PaletteColorCallback(this));
            picker.show();
        } else {
            // Texture entries replace the brush texture at once, built from that resource's mask.
            this.owner.drawView.setBackgroundBitmap(this.owner.createShadow(this.owner.buildTextureBitmap(AppConfig2.textureIds[view.getId()])));
            // textureResId changes only for texture entries, never for the picker entry.
            this.owner.textureResId = AppConfig2.textureIds[view.getId()];
        }
    }
    final ThreeOfMainMethids owner;

}
