package jalvira.carframe.car.style.photo.editor.boss.ui.back;

/**
 * Turns a colour picked from the swatch picker into a sticker bitmap on shapeView; cancelling keeps
 * the current sticker.
 */
class SwatchColorPickedListener
    implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{

    SwatchColorPickedListener(SwatchClickListener swatchClickListener)
    {
        parent = swatchClickListener;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color)
    {
        parent.owner.shapeView.setBaseBitmap(parent.owner.createShadow(parent.owner.applyColorMask(color)));
    }

    final SwatchClickListener parent;
}
