/*
 * Cycles activity.alignment through 1, 2 and 3, giving textPreview the gravity CENTER, LEFT or
 * RIGHT and lineTextButton the matching icon. The new value is stored in the same branch that
 * applies the gravity, so alignment always names the gravity just set. Before that, the seven
 * toolbar buttons are repainted so only this one shows as pressed.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.Gravity;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;

/**
 * Click handler for the align tool. Each press marks the align button as selected and moves the
 * text to the next alignment.
 */
class LineTextClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   LineTextClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.fontButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // Only the align button gets the pressed color. The other six go back to the unselected
      // drawable.
      this.activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
      // Cycles the text alignment: center -> left -> right -> center
      if(this.activity.alignment == 1) {
         // An alignment value outside 1 to 3 leaves the gravity and the icon unchanged.
         this.activity.alignment = 2;
         // With alignment 1, this press stores 2, left-aligns the preview and shows the left icon.
         // The next press gives 3 and right alignment, and a third brings it back to 1 and centre.
         this.activity.textPreview.setGravity(Gravity.LEFT);
         this.activity.lineTextButton.setImageResource(R.drawable.leftfont);
      } else if(this.activity.alignment == 2) {
         this.activity.alignment = 3;
         this.activity.textPreview.setGravity(Gravity.RIGHT);
         this.activity.lineTextButton.setImageResource(R.drawable.rightfont);
      } else if(this.activity.alignment == 3) {
         this.activity.alignment = 1;
         this.activity.textPreview.setGravity(Gravity.CENTER);
         this.activity.lineTextButton.setImageResource(R.drawable.centerfonts);
      }

   }
}
