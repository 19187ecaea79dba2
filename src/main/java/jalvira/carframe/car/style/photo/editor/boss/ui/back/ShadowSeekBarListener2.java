/*
 * Seek bar listener that redraws the text preview's shadow in textShadowColor, using the bar's
 * progress as the alpha.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final MainMethids activity;

    ShadowSeekBarListener2(MainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as alpha, so 0 gives an invisible shadow; the blur radius and
        // the offset of -3, 3 stay fixed.
        this.activity.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.textShadowColor), Color.green(this.activity.textShadowColor), Color.blue(this.activity.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
