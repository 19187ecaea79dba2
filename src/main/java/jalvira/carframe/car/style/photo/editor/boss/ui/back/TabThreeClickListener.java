/*
 * Click handler that switches the text editor's bottom area to the font tool. It marks
 * fontStyleButton as active, hides the keyboard, shows only the font grid and hides both panels,
 * then fills the grid with a new adapter over the owner's fontPaths.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.TextFontAdapter;
import jalvira.carframe.car.style.photo.editor.R;

class TabThreeClickListener
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    TabThreeClickListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(View view)
    {
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // fontStyleButton alone gets the pressed color while the other six buttons get the
        // unselected drawable.
        owner.fontStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden first so it does not cover the grid that is about to be shown.
        MainMethids.hideKeyboard(owner, owner.textPreview);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.bgColorPanel.setVisibility(View.GONE);
        // Both panels are hidden, so only the font grid stays visible in this area.
        owner.bgPanel.setVisibility(View.GONE);
        // A new adapter is built on every click, so changes to fontPaths show up the next time
        // this tab is opened.
        owner.fontAdapter = new TextFontAdapter(owner, R.layout.fwetrise1, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
