package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerItem;

/**
 * Turns the typed text into a sticker on the image and closes the text dialog.
 */
class TextConfirmListener2 implements View.OnClickListener
{
	final ThreeOfMainMethids  owner;

	TextConfirmListener2( ThreeOfMainMethids  owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v) 
	{ 
		// Empty text shows a toast and leaves the dialog open. No sticker is created.
		if(owner.textInput.getText().toString().length() == 0)
		{
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Focus is dropped before the keyboard is hidden and the view is snapshotted.
			owner.textInput.setFocusableInTouchMode(false); 
			
			owner.textInput.setFocusable(false);
			
			owner.textInput.clearFocus();
			
			// After confirming, only the done button is shown as pressed.
			owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.fontButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.textOptionButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.colorOptionButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.alignButton.setBackgroundResource(R.drawable.butnoselctores);			
			
			owner.doneButton.setBackgroundResource(R.color.txttlberbackprsds);
			
			ThreeOfMainMethids.hideKeyboard(owner, owner.textInput);		
			
			owner.stickerView.setFreHandDrawMode(false);			
			
			// The bitmap is taken from textInput as it looks now, so font, colour, shadow and
			// alignment must already be applied.
			StickerItem stkrItm = new StickerItem(ThreeOfMainMethids.textToBitmap(owner.textInput), owner.getResources());			
			
			owner.stickerView.addSticker(stkrItm);			
			
			stkrItm.setSelected(false);
			
			stkrItm.setMovable(true);
			
			// Placement uses the base image's pixel size. getImage() must return a loaded image
			// here.
			final int[] wh = {owner.stickerView.getImage().getWidth(), owner.stickerView.getImage().getHeight()};
			
			owner.stickerView.placeStickers(owner, true, wh);

			owner.stickerView.invalidate();
			
			// Dismissed last, after textInput has been read into the sticker.
			owner.textDialog.dismiss();
		}
	}
}
