/*
 * Updates the preview text's shadow as the seek bar moves, keeping the chosen shadow color's RGB
 * and using the progress as its alpha.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FourOfMainMethids activity;

    ShadowSeekBarListener(FourOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha that Color.argb takes in 0 to 255. For example, 128 gives a
        // half-opaque shadow drawn 3 px left and 3 px down with an almost sharp 0.01 radius.
        this.activity.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.textShadowColor), Color.green(this.activity.textShadowColor), Color.blue(this.activity.textShadowColor)));
    }
}
