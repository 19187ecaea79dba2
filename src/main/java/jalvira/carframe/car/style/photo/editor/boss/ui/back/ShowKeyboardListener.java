package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;

/**
 * Hides the given panel and highlights keyboardButton, then toggles the soft keyboard. Because it
 * toggles, a second click while the keyboard is open closes it. Nothing here gives previewText
 * focus.
 */
class ShowKeyboardListener implements View.OnClickListener {

	final OneOfMainMethids activity;
	private final LinearLayout panel;

	ShowKeyboardListener(final OneOfMainMethids activity, final LinearLayout panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public void onClick(final View arg0) {
		this.panel.setVisibility(LinearLayout.GONE);
		this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
		this.activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
		// toggle soft keyboard
		((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
