/*
 * Handles the confirm tap in the text dialog. Empty text is rejected with a toast. Otherwise it
 * locks the text field, marks OK as the pressed tab, hides the keyboard and turns free-hand
 * drawing off. It then adds an image of the text to the editing view as a fixed-size sticker,
 * reapplies the last effect at the frame bitmap's size, redraws and closes the dialog.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class AddTextClickListener implements View.OnClickListener {
    final FourOfMainMethids activity;

    AddTextClickListener(FourOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text leaves the dialog open and adds nothing; only the length is tested, so text
        // made of spaces passes.
        if (this.activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Making the field non-focusable stops it taking further input once the text is confirmed.
        this.activity.textPreview.setFocusableInTouchMode(false);
        this.activity.textPreview.setFocusable(false);
        this.activity.textPreview.clearFocus();
        // Every tab button is reset to the unselected drawable and OK alone gets the pressed
        // color, the same pattern the two tab listeners follow.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okButton.setBackgroundResource(R.color.txttlberbackprsds);
        FourOfMainMethids.hideKeyboard(this.activity, this.activity.textPreview);
        this.activity.shapesView.setFreeHandDrawMode(false);
        // The sticker is a bitmap snapshot of textPreview, so later edits to the field do not change
        // it.
        StickerItem ti = new StickerItem(FourOfMainMethids.captureView(this.activity.textPreview), this.activity.getResources());
        this.activity.shapesView.addItem(ti);
        // The flags are set after addItem, on the same object the view now holds.
        ti.setResizable(false);
        ti.setSticker(true);
        // The effect size is the frame bitmap's width and height, so getFrameBitmap must return a
        // bitmap at this point.
        this.activity.shapesView.applyLastEffect(this.activity, true, new int[]{this.activity.shapesView.getFrameBitmap().getWidth(), this.activity.shapesView.getFrameBitmap().getHeight()});
        this.activity.shapesView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
