/*
 * Tab handler for the text-colour panel. It marks textColorButton as selected and resets the other
 * six toolbar buttons, hides the soft keyboard for previewText, shows only textColorGrid among the
 * panels, and fills that grid with a colour adapter. The adapter receives owner both as its
 * context and as its last argument.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.StickerData;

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
        // All seven toolbar buttons are set on each click, so exactly one carries the pressed
        // background no matter which tab was active before.
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        SecondOfMainMethids.hideKeyboard(owner, owner.previewText);
        owner.textFontGrid.setVisibility(View.GONE);
        owner.textColorGrid.setVisibility(View.VISIBLE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.outlineBackLayout.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        // A new adapter over StickerData.colors is built on every click.
        owner.textColorAdapter = new TextColorAdapter(owner, R.layout.fwetrish1, StickerData.colors, owner);
        // setAdapter replaces any adapter installed by an earlier click.
        owner.textColorGrid.setAdapter(owner.textColorAdapter);
    }

    final SecondOfMainMethids owner;
}
