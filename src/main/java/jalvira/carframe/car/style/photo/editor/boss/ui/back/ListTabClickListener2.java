package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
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
	 * Only shadowColorButton gets the pressed colour, yet the colour list and colour panel are the
	 * views shown.
	 */
	public void onClick(View v) 
	{

		// HIGHLIGHT THE SHADOW PANEL'S TAB BUTTON
		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		// These resets must cover every tab button other than the one highlighted below.
		owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
		
		// HIDE VIRTUAL KEYBOARD
		SecondOfMainMethids.hideKeyboard(owner, owner.previewText);
		// HIDE/SHOW RELEVANT PANELS
		owner.textFontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.bgColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.VISIBLE);
		owner.outlineBackLayout.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.VISIBLE);		
		// UPDATE THE COLOR LIST
		owner.shadowColorAdapter = new ShadowColorAdapter(owner, 
	                                         R.layout.fwetrish1, 
	                                         StickerData.colors, 
	                                         owner);
		// A new ShadowColorAdapter replaces owner.shadowColorAdapter on every click. It is built from
		// the same layout and StickerData.colors as the font tab, and the shadow grid shows it, so its
		// cells call onShadowColorChanged.
		owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
	}
}
