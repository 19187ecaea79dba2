package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.TextFontAdapter;
import jalvira.carframe.car.style.photo.editor.R;

/**
 * Font tab. It highlights fontStyleButton and shows only fontGrid, which lists owner.fontPaths.
 */
class TabThreeClickListener
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    TabThreeClickListener(MainMethids mainmethids)
    {
        super();
        owner = mainmethids;
    }

    public void onClick(View view)
    {
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.fontStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        MainMethids.hideKeyboard(owner, owner.textPreview);
        owner.fontGrid.setVisibility(0);
        owner.colorGrid.setVisibility(8);
        owner.bgColorGrid.setVisibility(8);
        owner.shadowColorGrid.setVisibility(8);
        owner.bgColorPanel.setVisibility(8);
        owner.bgPanel.setVisibility(8);
        // Uses the fwetrise1 row layout, not the fwetrish1 layout of the color grids. A new
        // adapter is built on each click.
        owner.fontAdapter = new TextFontAdapter(owner, R.layout.fwetrise1, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
