/*
 * Click handler that replaces the items of the owner's sticker adapter with
 * StickerData.firstStickers; the clicked view is ignored, so any view it is attached to shows that
 * set.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

class ActionAClickListener
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    ActionAClickListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(View view)
    {
        owner.stickerAdapter.setItems(StickerData.firstStickers);
    }
}
