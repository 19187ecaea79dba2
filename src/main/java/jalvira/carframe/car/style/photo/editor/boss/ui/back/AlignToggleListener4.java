package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.Gravity;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;

/**
 * Toggles text alignment on each click and marks lineButton as the active toolbar tab.
 */
class AlignToggleListener4 implements View.OnClickListener {
    AlignToggleListener4(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        // All seven toolbar buttons are reset on each click so that only lineButton keeps the
        // pressed color.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.lineButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        // cycles center -> left -> right -> center
        if (this.owner.alignMode == 1) {
            this.owner.alignMode = 2;
            // Any alignMode other than 1, 2 or 3 leaves alignment and icon unchanged.
            this.owner.textPreview.setGravity(Gravity.LEFT);
            this.owner.lineButton.setImageResource(R.drawable.leftfont);
        } else if (this.owner.alignMode == 2) {
            this.owner.alignMode = 3;
            this.owner.textPreview.setGravity(Gravity.RIGHT);
            this.owner.lineButton.setImageResource(R.drawable.rightfont);
        } else if (this.owner.alignMode == 3) {
            this.owner.alignMode = 1;
            this.owner.textPreview.setGravity(Gravity.CENTER);
            this.owner.lineButton.setImageResource(R.drawable.centerfonts);
        }
    }
    final ThreeOfMainMethids owner;

}
