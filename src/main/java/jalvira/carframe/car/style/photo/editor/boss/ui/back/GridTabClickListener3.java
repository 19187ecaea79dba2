package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.TextOptionAdapter;

//-------< GridTabClickListener3 class >-------

 class GridTabClickListener3 implements View.OnClickListener
{
	final SecondOfMainMethids owner;
	
	GridTabClickListener3(SecondOfMainMethids owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Only fontButton gets the pressed colour here. Each tab listener resets every other tab
	 * button, so a new tab button has to be handled in all of them.
	 */
	public void onClick(View v) 
	{
		// HIGHLIGHT THE FONT PANEL'S TAB BUTTON
		owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.fontButton.setBackgroundResource(R.color.txttlberbackprsds);
		owner.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textButton.setBackgroundResource(R.drawable.butnoselctores);
		
		SecondOfMainMethids.hideKeyboardFor(owner, owner.textInput);
		// SHOW THE OPTION LIST
		owner.stylePanel.setVisibility(View.GONE);
		owner.sizePanel.setVisibility(View.GONE);
		owner.optionList.setVisibility(View.VISIBLE);
		owner.colorList.setVisibility(View.GONE);
		// The option list and its panel are shown, and the colour list and colour panel are
		// hidden. This is the reverse of ListTabClickListener2.
		owner.optionPanel.setVisibility(View.VISIBLE);
		owner.colorPanel.setVisibility(View.GONE);

		
		// UPDATE THE OPTION LIST
		owner.optionAdapter = new TextOptionAdapter(owner, 
		                                     R.layout.fwetrish1, 
		                                     StickerData.options,                                      
		                                     owner);
		// A new adapter is built on every click and replaces the one held in owner.optionAdapter.
		// owner is passed both as the Context and as the fourth argument.
		owner.optionList.setAdapter(owner.optionAdapter);
	}
}
