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
        // Empty text only shows a short toast. No sticker is added and the dialog stays open.
        if (this.activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", 0).show();
            return;
        }
        // Focus is dropped and the keyboard hidden before the text view is rendered to a bitmap.
        this.activity.textInput.setFocusableInTouchMode(false);
        this.activity.textInput.setFocusable(false);
        this.activity.textInput.clearFocus();
        this.activity.firstTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.secondTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.thirdTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textOptionTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.colorOptionTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.sixthTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.doneTab.setBackgroundResource(R.color.txttlberbackprsds);
        FourOfMainMethids.hideKeyboard(this.activity, this.activity.textInput);
        // Freehand drawing is switched off so that touches reach the new sticker.
        this.activity.drawingView.setFreHandDrawMode(false);
        // The sticker is a bitmap snapshot of textInput, so later edits to the field do not change
        // it.
        StickerItem ti = new StickerItem(FourOfMainMethids.renderTextBitmap(this.activity.textInput), this.activity.getResources());
        this.activity.drawingView.addItem(ti);
        ti.setLocked(false);
        ti.setTextMode(true);
        // Items are laid out against the size of the base bitmap.
        this.activity.drawingView.layoutItems(this.activity, true, new int[]{this.activity.drawingView.getBaseBitmap().getWidth(), this.activity.drawingView.getBaseBitmap().getHeight()});
        this.activity.drawingView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
