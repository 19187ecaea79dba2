/*
 * Click handler that switches the text editor's bottom area to the shadow-color tool. It marks
 * shadowColorButton as active, hides the keyboard, shows only the shadow color grid among the four
 * grids, shows bgPanel and hides bgColorPanel, then fills the grid with a fresh adapter.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class GridTabClickListener2
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    GridTabClickListener2(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(View view)
    {
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // shadowColorButton alone gets the pressed color while the other six buttons get the
        // unselected drawable.
        owner.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden first so it does not cover the grid that is about to be shown.
        MainMethids.hideKeyboard(owner, owner.textPreview);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.VISIBLE);
        owner.bgColorPanel.setVisibility(View.GONE);
        // Of the panels, only bgPanel is left visible, unlike the font and text color tabs, which
        // hide it.
        owner.bgPanel.setVisibility(View.VISIBLE);
        // A new adapter over StickerData.colors is built on every click and replaces the previous
        // one on the owner.
        owner.shadowColorAdapter = new ShadowColorAdapter(owner, R.layout.fwetrish1, StickerData.colors, owner);
        owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
    }
}
