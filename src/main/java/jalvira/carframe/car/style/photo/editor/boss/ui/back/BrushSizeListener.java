package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.widget.SeekBar;

/**
 * Maps seek bar progress to the brush size. brushSize keeps the last value passed to drawView.
 */
class BrushSizeListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final MainMethids owner;

    BrushSizeListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // brush size never goes below 10
        if (i >= 10)
            i = i;
        else
            i = 10;
        // For example, progress 4 becomes 10 and progress 25 stays 25.
        owner.brushSize = i;
        owner.drawView.setBrushSize(owner.brushSize);
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
