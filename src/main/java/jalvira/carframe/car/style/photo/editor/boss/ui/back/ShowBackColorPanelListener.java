/*
 * Switches the OneOfMainMethids text-style toolbar to background-colour mode when its button is
 * clicked. It writes straight to the activity's button and grid fields, the same ones
 * ShowFontGridListener and ShowShadowPanelListener set, so the listener clicked last decides what
 * is visible. It hides the soft keyboard for previewText and ends by attaching a newly built
 * BackgroundColorAdapter.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;

/**
 * Shows the background-colour controls, backColorGrid and backColorLayout, with backColorButton
 * highlighted, and makes the given panel visible. The other grids and outlineBackLayout are
 * hidden. Each panel listener resets the others' grids and button highlights, so their lists must
 * be kept in step.
 */
class ShowBackColorPanelListener implements View.OnClickListener {
	private final LinearLayout panel;
	final OneOfMainMethids activity;

	ShowBackColorPanelListener(final OneOfMainMethids activity, final LinearLayout panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public void onClick(final View arg0) {
		// The font listener hides this panel, while both colour listeners show it.
		this.panel.setVisibility(View.VISIBLE);
		this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		// The selected button gets the colour resource txttlberbackprsds, and every other button
		// is reset to the butnoselctores drawable.
		this.activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		this.activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
		// previewText is the view handed to hideKeyboardFor, so the keyboard closes on every mode
		// switch.
		OneOfMainMethids.hideKeyboardFor(this.activity, this.activity.previewText);
		this.activity.fontGrid.setVisibility(GridView.GONE);
		this.activity.textColorGrid.setVisibility(GridView.GONE);
		this.activity.backColorGrid.setVisibility(GridView.VISIBLE);
		this.activity.shadowColorGrid.setVisibility(GridView.GONE);
		this.activity.backColorLayout.setVisibility(LinearLayout.VISIBLE);
		this.activity.outlineBackLayout.setVisibility(LinearLayout.GONE);

		// A new adapter is built on every click and replaces backgroundColorAdapter. Every colour grid is
		// backed by the same StickerData.colors.
		this.activity.backgroundColorAdapter = new BackgroundColorAdapter(this.activity, R.layout.fwetrish1, StickerData.colors, this.activity);
		this.activity.backColorGrid.setAdapter(this.activity.backgroundColorAdapter);
	}

}
