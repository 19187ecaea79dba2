/*
 * Marks keyboardButton as the active tab of the seven-button toolbar, resetting the other six to
 * the unselected drawable, then toggles the soft keyboard through InputMethodManager.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jalvira.carframe.car.style.photo.editor.R;

class ShowKeyboardListener2 implements View.OnClickListener {
    ShowKeyboardListener2(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        // Unlike the grid and list listeners, this one changes no panel visibility.
        // toggleSoftInput shows the keyboard with SHOW_FORCED when it is hidden; when it is shown,
        // HIDE_IMPLICIT_ONLY lets it hide only a keyboard that was not shown explicitly.
        this.owner.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    final ThreeOfMainMethids owner;

}
