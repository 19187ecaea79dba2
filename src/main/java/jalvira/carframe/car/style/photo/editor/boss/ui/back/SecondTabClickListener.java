/*
 * Works like FirstTabClickListener but for fonts. textStyleButton takes the pressed colour while
 * the other six buttons are reset, the keyboard is hidden for previewText, textFontGrid becomes
 * the only visible panel, and a new TextFontAdapter is installed on it.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

/**
 * Tab listener that highlights the second tab button and shows the font list built from the
 * activity's fontPaths.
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
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        SecondOfMainMethids.hideKeyboard(owner, owner.previewText);
        // Exactly one of the six panels ends up VISIBLE, and the rest are set to GONE, so they
        // take no layout space.
        owner.textFontGrid.setVisibility(View.VISIBLE);
        owner.textColorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.outlineBackLayout.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt from owner.fontPaths on every click, so changes to that list
        // appear on the next tab press. owner is passed as both the context and the final
        // argument.
        owner.textFontAdapter = new TextFontAdapter(owner, R.layout.fwetrise1, owner.fontPaths, owner);
        owner.textFontGrid.setAdapter(owner.textFontAdapter);
    }

    final SecondOfMainMethids owner;
}
