/*
 * Cycles the text preview's horizontal alignment on each click of the alignment button, using the
 * activity's shared mode field as its state. Mode 1 moves to left (mode 2), mode 2 to right (mode
 * 3), and mode 3 back to centre (mode 1). The icon is swapped to match the new alignment.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.Gravity;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;

class AlignToggleListener3 implements View.OnClickListener {

    final SixOfMainMethids activity;

    AlignToggleListener3(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The alignment button gets the highlight colour and the other six get the normal
        // drawable, so only this button looks selected.
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The returns matter. Without them, mode 1 would become 2, then match the next test and
        // become 3, then 1, so one click would end back at centre. A mode other than 1, 2 or 3
        // changes only the highlights.
        if (activity.mode == 1) {
            activity.mode = 2;
            activity.textPreview.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
            return;
        }
        if (activity.mode == 2) {
            activity.mode = 3;
            activity.textPreview.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
            return;
        }
        if (activity.mode == 3) {
            activity.mode = 1;
            activity.textPreview.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
