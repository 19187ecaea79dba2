/*
 * Opens the font panel. It highlights the font-style button, hides the keyboard and makes textGrid
 * the only visible grid, hiding both background-colour containers as well. It then fills the grid
 * with a fresh TextFontAdapter built over the activity's fontPaths.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

class PanelFourClickListener implements View.OnClickListener {

    final SixOfMainMethids activity;

    PanelFourClickListener(SixOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden before the grid is shown, as in every panel listener here except
        // the keyboard toggle.
        SixOfMainMethids.hideKeyboardFor(activity, activity.textPreview);
        activity.textGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);
        // Built on every click from the current fontPaths field, so the previous fontAdapter is
        // dropped and the grid always gets a new adapter.
        activity.fontAdapter = new TextFontAdapter(activity, R.layout.fwetrise1, activity.fontPaths, activity);
        activity.textGrid.setAdapter(activity.fontAdapter);
    }
}
