package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ColorOptionAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Switches the text dialog to the colour-option tab and hides the keyboard, shadow and text
 * panels.
 */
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
		
		owner.fontButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		
		// Only the colour tab gets the pressed colour. The others go back to the default selector.
		owner.colorOptionButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		owner.textOptionButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.alignButton.setBackgroundResource(R.drawable.butnoselctores); 
		
		owner.doneButton.setBackgroundResource(R.drawable.butnoselctores);
		
		ThreeOfMainMethids.hideKeyboard(owner, owner.textInput);
		
		// 8 is View.GONE and 0 is View.VISIBLE. Only the colour list and its panel stay visible.
		owner.keyboardPanel.setVisibility(8); 
		
		owner.shadowPanel.setVisibility(8);
		
		owner.textOptionList.setVisibility(8);
		
		owner.colorOptionList.setVisibility(0);
		
		owner.textOptionPanel.setVisibility(8);
		
		owner.colorOptionPanel.setVisibility(0);

		// The colour adapter uses the same StickerData.options list and row layout as the text
		// tab. It is rebuilt on every tap.
		owner.colorOptionAdapter = new ColorOptionAdapter(owner,R.layout.fwetrish1,StickerData.options,owner);
		
		owner.colorOptionList.setAdapter(owner.colorOptionAdapter);
	}
}
