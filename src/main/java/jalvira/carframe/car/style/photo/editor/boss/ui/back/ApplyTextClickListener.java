/*
 * Turns the text typed in the edit dialog into a sticker on owner.shapeView when the apply button
 * is clicked. With empty text it only shows a toast and the dialog stays open. Otherwise it makes
 * the text box unfocusable, highlights the apply button, hides the keyboard, renders the text view
 * to a bitmap, wraps it in a StickerItem, adds it to the view and closes the dialog last.
 */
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
		if (owner.previewText.getText().toString().length() == 0)
	    {
	    	Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
 		}
	    else
	    {
	    
		// Both focus flags are turned off before clearFocus, so the text box cannot take focus
		// again once its text has been turned into a sticker.
		owner.previewText.setFocusableInTouchMode(false);
		owner.previewText.setFocusable(false);
	    // CLEAR FOCUS FROM TEXT BOX
		owner.previewText.clearFocus();

		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		// HIGHLIGHT THE APPLY BUTTON
		owner.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		// HIDE VIRTUAL KEYBOARD
		SecondOfMainMethids.hideKeyboard(owner, owner.previewText);
		
		owner.shapeView.setFreeHandDrawMode(false);
		
		// GENERATE TEXT IMAGE
		Bitmap image = SecondOfMainMethids.viewToBitmap(owner.previewText);
	
		// CREATE A NEW TEXT STICKER DRAWABLE
		StickerItem sticker = new StickerItem(image, owner.getResources());
    	owner.shapeView.addItem(sticker);
    	sticker.setSticker(false);
    	sticker.setSticker(true);
    	// The foreground bitmap's width and height are passed to applyResources as the canvas
    	// size, so a null foreground bitmap would throw here.
    	int canvasWidth = owner.shapeView.getForegroundBitmap().getWidth();
		int canvasHeight = owner.shapeView.getForegroundBitmap().getHeight();
		int[] dims = new int[] 
		{
			canvasWidth, canvasHeight
		};
    	owner.shapeView.applyResources(owner, true, dims);
    	owner.shapeView.invalidate();
    	
    	owner.editDialog.dismiss();
	    }
	}
}
