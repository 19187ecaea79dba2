package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.widget.SeekBar;

/**
 * Maps seek bar progress to brush size, with a lower limit of 10.
 */
class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    BrushSizeSeekListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seeker, int progress, boolean fromUser) {
        // brush never smaller than 10
        if(progress < 10) {
            progress = 10;
        }

        // The clamped value goes both to the owner and to drawView. For example, progress 4
        // gives size 10.
        this.owner.brushSize = progress;
        this.owner.drawView.setBrushSize(this.owner.brushSize);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seeker) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seeker) {
    }
    final ThreeOfMainMethids owner;

}
