/*
 * Updates the text preview's shadow as the seek bar moves, using the progress as the shadow's
 * alpha while keeping the red, green and blue of activity.shadowColor.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener3 implements SeekBar.OnSeekBarChangeListener
{
  final SixOfMainMethids activity;

  ShadowSeekBarListener3(SixOfMainMethids activity)
  {
    this.activity = activity;
  }

  public void onProgressChanged(SeekBar seekBar, int i, boolean b)
  {
    // The radius and offset are fixed at 0.01, 3 left and 3 down. For example, progress 128 with a
    // pure red shadowColor gives argb(128, 255, 0, 0).
    this.activity.textPreview.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(i, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
  }

  public void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
