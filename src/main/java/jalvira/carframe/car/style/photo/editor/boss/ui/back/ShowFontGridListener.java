/*
 * Puts the OneOfMainMethids toolbar into font mode. styleButton is highlighted, fontGrid is shown
 * with a new TextFontAdapter over fontPaths, and the keyboard is hidden. It shares the activity's
 * button and grid fields with the colour-panel listeners, and each of them rewrites every one, so
 * one grid is visible after any click.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

/**
 * Shows the font grid, fontGrid, with styleButton highlighted. It hides the given panel, the
 * colour grids and both colour panels.
 */
class ShowFontGridListener implements View.OnClickListener {
	private final LinearLayout panel;
	final OneOfMainMethids activity;

	ShowFontGridListener(final OneOfMainMethids activity, final LinearLayout panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public void onClick(final View arg0) {
		// This is the only panel listener shown that hides the panel; the background and shadow
		// listeners make it visible.
		this.panel.setVisibility(View.GONE);
		this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		// Only styleButton gets txttlberbackprsds. A new toolbar button has to be reset here and
		// in the other panel listeners.
		this.activity.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
		this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
		OneOfMainMethids.hideKeyboardFor(this.activity, this.activity.previewText);
		this.activity.fontGrid.setVisibility(GridView.VISIBLE);
		this.activity.textColorGrid.setVisibility(GridView.GONE);
		this.activity.backColorGrid.setVisibility(GridView.GONE);
		this.activity.shadowColorGrid.setVisibility(GridView.GONE);
		this.activity.backColorLayout.setVisibility(LinearLayout.GONE);
		this.activity.outlineBackLayout.setVisibility(LinearLayout.GONE);

		// Uses layout fwetrise1, where the colour grids use fwetrish1. A new adapter replaces
		// fontAdapter on every click, so fontPaths must be filled before the first click.
		this.activity.fontAdapter = new TextFontAdapter(this.activity, R.layout.fwetrise1, this.activity.fontPaths, this.activity);
		this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
	}

}
