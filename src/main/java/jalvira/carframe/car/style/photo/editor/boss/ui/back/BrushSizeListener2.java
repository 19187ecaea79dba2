/*
 * Seek-bar listener that turns the slider position into frameView's brush size and keeps a copy in
 * the activity's selectedPosition.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener {

	final OneOfMainMethids activity;

	BrushSizeListener2(final OneOfMainMethids activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, int progress, final boolean arg2) {
		// Sets a lower limit of 10, so a slider at 3 gives brush size 10. Larger values pass
		// through unchanged.
		if (progress < 10) {
			progress = 10;
		}

		this.activity.selectedPosition = progress;
		this.activity.frameView.setBrushSize(this.activity.selectedPosition);
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
	}
}
