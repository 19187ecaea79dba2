/*
 * Switches the owner's panels to backColorGrid when the attached view is clicked. All seven
 * toolbar buttons are reset to R.drawable.butnoselctores except backColorButton, which gets
 * R.color.txttlberbackprsds, so exactly one button differs. The keyboard is then hidden. textGrid,
 * colorGrid and shadowColorGrid are hidden, and backColorGrid and its outline are shown. A new
 * BackgroundColorAdapter is bound to the grid.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;

class FirstTabClickListener2 implements View.OnClickListener
{
	final ThreeOfMainMethids  owner;

	FirstTabClickListener2( ThreeOfMainMethids  owner)
	{
		this.owner = owner;
	}

	@Override 
	
	public void onClick(View v) 
	{
		
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		owner.lineButton.setBackgroundResource(R.drawable.butnoselctores); 
		
		owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
		
		// hideKeyboard is a static helper on ThreeOfMainMethids; owner serves as the context and
		// textPreview as the view.
		ThreeOfMainMethids.hideKeyboard(owner, owner.textPreview);
		
		owner.textGrid.setVisibility(View.GONE);
		
		owner.colorGrid.setVisibility(View.GONE);
		
		owner.backColorGrid.setVisibility(View.VISIBLE);
		
		owner.shadowColorGrid.setVisibility(View.GONE);
		
		owner.backColorOutline.setVisibility(View.VISIBLE);
		
		owner.backColorLayout.setVisibility(View.GONE);
		
		// A new adapter over StickerData.colors is built on every tap, so any state held by the
		// previous adapter is dropped.
		owner.backgroundColorAdapter = new BackgroundColorAdapter(owner,R.layout.fwetrish1,StickerData.colors,owner);
		
		owner.backColorGrid.setAdapter(owner.backgroundColorAdapter);
	}

}
