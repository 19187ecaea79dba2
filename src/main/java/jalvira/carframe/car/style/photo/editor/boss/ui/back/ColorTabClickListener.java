/*
 * Handles a tap on the text color tab. It marks that tab's button as selected and resets the other
 * six, hides the soft keyboard, and shows the color grid while hiding every other option panel. It
 * then fills the grid with a new adapter over the shared color list, and that adapter is kept on
 * the activity.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class ColorTabClickListener implements View.OnClickListener {
   final FourOfMainMethids activity;

   ColorTabClickListener(FourOfMainMethids activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.fontButton.setBackgroundResource(R.drawable.butnoselctores);
      // Only this tab's button gets the plain color resource; the six others get the selector
      // drawable, so exactly one button appears selected.
      this.activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
      // The keyboard is hidden from the text preview before the grids switch.
      FourOfMainMethids.hideKeyboard(this.activity, this.activity.textPreview);
      this.activity.textOptionGrid.setVisibility(View.GONE);
      this.activity.colorGrid.setVisibility(View.VISIBLE);
      this.activity.bgColorGrid.setVisibility(View.GONE);
      this.activity.colorIdGrid.setVisibility(View.GONE);
      this.activity.bgColorLayout.setVisibility(View.GONE);
      this.activity.bgColorContainer.setVisibility(View.GONE);
      // A new adapter is built on every tap and replaces the one stored on the activity; the
      // activity is passed both as context and as a further argument.
      this.activity.textColorAdapter = new TextColorAdapter(this.activity, R.layout.fwetrish1, StickerData.colors, this.activity);
      this.activity.colorGrid.setAdapter(this.activity.textColorAdapter);
   }
}
