/*
 * Click handler that cycles the alignment of textPreview. It highlights textLinesButton and resets
 * the other tab buttons. It then advances the owner's selectedMode, moving from centred to left,
 * to right and back to centred. The button icon is swapped to match the new alignment.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.Gravity;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;

class TextAlignClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    TextAlignClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    /**
     * This handler does not hide the keyboard or change grid visibility, so whichever panel was
     * open stays open.
     */
    public void onClick(View view) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textLinesButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // A selectedMode outside 1–3 changes nothing, and the icon always shows the new alignment.
        if (this.owner.selectedMode == 1) {
            // Worked cycle: from 1, three clicks give mode 2 (left), then 3 (right), then 1
            // (centred) again.
            this.owner.selectedMode = 2;
            this.owner.textPreview.setGravity(Gravity.LEFT);
            this.owner.textLinesButton.setImageResource(R.drawable.leftfont);
        } else if (this.owner.selectedMode == 2) {
            this.owner.selectedMode = 3;
            this.owner.textPreview.setGravity(Gravity.RIGHT);
            this.owner.textLinesButton.setImageResource(R.drawable.rightfont);
        } else if (this.owner.selectedMode == 3) {
            this.owner.selectedMode = 1;
            this.owner.textPreview.setGravity(Gravity.CENTER);
            this.owner.textLinesButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
