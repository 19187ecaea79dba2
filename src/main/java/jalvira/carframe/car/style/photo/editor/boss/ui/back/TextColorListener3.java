/*
 * Colour-picker callback that sets previewText's text colour on OK and leaves it unchanged on
 * cancel. Unlike the background and shadow callbacks, it stores no colour on owner.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class TextColorListener3
    implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{

    TextColorListener3(SecondOfMainMethids activity)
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
        owner.previewText.setTextColor(color);
    }

    final SecondOfMainMethids owner;
}
