/*
 * Seek-bar listener that previews background transparency. Each progress change repaints
 * owner.previewText using the red, green and blue of owner.bgColor and the bar's progress as
 * alpha.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaChangeListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    AlphaChangeListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
        // The alpha already in bgColor is ignored, and bgColor itself is never updated here.
        owner.previewText.setBackgroundColor(Color.argb(progress, Color.red(owner.bgColor), Color.green(owner.bgColor), Color.blue(owner.bgColor)));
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
