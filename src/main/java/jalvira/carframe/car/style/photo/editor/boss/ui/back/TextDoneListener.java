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
        // Empty text only shows a short toast and leaves the dialog open.
        if(this.owner.textEdit.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", 0).show();
        } else {
            // The edit field loses focusability before it is captured.
            this.owner.textEdit.setFocusableInTouchMode(false);
            this.owner.textEdit.setFocusable(false);
            this.owner.textEdit.clearFocus();
            this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.owner.textLinesButton.setBackgroundResource(R.drawable.butnoselctores);
            // okColorButton becomes the only highlighted tab.
            this.owner.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            FiveOfMainMethids.hideKeyboardFor(this.owner, this.owner.textEdit);
            // Free-hand drawing is turned off before the text sticker is added.
            this.owner.drawingView.setFreHandDrawMode(false);
            // the typed text is captured as an image and added as a sticker
            StickerItem text = new StickerItem(FiveOfMainMethids.captureView(this.owner.textEdit), this.owner.getResources());
            this.owner.drawingView.addItem((StickerItem)text);
            // Once added, the sticker is set unselected and flagged as a text item.
            text.setSelected(false);
            text.setTextItem(true);
            // Items are fitted to the drawingView bitmap's width and height.
            int[] size = new int[]{this.owner.drawingView.getBitmap().getWidth(), this.owner.drawingView.getBitmap().getHeight()};
            this.owner.drawingView.fitItems(this.owner, true, size);
            this.owner.drawingView.invalidate();
            // The dialog closes only after the sticker is added and drawn.
            this.owner.textDialog.dismiss();
        }
    }
    final FiveOfMainMethids owner;

}
