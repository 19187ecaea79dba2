/*
 * Part of the text toolbar on FourOfMainMethids. It paints the keyboard button in the pressed
 * colour, resets the six other buttons to the unselected drawable, and asks the input method
 * manager to toggle the soft keyboard. Because it toggles, a second press hides a keyboard that
 * the first press showed.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jalvira.carframe.car.style.photo.editor.R;

/**
 * Highlights the keyboard button and toggles the soft keyboard. Unlike the font and color tabs, it
 * leaves every panel's visibility as it is.
 */
class KeyboardTabClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   KeyboardTabClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // "input_method" below is Context.INPUT_METHOD_SERVICE. The toggle passes show flag 2
      // (SHOW_FORCED) and hide flag 1 (HIDE_IMPLICIT_ONLY).
      this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
      // Every other button is reset on each press, so only one button looks selected whichever was
      // selected before.
      this.activity.fontButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
      ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
   }
}
