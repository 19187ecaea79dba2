/*
 * Shadow-colour picker callback: OK saves the colour to owner.shadowColor and applies it to
 * previewText.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class ShadowColorListener4
    implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{

    ShadowColorListener4(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color)
    {
        owner.shadowColor = color;
        // The offset is 3 px left and 3 px down with a blur radius of 0.01, so the shadow is an
        // almost sharp copy of the text.
        owner.previewText.setShadowLayer(0.01F, -3F, 3F, color);
    }

    final SecondOfMainMethids owner;
}
