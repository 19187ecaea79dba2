/*
 * Turns the typed text into a sticker on the canvas when the confirm button is pressed. An image
 * of the preview view is captured, wrapped in a StickerItem and added to the canvas, and then the
 * text dialog is closed. The dialog therefore stays open only when there is no text.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class TextConfirmListener implements View.OnClickListener {

    final SixOfMainMethids activity;

    TextConfirmListener(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a toast and returns before any state changes, so the dialog stays open.
        // Text made only of spaces has a non-zero length and passes this check.
        if (activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textPreview.setFocusableInTouchMode(false);
        activity.textPreview.setFocusable(false);
        activity.textPreview.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        SixOfMainMethids.hideKeyboardFor(activity, activity.textPreview);
        activity.canvasView.setFreeHandDrawMode(false);
        // The sticker is made from an image of textPreview as it looks at this moment, including
        // the alignment set by the alignment button, taken after focus has been cleared and the
        // keyboard hidden.
        StickerItem sticker = new StickerItem(SixOfMainMethids.captureView(activity.textPreview), activity.getResources());
        activity.canvasView.addItem(sticker);
        sticker.setSelected(false);
        sticker.setSticker(true);
        // Width first, then height of the canvas's main bitmap, for example {1080, 1920} for a
        // 1080 by 1920 bitmap; the array is passed on to applyIfSelected.
        int[] dimensions = {activity.canvasView.getMainBitmap().getWidth(), activity.canvasView.getMainBitmap().getHeight()};
        activity.canvasView.applyIfSelected(activity, true, dimensions);
        activity.canvasView.invalidate();
        // Dismissed last, after the sticker has been captured from textPreview and added to the
        // canvas.
        activity.textDialog.dismiss();
    }
}
