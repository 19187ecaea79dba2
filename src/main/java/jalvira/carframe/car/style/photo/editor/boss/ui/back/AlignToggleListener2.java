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
	 * Each click cycles pageIndex: 1 becomes 2 (left), 2 becomes 3 (right), and 3 becomes 1
	 * (center). Any other value leaves the gravity and icon unchanged, and only the highlight is
	 * applied.
	 */
	public void onClick(View v) 
	{	
		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		// HIGHLIGHT THE ALIGN BUTTON
		owner.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
		
		// CHANGE THE CURRENT ALIGNMENT
		if (owner.pageIndex == 1)
		{
			// The stored mode names the alignment just applied. The icon is updated with it, so
			// the button always shows the current gravity.
			owner.pageIndex = 2;
			owner.previewText.setGravity(Gravity.LEFT);
			owner.lineTextButton.setImageResource(R.drawable.leftfont);
		}
		else if (owner.pageIndex == 2)
		{
			owner.pageIndex = 3;
			owner.previewText.setGravity(Gravity.RIGHT);
			owner.lineTextButton.setImageResource(R.drawable.rightfont);
		}
		else if (owner.pageIndex == 3)
		{
			owner.pageIndex = 1;
			owner.previewText.setGravity(Gravity.CENTER);
			owner.lineTextButton.setImageResource(R.drawable.centerfonts);
		}
	}
}
