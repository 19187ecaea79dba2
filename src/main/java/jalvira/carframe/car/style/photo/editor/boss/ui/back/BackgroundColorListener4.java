/*
 * Applies a colour picked in an AmbilWarna dialog as the text preview's background; cancelling
 * changes nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.annotation.SuppressLint;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorListener4 implements OnAmbilWarnaListener {

	final SixOfMainMethids activity;

	BackgroundColorListener4(SixOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@SuppressLint("NewApi")
	public void onOk(AmbilWarnaDialog dialog, int i) {
		// Stored so that AlphaSeekListener3 can later rebuild this colour's channels with a new
		// alpha.
		activity.backgroundColor = i;
		activity.textPreview.setBackgroundColor(i);
	}
}
