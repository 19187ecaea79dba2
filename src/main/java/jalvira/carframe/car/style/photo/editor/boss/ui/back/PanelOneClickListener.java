/*
 * Opens the background-colour panel. It highlights the back-colour button, hides the keyboard, and
 * shows backColorGrid together with backColorLayout. The text grid, text-colour grid, shadow grid
 * and backColorPanel are hidden. The grid is then filled from StickerData.colors.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;

class PanelOneClickListener implements View.OnClickListener {

    final SixOfMainMethids activity;

    PanelOneClickListener(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each of the seven calls sets a different button, so their order does not matter;
        // backColorButton is the one given the highlight colour.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        SixOfMainMethids.hideKeyboardFor(activity, activity.textPreview);
        // All six containers are set explicitly, so the result does not depend on which panel was
        // open before. backColorLayout is shown here, while the shadow panel shows backColorPanel
        // instead.
        activity.textGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.VISIBLE);
        activity.backColorPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the one held in backgroundColorAdapter.
        activity.backgroundColorAdapter = new BackgroundColorAdapter(activity, R.layout.fwetrish1, StickerData.colors, activity);
        activity.backColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
