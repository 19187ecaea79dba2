/*
 * Sends the seek bar's position to the canvas as the brush size and keeps a copy in the activity's
 * selectedStyle field.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.widget.SeekBar;

class BrushSizeChangeListener2 implements SeekBar.OnSeekBarChangeListener {

    final SixOfMainMethids activity;

    BrushSizeChangeListener2(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 are raised to 10, so progress 4 gives size 10 and progress 25 stays 25.
        // No upper limit is applied here.
        int size = progress < 10 ? 10 : progress;
        this.activity.selectedStyle = size;
        this.activity.canvasView.setBrushSize(this.activity.selectedStyle);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
