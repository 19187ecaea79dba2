/*
 * Uses the seek bar position as the opacity of the preview's background, while keeping the red,
 * green and blue of the activity's backgroundColor.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FiveOfMainMethids activity;

    AlphaSeekListener(FiveOfMainMethids activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
        // Alpha is read as 0–255, so progress 128 with a pure red backgroundColor gives a
        // half-transparent red; backgroundColor's own alpha is dropped.
        this.activity.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
