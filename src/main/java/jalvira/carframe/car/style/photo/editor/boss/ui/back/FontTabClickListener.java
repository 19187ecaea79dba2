/*
 * Handles a tap on the font tab. It marks the font button as selected and resets the other six,
 * hides the soft keyboard, and shows the text option grid while hiding the other panels. It then
 * fills that grid with a new font adapter over the activity's font files, and the adapter is kept
 * on the activity.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

class FontTabClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   FontTabClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      // The same pattern as the color tab, but here the font button gets the plain color resource
      // and the rest get the selector drawable.
      this.activity.fontButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
      FourOfMainMethids.hideKeyboard(this.activity, this.activity.textPreview);
      this.activity.textOptionGrid.setVisibility(View.VISIBLE);
      this.activity.colorGrid.setVisibility(View.GONE);
      this.activity.bgColorGrid.setVisibility(View.GONE);
      this.activity.colorIdGrid.setVisibility(View.GONE);
      this.activity.bgColorLayout.setVisibility(View.GONE);
      this.activity.bgColorContainer.setVisibility(View.GONE);
      // A new adapter is built on every tap, replacing the one held by the activity.
      this.activity.textFontAdapter = new TextFontAdapter(this.activity, R.layout.fwetrise1, this.activity.fontFiles, this.activity);
      this.activity.textOptionGrid.setAdapter(this.activity.textFontAdapter);
   }
}
