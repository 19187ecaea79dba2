package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Replaces the shape selector's items with StickerData.secondStickers; tab highlights and panels stay
 * unchanged.
 */
class ToolBClickListener
    implements android.view.View.OnClickListener
{

    ToolBClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        owner.stickerAdapter.setItems(StickerData.secondStickers);
    }

    final SecondOfMainMethids owner;
}
