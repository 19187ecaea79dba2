/*
 * Hides the soft keyboard through the activity when the watched view loses focus; gaining focus
 * does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
   final FourOfMainMethids activity;

   TextFocusListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      if(!hasFocus) {
         this.activity.hideKeyboard();
      }

   }
}
