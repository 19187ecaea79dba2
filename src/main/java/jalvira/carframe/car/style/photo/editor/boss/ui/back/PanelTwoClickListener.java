/*
 * Opens the shadow-colour panel. It highlights the shadow button, hides the keyboard, and shows
 * shadowColorGrid together with backColorPanel. The other grids and backColorLayout are hidden. It
 * then fills the grid through a new ShadowColorAdapter.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class PanelTwoClickListener implements View.OnClickListener {

    final SixOfMainMethids activity;

    PanelTwoClickListener(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The seven background calls each touch a different button, so their order is free;
        // shadowColorButton is the one given the highlight colour.
        activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        SixOfMainMethids.hideKeyboardFor(activity, activity.textPreview);
        activity.textGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.GONE);
        // Among the panel listeners, only this one shows backColorPanel. The background-colour
        // panel shows backColorLayout instead, and each of the two listeners hides the other
        // container.
        activity.backColorPanel.setVisibility(View.VISIBLE);
        // Rebuilt on every click, replacing the previous shadowColorAdapter. It uses the same
        // colour list as the other colour panels.
        activity.shadowColorAdapter = new ShadowColorAdapter(activity, R.layout.fwetrish1, StickerData.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
