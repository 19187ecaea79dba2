package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.Gravity;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;

//-------< AlignToggleListener2 class >-------

 class AlignToggleListener2 implements View.OnClickListener
{
	final SecondOfMainMethids owner;
	
	AlignToggleListener2(SecondOfMainMethids owner)
	{
		this.owner = owner;
	}

	/**
	 * Each click cycles alignMode: 1 becomes 2 (left), 2 becomes 3 (right), and 3 becomes 1
	 * (center). Any other value leaves the gravity and icon unchanged, and only the highlight is
	 * applied.
	 */
	public void onClick(View v) 
	{	
		owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.fontButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		// HIGHLIGHT THE ALIGN BUTTON
		owner.alignButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		owner.textButton.setBackgroundResource(R.drawable.butnoselctores);
		
		// CHANGE THE CURRENT ALIGNMENT
		if (owner.alignMode == 1)
		{
			// The stored mode names the alignment just applied. The icon is updated with it, so
			// the button always shows the current gravity.
			owner.alignMode = 2;
			owner.textInput.setGravity(Gravity.LEFT);
			owner.alignButton.setImageResource(R.drawable.leftfont);
		}
		else if (owner.alignMode == 2)
		{
			owner.alignMode = 3;
			owner.textInput.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.rightfont);
		}
		else if (owner.alignMode == 3)
		{
			owner.alignMode = 1;
			owner.textInput.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.centerfonts);
		}
	}
}
