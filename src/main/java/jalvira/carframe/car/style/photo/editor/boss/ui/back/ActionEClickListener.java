/*
 * Click handler that replaces the items of the owner's sticker adapter with
 * StickerData.fifthStickers; the clicked view is ignored, so any view it is attached to shows that
 * set.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class ActionEClickListener
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    ActionEClickListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(View view)
    {
        owner.stickerAdapter.setItems(StickerData.fifthStickers);
    }
}
