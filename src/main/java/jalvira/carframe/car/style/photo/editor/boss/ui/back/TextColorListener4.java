/*
 * Sets the text preview's colour from the picker; unlike the shadow and background listeners, it
 * stores nothing in the activity, and cancelling changes nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.annotation.SuppressLint;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorListener4 implements OnAmbilWarnaListener {

	final SixOfMainMethids activity;

	TextColorListener4(SixOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@SuppressLint("NewApi")
	public void onOk(AmbilWarnaDialog dialog, int i) {
		activity.textPreview.setTextColor(i);
	}
}
