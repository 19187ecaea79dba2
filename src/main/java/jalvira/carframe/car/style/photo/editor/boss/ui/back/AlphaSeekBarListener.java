/*
 * Tints the preview text's background as the seek bar moves, reusing the RGB of activity.textColor
 * and taking the bar's progress as the alpha.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final OneOfMainMethids activity;

    AlphaSeekBarListener(OneOfMainMethids activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Color.argb takes alpha in 0–255, so progress 128 over a textColor of 0xFFFF0000 gives
        // 0x80FF0000, half-transparent red.
        this.activity.previewText.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textColor), Color.green(this.activity.textColor), Color.blue(this.activity.textColor)));
    }


    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
