/*
 * Click handler for the text-colour tab of the text dialog. It changes only which views are shown
 * and highlighted, and gives textColorGrid a fresh colour adapter. previewText itself is not
 * changed.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Shows the text-colour grid, textColorGrid, with textColorButton highlighted. It hides the given panel,
 * the other grids and both colour panels.
 */
class ShowColorPanelListener implements View.OnClickListener {
	private final LinearLayout panel;
	final OneOfMainMethids activity;

	ShowColorPanelListener(final OneOfMainMethids activity, final LinearLayout panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public void onClick(final View arg0) {
		this.panel.setVisibility(LinearLayout.GONE);
		this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		// Only textColorButton gets the pressed colour. Every other toolbar button goes back to
		// the normal selector, so just one tab looks active.
		this.activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
		// Closes the soft keyboard, which ShowKeyboardListener may have toggled open, before the
		// colour grid is shown.
		OneOfMainMethids.hideKeyboardFor(this.activity, this.activity.previewText);
		this.activity.fontGrid.setVisibility(GridView.GONE);
		this.activity.textColorGrid.setVisibility(GridView.VISIBLE);
		this.activity.backColorGrid.setVisibility(GridView.GONE);
		this.activity.shadowColorGrid.setVisibility(GridView.GONE);
		// Both colour panels are hidden along with the background and shadow grids, so the
		// text-colour grid is the only colour picker left on screen.
		this.activity.backColorLayout.setVisibility(LinearLayout.GONE);
		this.activity.outlineBackLayout.setVisibility(LinearLayout.GONE);

		// Rebuilt on every click and replaces textColorAdapter. It uses the same StickerData.colors list
		// as the background and shadow grids.
		this.activity.textColorAdapter = new TextColorAdapter(this.activity, R.layout.fwetrish1, StickerData.colors, this.activity);
		// setAdapter makes the grid drop its old cells and rebuild them from the new adapter.
		this.activity.textColorGrid.setAdapter(this.activity.textColorAdapter);
	}

}
