/*
 * Color picker callback that sets textPreview's text color; unlike the background and shadow
 * callbacks it stores nothing on the owner, and cancel does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final MainMethids owner;

    TextColorListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int j)
    {
        owner.textPreview.setTextColor(j);
    }
}
