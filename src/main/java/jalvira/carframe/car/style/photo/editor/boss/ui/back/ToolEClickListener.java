package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Replaces the shape selector's items with StickerData.fifthStickers; tab highlights and panels stay
 * unchanged.
 */
class ToolEClickListener
    implements android.view.View.OnClickListener
{

    ToolEClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        owner.stickerAdapter.setItems(StickerData.fifthStickers);
    }

    final SecondOfMainMethids owner;
}
