package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    BackgroundAlphaSeekListener(ThreeOfMainMethids activity) {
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
        // Progress is the background alpha, 0 to 255, over the RGB of textBackColor. For example, 128
        // on opaque white gives 0x80FFFFFF.
        this.owner.textPreview.setBackgroundColor(Color.argb(pr, Color.red(this.owner.textBackColor), Color.green(this.owner.textBackColor), Color.blue(this.owner.textBackColor)));
    }
    final ThreeOfMainMethids owner;

}
