/*
 * Handles the keyboard button. It highlights that button, sets the other six toolbar buttons back
 * to the normal drawable, and asks the input method manager to toggle the soft keyboard. Because
 * it toggles, the keyboard is shown if hidden and hidden if shown, so repeated clicks alternate.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jalvira.carframe.car.style.photo.editor.R;

class KeyboardToggleListener2 implements View.OnClickListener {

    final SixOfMainMethids activity;

    KeyboardToggleListener2(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Exactly one toolbar button gets the txttlberbackprsds colour and the rest get
        // butnoselctores, the same pattern each listener here follows.
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
