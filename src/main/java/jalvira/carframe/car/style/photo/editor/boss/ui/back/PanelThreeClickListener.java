/*
 * Opens the text-colour panel. It highlights the text-colour button, hides the keyboard and shows
 * only colorGrid, hiding both background-colour containers. It then attaches a new
 * TextColorAdapter built from StickerData.colors.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class PanelThreeClickListener implements View.OnClickListener {

    final SixOfMainMethids activity;

    PanelThreeClickListener(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every panel listener resets all seven toolbar buttons, so whichever panel was open
        // before, only textColorButton ends up highlighted.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        SixOfMainMethids.hideKeyboardFor(activity, activity.textPreview);
        // Each of the six containers is set explicitly rather than relying on its earlier state,
        // leaving colorGrid as the one visible grid.
        activity.textGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);
        // Rebuilt on every click, replacing the previous textColorAdapter.
        activity.textColorAdapter = new TextColorAdapter(activity, R.layout.fwetrish1, StickerData.colors, activity);
        activity.colorGrid.setAdapter(activity.textColorAdapter);
    }
}
