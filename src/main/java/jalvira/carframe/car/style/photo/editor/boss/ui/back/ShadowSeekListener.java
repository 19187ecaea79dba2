/*
 * Slider that sets previewText's shadow opacity. The progress value becomes the alpha of the
 * activity's shadowColor, and the red, green and blue parts are kept.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

	final OneOfMainMethids activity;

	ShadowSeekListener(final OneOfMainMethids activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
		// Radius 0.01 and offset (−3, 3) are fixed, and only the alpha changes. Color.argb takes
		// alpha in 0–255, so progress 128 gives a roughly half-opaque shadow.
		this.activity.previewText.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
	}
}
