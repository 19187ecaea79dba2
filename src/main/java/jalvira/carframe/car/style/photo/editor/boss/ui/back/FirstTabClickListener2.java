package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.TextOptionAdapter;

/**
 * Switches the text dialog to the text-option tab and hides the keyboard, shadow and colour
 * panels.
 */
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
		
		owner.fontButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		
		owner.colorOptionButton.setBackgroundResource(R.drawable.butnoselctores);
		
		// The active tab gets the pressed colour, and every other button goes back to the default
		// selector.
		owner.textOptionButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		owner.alignButton.setBackgroundResource(R.drawable.butnoselctores); 
		
		owner.doneButton.setBackgroundResource(R.drawable.butnoselctores);
		
		ThreeOfMainMethids.hideKeyboard(owner, owner.textInput);
		
		// 8 is View.GONE and 0 is View.VISIBLE. Only the text option list and its panel stay
		// visible.
		owner.keyboardPanel.setVisibility(8);
		
		owner.shadowPanel.setVisibility(8);
		
		owner.textOptionList.setVisibility(0);
		
		owner.colorOptionList.setVisibility(8);
		
		owner.textOptionPanel.setVisibility(0);
		
		owner.colorOptionPanel.setVisibility(8);
		
		// A new adapter over StickerData.options is built on every tap, so any state held by the
		// previous adapter is dropped.
		owner.textOptionAdapter = new TextOptionAdapter(owner,R.layout.fwetrish1,StickerData.options,owner);
		
		owner.textOptionList.setAdapter(owner.textOptionAdapter);
	}

}
