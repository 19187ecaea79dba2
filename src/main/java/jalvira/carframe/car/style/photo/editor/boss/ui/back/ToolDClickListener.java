package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Replaces the shape selector's items with StickerData.fourthStickers; tab highlights and panels stay
 * unchanged.
 */
class ToolDClickListener
    implements android.view.View.OnClickListener
{

    ToolDClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        owner.stickerAdapter.setItems(StickerData.fourthStickers);
    }

    final SecondOfMainMethids owner;
}
