package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Replaces the shape selector's items with StickerData.thirdStickers; tab highlights and panels stay
 * unchanged.
 */
class ToolCClickListener
    implements android.view.View.OnClickListener
{

    ToolCClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        owner.stickerAdapter.setItems(StickerData.thirdStickers);
    }

    final SecondOfMainMethids owner;
}
