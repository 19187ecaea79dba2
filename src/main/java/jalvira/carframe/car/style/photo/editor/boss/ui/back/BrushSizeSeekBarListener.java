/*
 * Keeps the activity's brush size in step with a seek bar: each progress change is clamped, stored
 * on the activity and pushed to its shapes view, while touch start and stop are ignored.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final FourOfMainMethids activity;

   BrushSizeSeekBarListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Brush size never goes below 10
      if(progress < 10) {
         // Clamped progress example: 4 becomes 10, 25 passes through unchanged.
         progress = 10;
      }

      // Stored on the activity first so the field and the shapes view hold the same value.
      this.activity.brushSize = progress;
      this.activity.shapesView.setBrushSize(this.activity.brushSize);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {}

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {}
}
