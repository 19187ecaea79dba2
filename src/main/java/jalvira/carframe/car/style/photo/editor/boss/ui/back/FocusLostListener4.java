/*
 * Hides the soft keyboard through the activity when the watched view loses focus; gaining focus
 * does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

class FocusLostListener4 implements View.OnFocusChangeListener {

	final SixOfMainMethids activity;

	FocusLostListener4(SixOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	public void onFocusChange(View view, boolean flag) {
		if(!flag)
			activity.hideKeyboard();
	}
}
