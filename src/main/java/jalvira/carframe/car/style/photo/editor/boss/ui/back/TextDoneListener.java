/*
 * Finishes text entry on the FiveOfMainMethids text screen. Empty text only shows a toast and
 * keeps the dialog open. Otherwise, the preview loses focus, the OK tab is highlighted, the
 * keyboard is hidden and free-hand drawing is turned off. The preview is then captured as a
 * StickerItem added to shapeView, the items are fitted to the frame, and fontDialog closes.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class TextDoneListener implements View.OnClickListener {
    TextDoneListener(FiveOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        // Only a length of zero is rejected, so text made only of spaces is accepted.
        if(this.owner.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focusability is turned off before clearFocus, so the preview cannot take focus again
            // afterwards.
            this.owner.textPreview.setFocusableInTouchMode(false);
            this.owner.textPreview.setFocusable(false);
            this.owner.textPreview.clearFocus();
            this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.textLinesButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            FiveOfMainMethids.hideKeyboardFor(this.owner, this.owner.textPreview);
            this.owner.shapeView.setFreeHandDrawMode(false);
            // the typed text is captured as an image and added as a sticker
            StickerItem text = new StickerItem(FiveOfMainMethids.captureView(this.owner.textPreview), this.owner.getResources());
            this.owner.shapeView.addItem((StickerItem)text);
            text.setSelected(false);
            text.setSticker(true);
            // Items are fitted to the shapeView bitmap's width and height.
            int[] size = new int[]{this.owner.shapeView.getFrameBitmap().getWidth(), this.owner.shapeView.getFrameBitmap().getHeight()};
            // getFrameBitmap() must return a non-null bitmap here, or reading its size throws.
            this.owner.shapeView.applyIfFlagged(this.owner, true, size);
            this.owner.shapeView.invalidate();
            // The dialog closes only on the non-empty path, so after the empty-text toast the user
            // can keep typing.
            this.owner.fontDialog.dismiss();
        }
    }
    final FiveOfMainMethids owner;

}
