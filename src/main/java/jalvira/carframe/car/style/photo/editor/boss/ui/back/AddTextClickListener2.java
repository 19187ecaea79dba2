/*
 * Click handler that turns the typed text into a sticker on the drawing view. An empty preview
 * only shows a toast. Otherwise it drops focus and hides the keyboard, resets the toolbar buttons
 * so only OK looks pressed, and renders the preview to a bitmap. That bitmap is added as an
 * unselected sticker and placed by resetTopItem using the canvas size, and then the text dialog is
 * closed.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class AddTextClickListener2 implements View.OnClickListener {
    final MainMethids activity;

    AddTextClickListener2(MainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check uses the raw text length, so text made only of spaces still passes and becomes
        // a sticker.
        if (this.activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.textPreview.setFocusableInTouchMode(false);
            this.activity.textPreview.setFocusable(false);
            this.activity.textPreview.clearFocus();
            this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.okButton.setBackgroundResource(R.color.txttlberbackprsds);
            MainMethids.hideKeyboard(this.activity, this.activity.textPreview);
            this.activity.drawView.setFreeHandDrawMode(false);
            // The preview view itself is drawn to a bitmap, so the sticker carries whatever font,
            // colours and shadow the preview shows at this moment.
            StickerItem tmpItem = new StickerItem(MainMethids.viewToBitmap(this.activity.textPreview), this.activity.getResources());
            this.activity.drawView.addItem(tmpItem);
            // The selected and sticker flags are set after addItem, on the same object drawView
            // now holds.
            tmpItem.setSelected(false);
            tmpItem.setSticker(true);
            // resetTopItem receives the canvas bitmap size as {width, height}.
            int[] arrOfInt = new int[2];
            int w = this.activity.drawView.getForegroundBitmap().getWidth();
            int h = this.activity.drawView.getForegroundBitmap().getHeight();
            arrOfInt[0] = w;
            arrOfInt[1] = h;
            this.activity.drawView.resetTopItem(this.activity, true, arrOfInt);
            this.activity.drawView.invalidate();
            this.activity.textEditDialog.dismiss();
        }
    }
}
