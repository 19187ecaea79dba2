/*
 * Colour-picker callback for the text background: OK stores the chosen colour in owner.bgColor and
 * paints previewText with it, while cancel changes nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class BackgroundColorListener3
    implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{

    BackgroundColorListener3(SecondOfMainMethids activity)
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
        // Storing bgColor lets AlphaChangeListener reuse its red, green and blue.
        owner.bgColor = color;
        owner.previewText.setBackgroundColor(color);
    }

    final SecondOfMainMethids owner;
}
