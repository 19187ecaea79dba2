/*
 * Seek bar listener that applies the bar's progress as the alpha of textPreview's background,
 * keeping the red, green and blue of the owner's textBackColor.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener2
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final MainMethids owner;

    AlphaSeekListener2(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // textBackColor is only read here, so moves do not compound; with textBackColor 0xFF336699
        // and progress 128 the background becomes 0x80336699. Color.argb expects alpha from 0 to
        // 255.
        owner.textPreview.setBackgroundColor(Color.argb(i, Color.red(owner.textBackColor), Color.green(owner.textBackColor), Color.blue(owner.textBackColor)));
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
