/*
 * Click handler that switches the text editor's bottom area to the text color tool. It marks
 * textColorButton as active, hides the keyboard, shows only the color grid and hides both panels,
 * then fills the grid with a new adapter over StickerData.colors using the same item layout as the
 * shadow color grid.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class TabTwoClickListener
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    TabTwoClickListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(View view)
    {
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        // textColorButton alone gets the pressed color while the other six buttons get the
        // unselected drawable.
        owner.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden first so it does not cover the grid that is about to be shown.
        MainMethids.hideKeyboard(owner, owner.textPreview);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.bgColorPanel.setVisibility(View.GONE);
        owner.bgPanel.setVisibility(View.GONE);
        // A new adapter over StickerData.colors is built on every click and replaces the previous
        // one on the owner.
        owner.textColorAdapter = new TextColorAdapter(owner, R.layout.fwetrish1, StickerData.colors, owner);
        owner.colorGrid.setAdapter(owner.textColorAdapter);
    }
}
