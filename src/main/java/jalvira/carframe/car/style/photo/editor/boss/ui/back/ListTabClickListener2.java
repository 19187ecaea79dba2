package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ColorOptionAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

//-------< ListTabClickListener2 class >-------

 class ListTabClickListener2 implements View.OnClickListener
{
	final SecondOfMainMethids owner;
	
	ListTabClickListener2(SecondOfMainMethids owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Only shadowButton gets the pressed colour, yet the colour list and colour panel are the
	 * views shown.
	 */
	public void onClick(View v) 
	{

		// HIGHLIGHT THE SHADOW PANEL'S TAB BUTTON
		owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		// These resets must cover every tab button other than the one highlighted below.
		owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowButton.setBackgroundResource(R.color.txttlberbackprsds);
		owner.fontButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textButton.setBackgroundResource(R.drawable.butnoselctores);
		
		// HIDE VIRTUAL KEYBOARD
		SecondOfMainMethids.hideKeyboardFor(owner, owner.textInput);
		// HIDE/SHOW RELEVANT PANELS
		owner.stylePanel.setVisibility(View.GONE);
		owner.sizePanel.setVisibility(View.GONE);
		owner.optionList.setVisibility(View.GONE);
		owner.colorList.setVisibility(View.VISIBLE);
		owner.optionPanel.setVisibility(View.GONE);
		owner.colorPanel.setVisibility(View.VISIBLE);		
		// UPDATE THE COLOR LIST
		owner.colorAdapter = new ColorOptionAdapter(owner, 
	                                         R.layout.fwetrish1, 
	                                         StickerData.options, 
	                                         owner);
		// A new ColorOptionAdapter replaces owner.colorAdapter on every click. It is built from
		// the same layout and StickerData.options as the font tab.
		owner.colorList.setAdapter(owner.colorAdapter);
	}
}
