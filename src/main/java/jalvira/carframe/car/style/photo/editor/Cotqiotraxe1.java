/*
 * EditText that hides the soft keyboard when Back is pressed while it has focus, before the input
 * method sees the key.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Cotqiotraxe1 extends EditText {

	Context context;

	public Cotqiotraxe1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager mgr = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(this.getWindowToken(), 0);
		}

		// Returning false does not consume the key, so Back still reaches the input method and the
		// window after the keyboard is hidden.
		return false;

	}
}
