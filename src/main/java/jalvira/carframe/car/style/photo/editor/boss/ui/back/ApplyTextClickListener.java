package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerItem;

//-------< ApplyTextClickListener class >-------

 class ApplyTextClickListener implements View.OnClickListener
{
	final SecondOfMainMethids owner;
	
	ApplyTextClickListener(SecondOfMainMethids owner)
	{
		this.owner = owner;
	}
	
	public void onClick(View v) 
	{
		// Empty text only shows a toast, and the dialog stays open.
		if (owner.textInput.getText().toString().length() == 0)
	    {
	    	// 0 is Toast.LENGTH_SHORT.
	    	Toast.makeText(owner, "Please Add Text",0).show();
 		}
	    else
	    {
	    
		// Focusability is turned off before clearFocus so the text box cannot take focus back when
		// Android moves focus elsewhere.
		owner.textInput.setFocusableInTouchMode(false);
		owner.textInput.setFocusable(false);
	    // CLEAR FOCUS FROM TEXT BOX
		owner.textInput.clearFocus();

		owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.fontButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		// HIGHLIGHT THE APPLY BUTTON
		owner.textButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		// HIDE VIRTUAL KEYBOARD
		SecondOfMainMethids.hideKeyboardFor(owner, owner.textInput);
		
		owner.editView.setFreHandDrawMode(false);
		
		// GENERATE TEXT IMAGE
		Bitmap image = SecondOfMainMethids.extractText(owner.textInput);
	
		// CREATE A NEW TEXT STICKER DRAWABLE
		StickerItem sticker = new StickerItem(image, owner.getResources());
    	// The sticker is added first. Its movable and scalable flags are set next, and only then
    	// is it fitted to the canvas size.
    	owner.editView.addSticker(sticker);
    	sticker.setMovable(false);
    	sticker.setScalable(true);
    	// Both values are 0 until the canvas view has been laid out.
    	int canvasWidth = owner.editView.getCanvasView().getWidth();
		int canvasHeight = owner.editView.getCanvasView().getHeight();
		int[] dims = new int[] 
		{
			canvasWidth, canvasHeight
		};
    	owner.editView.fitSticker(owner, true, dims);
    	owner.editView.invalidate();
    	
    	// The dialog is dismissed only when a sticker was created.
    	owner.inputDialog.dismiss();
	    }
	}
}
