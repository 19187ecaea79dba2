package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ColorAdapter;
import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Tab listener that highlights the third tab button and shows the colour list, hiding the font
 * list and all four panels.
 */
class FirstTabClickListener
    implements android.view.View.OnClickListener
{

    FirstTabClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Every tab goes back to the unselected drawable except the third, which gets the pressed
        // colour, so only one tab looks selected.
        owner.tabButton1.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton2.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton3.setBackgroundResource(R.color.txttlberbackprsds);
        owner.tabButton4.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton5.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton6.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton7.setBackgroundResource(R.drawable.butnoselctores);
        SecondOfMainMethids.resetTabs(owner, owner.textPreview);
        // 8 is View.GONE and 0 is View.VISIBLE.
        owner.fontList.setVisibility(8);
        owner.colorList.setVisibility(0);
        owner.panel1.setVisibility(8);
        owner.panel2.setVisibility(8);
        owner.panel3.setVisibility(8);
        owner.panel4.setVisibility(8);
        // A new adapter over StickerData.STICKER_F is built on every click.
        owner.colorAdapter = new ColorAdapter(owner, R.layout.fwetrish1, StickerData.STICKER_F, owner);
        owner.colorList.setAdapter(owner.colorAdapter);
    }

    final SecondOfMainMethids owner;
}
