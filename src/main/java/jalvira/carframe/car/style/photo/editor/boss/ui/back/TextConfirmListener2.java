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
		if(owner.textPreview.getText().toString().length() == 0)
		{
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Focus is dropped before the keyboard is hidden and the view is snapshotted.
			owner.textPreview.setFocusableInTouchMode(false); 
			
			owner.textPreview.setFocusable(false);
			
			owner.textPreview.clearFocus();
			
			// After confirming, only the done button is shown as pressed.
			owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
			
			owner.lineButton.setBackgroundResource(R.drawable.butnoselctores);			
			
			owner.okButton.setBackgroundResource(R.color.txttlberbackprsds);
			
			ThreeOfMainMethids.hideKeyboard(owner, owner.textPreview);		
			
			owner.drawView.setFreeHandDrawMode(false);			
			
			// The bitmap is taken from textPreview as it looks now, so font, colour, shadow and
			// alignment must already be applied.
			StickerItem stkrItm = new StickerItem(ThreeOfMainMethids.captureView(owner.textPreview), owner.getResources());			
			
			owner.drawView.addItem(stkrItm);			
			
			stkrItm.setSelected(false);
			
			stkrItm.setSticker(true);
			
			// Placement uses the base image's pixel size. getImageBitmap() must return a loaded image
			// here.
			final int[] wh = {owner.drawView.getImageBitmap().getWidth(), owner.drawView.getImageBitmap().getHeight()};
			
			owner.drawView.applyDefaultEdit(owner, true, wh);

			owner.drawView.invalidate();
			
			// Dismissed last, after textPreview has been read into the sticker.
			owner.textDialog.dismiss();
		}
	}
}
