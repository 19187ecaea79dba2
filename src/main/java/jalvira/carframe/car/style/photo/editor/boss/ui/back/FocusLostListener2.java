/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

class FocusLostListener2 implements View.OnFocusChangeListener {
    final OneOfMainMethids activity;

    FocusLostListener2(OneOfMainMethids activity) {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideKeyboard();
        }
    }
}
