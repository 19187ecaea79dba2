/*
 * Color picker callback that stores the chosen shadow color on the owner and draws textPreview's
 * shadow in it; cancel does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener2
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final MainMethids owner;

    ShadowColorListener2(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int j)
    {
        owner.textShadowColor = j;
        // A radius of 0.01 gives an almost sharp shadow, offset 3 pixels left and 3 down.
        owner.textPreview.setShadowLayer(0.01F, -3F, 3F, j);
    }
}
