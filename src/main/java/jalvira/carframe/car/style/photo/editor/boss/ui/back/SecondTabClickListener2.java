/*
 * Works like the back-colour handler but for the shadow colour: on click, shadowColorButton alone
 * gets R.color.txttlberbackprsds while the other six buttons get R.drawable.butnoselctores. After
 * the keyboard is hidden, shadowColorGrid and backColorLayout are shown while textGrid, colorGrid,
 * backColorGrid and backColorOutline are hidden. This reverses the outline and layout settings of
 * FirstTabClickListener2. A new ShadowColorAdapter is then stored on owner and bound.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class SecondTabClickListener2 implements View.OnClickListener
{
	final ThreeOfMainMethids  owner;

	SecondTabClickListener2( ThreeOfMainMethids  owner)
	{
		this.owner = owner;
	}

	@Override 
    
	public void onClick(View v) 
	{
		
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.lineButton.setBackgroundResource(R.drawable.butnoselctores); 
		
		owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
		
		ThreeOfMainMethids.hideKeyboard(owner, owner.textPreview);
		
		owner.textGrid.setVisibility(View.GONE); 
		
		owner.colorGrid.setVisibility(View.GONE);
		
		owner.backColorGrid.setVisibility(View.GONE);
		
		owner.shadowColorGrid.setVisibility(View.VISIBLE);
		
		owner.backColorOutline.setVisibility(View.GONE);
		
		owner.backColorLayout.setVisibility(View.VISIBLE);

		// The colour adapter uses the same StickerData.colors list and row layout as the text
		// tab. It is rebuilt on every tap.
		owner.shadowColorAdapter = new ShadowColorAdapter(owner,R.layout.fwetrish1,StickerData.colors,owner);
		
		// owner is passed to the adapter twice, as its context and as its last argument.
		owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
	}
}
