/*
 * Color picker callback for the palette swatch: it turns the chosen color into a mask, builds a
 * shadow bitmap from it and sets that as drawView's background.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class SwatchColorPickListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final ColorSwatchClickListener parent;

    SwatchColorPickListener(ColorSwatchClickListener colorswatchclicklistener)
    {
        super();
        parent = colorswatchclicklistener;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int j)
    {
        // Unlike the texture branch of the swatch click, textureRes is not updated here, so it
        // keeps the last texture chosen.
        parent.owner.drawView.setBackgroundBitmap(parent.owner.createShadowBitmap(parent.owner.createColorMask(j)));
    }
}
