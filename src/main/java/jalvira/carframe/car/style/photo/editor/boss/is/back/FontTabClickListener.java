package jalvira.carframe.car.style.photo.editor.boss.is.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

/**
 * Click handler for the font tab. It shows the font list and hides the color list and the four
 * other panels.
 */
class FontTabClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   FontTabClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      // Only the font button gets the pressed color, so exactly one tool tab looks selected.
      this.activity.fontButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.colorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.fourthToolButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.fifthToolButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.seventhToolButton.setBackgroundResource(R.drawable.butnoselctores);
      // The keyboard is closed first so it does not cover the list being shown.
      FourOfMainMethids.hideKeyboard(this.activity, this.activity.textView);
      // Visibility 0 is VISIBLE and 8 is GONE.
      this.activity.fontListView.setVisibility(0);
      this.activity.colorListView.setVisibility(8);
      this.activity.thirdPanel.setVisibility(8);
      this.activity.fourthPanel.setVisibility(8);
      this.activity.fifthPanel.setVisibility(8);
      this.activity.sixthPanel.setVisibility(8);
      // The adapter is rebuilt from the activity's fonts on every click.
      this.activity.fontAdapter = new TextFontAdapter(this.activity, R.layout.fwetrise1, this.activity.fonts, this.activity);
      this.activity.fontListView.setAdapter(this.activity.fontAdapter);
   }
}
