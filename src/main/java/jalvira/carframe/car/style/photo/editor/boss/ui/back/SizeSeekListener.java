/*
 * Feeds the size SeekBar into FiveOfMainMethids. Each progress change is clamped, stored in
 * pendingIndex and applied to shapeView as the brush size.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FiveOfMainMethids owner;

    SizeSeekListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, so the brush never goes under 10 even while the bar
        // shows less.
        if (progress < 10) {
            progress = 10;
        }
        // pendingIndex holds the clamped value: progress 4 stores 10, and progress 25 stores 25.
        this.owner.pendingIndex = progress;
        this.owner.shapeView.setBrushSize(this.owner.pendingIndex);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
