/*
 * Each progress change becomes the alpha of textPreview's background, with the RGB taken from
 * activity.textBgColor, whose own alpha is ignored. A new base colour picked later therefore takes
 * on the bar's opacity at the next change. Only onProgressChanged acts, and the tracking callbacks
 * are empty.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Keeps the RGB of textBgColor and replaces only its alpha. For example, progress 128 over
 * 0xFFFF0000 gives 0x80FF0000. Color.argb expects an alpha of 0 to 255.
 */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
   final FourOfMainMethids activity;

   OpacitySeekListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress is used as the alpha of the text background color
      this.activity.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBgColor), Color.green(this.activity.textBgColor), Color.blue(this.activity.textBgColor)));
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
