/*
 * Click handler for the keyboard tab. It highlights keyboardButton, resets the other tab buttons
 * and asks InputMethodManager to toggle the soft keyboard. Because toggleSoftInput is used, a
 * second tap may hide the keyboard again rather than keep it open.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jalvira.carframe.car.style.photo.editor.R;

class KeyboardClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    KeyboardClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        // Unlike the other tab listeners, this handler leaves every grid and panel at its current
        // visibility.
        this.owner.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textLinesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
