package jalvira.carframe.car.style.photo.editor.boss.is.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;

/**
 * Click handler for the align tool. Each press marks the align button as selected and moves the
 * text to the next alignment.
 */
class AlignClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   AlignClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.fontButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.colorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.fourthToolButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.fifthToolButton.setBackgroundResource(R.drawable.butnoselctores);
      // Only the align button gets the pressed color. The other six go back to the unselected
      // drawable.
      this.activity.alignButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.seventhToolButton.setBackgroundResource(R.drawable.butnoselctores);
      // Cycles the text alignment: center -> left -> right -> center
      if(this.activity.alignment == 1) {
         // An alignment value outside 1 to 3 leaves the gravity and the icon unchanged.
         this.activity.alignment = 2;
         // Gravity 3 is LEFT, 5 is RIGHT and 17 is CENTER (16 vertical plus 1 horizontal).
         this.activity.textView.setGravity(3);
         this.activity.alignButton.setImageResource(R.drawable.leftfont);
      } else if(this.activity.alignment == 2) {
         this.activity.alignment = 3;
         this.activity.textView.setGravity(5);
         this.activity.alignButton.setImageResource(R.drawable.rightfont);
      } else if(this.activity.alignment == 3) {
         this.activity.alignment = 1;
         this.activity.textView.setGravity(17);
         this.activity.alignButton.setImageResource(R.drawable.centerfonts);
      }

   }
}
