package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.R;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSwatchClickListener
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    ColorSwatchClickListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    /**
     * The view id is also the index into AppConfig2.textureIds, so swatch ids must stay within
     * that array.
     */
    public void onClick(View view)
    {
        // the palette swatch opens a free color picker, the others apply their texture
        if (AppConfig2.textureIds[view.getId()] == R.drawable.txtpltfont)
        {
            (new AmbilWarnaDialog(owner, 0xffff0000, true, new SwatchColorPickListener(this))).show();
            return;
        } else
        {
            // textureRes is recorded only for textures. A color picked from the palette leaves it
            // unchanged.
            owner.drawView.setBackgroundBitmap(owner.createShadowBitmap(owner.createTexturedMask(AppConfig2.textureIds[view.getId()])));
            owner.textureRes = AppConfig2.textureIds[view.getId()];
            return;
        }
    }
}
