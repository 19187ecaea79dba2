/*
 * Seek bar listener that redraws textPreview's shadow on each progress change, with blur 0.01 and
 * offset (-3, 3), using the progress as alpha over the RGB of owner.shadowColor.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    ShadowSeekListener4(FiveOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onStopTrackingTouch(SeekBar seeker) {
    }
    @Override
    public void onStartTrackingTouch(SeekBar seeker) {
    }
    @Override
    public void onProgressChanged(SeekBar seeker, int pr, boolean user) {
        // Progress must stay in 0 to 255 for Color.argb; for example, 64 on pure red gives
        // 0x40FF0000.
        this.owner.textPreview.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(pr, Color.red(this.owner.shadowColor), Color.green(this.owner.shadowColor), Color.blue(this.owner.shadowColor)));
    }
    final FiveOfMainMethids owner;

}
