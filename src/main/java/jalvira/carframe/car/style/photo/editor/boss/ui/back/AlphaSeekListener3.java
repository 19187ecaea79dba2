/*
 * Seek bar listener that changes only the transparency of the text preview's background, keeping
 * the colour last stored by the background picker.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener3 implements SeekBar.OnSeekBarChangeListener {

	final SixOfMainMethids activity;

	AlphaSeekListener3(SixOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
		// Progress becomes the alpha channel while red, green and blue come from backgroundColor;
		// e.g. progress 128 on opaque red gives half-transparent red.
		activity.textPreview.setBackgroundColor(Color.argb(i, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
	}

	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	public void onStopTrackingTouch(SeekBar seekbar) {
	}
}
