/*
 * Color picker callback that stores the chosen color on the owner and paints textPreview's
 * background with it; cancel does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final MainMethids owner;

    BackgroundColorListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int j)
    {
        // Saving the color lets AlphaSeekListener2 later reuse its red, green and blue parts.
        owner.textBackColor = j;
        owner.textPreview.setBackgroundColor(j);
    }
}
