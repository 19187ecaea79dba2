package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

/**
 * Tab listener that highlights the second tab button and shows the font list built from the
 * activity's fontItems.
 */
class SecondTabClickListener
    implements android.view.View.OnClickListener
{

    SecondTabClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Only the second tab gets the pressed colour; the rest return to the unselected drawable.
        owner.tabButton1.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton2.setBackgroundResource(R.color.txttlberbackprsds);
        owner.tabButton3.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton4.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton5.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton6.setBackgroundResource(R.drawable.butnoselctores);
        owner.tabButton7.setBackgroundResource(R.drawable.butnoselctores);
        SecondOfMainMethids.resetTabs(owner, owner.textPreview);
        // 0 is View.VISIBLE and 8 is View.GONE, so the font list replaces the colour list and
        // panels.
        owner.fontList.setVisibility(0);
        owner.colorList.setVisibility(8);
        owner.panel1.setVisibility(8);
        owner.panel2.setVisibility(8);
        owner.panel3.setVisibility(8);
        owner.panel4.setVisibility(8);
        owner.fontAdapter = new TextFontAdapter(owner, R.layout.fwetrise1, owner.fontItems, owner);
        owner.fontList.setAdapter(owner.fontAdapter);
    }

    final SecondOfMainMethids owner;
}
