package jalvira.carframe.car.style.photo.editor.boss.is.back;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Keeps the RGB of textBackgroundColor and replaces only its alpha. For example, progress 128 over
 * 0xFFFF0000 gives 0x80FF0000. Color.argb expects an alpha of 0 to 255.
 */
class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final FourOfMainMethids activity;

   BackgroundAlphaSeekBarListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress is used as the alpha of the text background color
      this.activity.textView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
