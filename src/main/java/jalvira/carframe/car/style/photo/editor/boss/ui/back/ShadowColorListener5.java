/*
 * Stores the picked colour as the activity's shadow colour and applies it to the text preview as a
 * near-zero-radius shadow shifted 3 pixels left and 3 pixels down.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.annotation.SuppressLint;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorListener5 implements OnAmbilWarnaListener {

	final SixOfMainMethids activity;

	ShadowColorListener5(SixOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@SuppressLint("NewApi")
	public void onOk(AmbilWarnaDialog dialog, int i) {
		activity.shadowColor = i;
		activity.textPreview.setShadowLayer(0.01F, -3F, 3F, i);
	}
}
