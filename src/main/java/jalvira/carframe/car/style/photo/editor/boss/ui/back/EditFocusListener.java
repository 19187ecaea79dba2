/*
 * Focus listener that calls the owner's hideTextKeyboard whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

class EditFocusListener implements View.OnFocusChangeListener {
    EditFocusListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus) {
            this.owner.hideTextKeyboard();
        }
    }
    final ThreeOfMainMethids owner;

}
