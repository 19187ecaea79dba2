/*
 * Seek-bar listener for brush size that raises the bar's progress to at least 10 before storing it
 * on the activity and passing it to shapeView.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.widget.SeekBar;

/**
 * Keeps owner.brushSize in step with the seek bar and pushes it to shapeView.
 */
class BrushSizeChangeListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    BrushSizeChangeListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
        int size = progress;
        // Progress from 0 to 9 becomes 10, so progress 4 gives a brush size of 10, and values of
        // 10 and up pass through unchanged.
        if(size < 10)
            size = 10;
        owner.brushSize = size;
        owner.shapeView.setBrushSize(owner.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    final SecondOfMainMethids owner;
}
