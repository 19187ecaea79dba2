package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Replaces the shape selector's items with StickerData.firstStickers; tab highlights and panels stay
 * unchanged.
 */
class ToolAClickListener
    implements android.view.View.OnClickListener
{

    ToolAClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        owner.stickerAdapter.setItems(StickerData.firstStickers);
    }

    final SecondOfMainMethids owner;
}
