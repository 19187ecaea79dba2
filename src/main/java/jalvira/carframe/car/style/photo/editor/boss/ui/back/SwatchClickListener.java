package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.R;

/**
 * The clicked view's id indexes AppConfig2.textureIds, so ids must be valid positions. The
 * picker starts at opaque red.
 */
class SwatchClickListener
    implements android.view.View.OnClickListener
{

    SwatchClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The palette swatch opens a colour picker instead of applying a fixed swatch
        if(AppConfig2.textureIds[view.getId()] == R.drawable.txtpltfont)
            (new yuku.ambilwarna.AmbilWarnaDialog(owner, Color.RED, true, new SwatchColorPickedListener(this))).show();
        else
        {
            owner.shapeView.setBaseBitmap(owner.createShadow(owner.applyTexture(AppConfig2.textureIds[view.getId()])));
            // A colour chosen in the picker leaves textureResId as it was.
            owner.textureResId = AppConfig2.textureIds[view.getId()];
        }
    }

    final SecondOfMainMethids owner;
}
