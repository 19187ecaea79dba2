package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;

//-------< GridTabClickListener3 class >-------

 class GridTabClickListener3 implements View.OnClickListener
{
	final SecondOfMainMethids owner;
	
	GridTabClickListener3(SecondOfMainMethids owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Only backTextColorButton gets the pressed colour here. Each tab listener resets every other tab
	 * button, so a new tab button has to be handled in all of them.
	 */
	public void onClick(View v) 
	{
		// HIGHLIGHT THE FONT PANEL'S TAB BUTTON
		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
		
		SecondOfMainMethids.hideKeyboard(owner, owner.previewText);
		// SHOW THE OPTION LIST
		owner.textFontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.bgColorGrid.setVisibility(View.VISIBLE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		// The option list and its panel are shown, and the colour list and colour panel are
		// hidden. This is the reverse of ListTabClickListener2.
		owner.outlineBackLayout.setVisibility(View.VISIBLE);
		owner.backColorLayout.setVisibility(View.GONE);

		
		// UPDATE THE OPTION LIST
		owner.backgroundColorAdapter = new BackgroundColorAdapter(owner, 
		                                     R.layout.fwetrish1, 
		                                     StickerData.colors,                                      
		                                     owner);
		// A new adapter is built on every click and replaces the one held in owner.backgroundColorAdapter.
		// owner is passed both as the Context and as the fourth argument.
		owner.bgColorGrid.setAdapter(owner.backgroundColorAdapter);
	}
}
