/*
 * Puts the OneOfMainMethids toolbar into shadow-colour mode when clicked. It rewrites the same
 * button backgrounds and grid visibilities as the font and background-colour listeners. It then
 * hides the keyboard for previewText and attaches a new ShadowColorAdapter to shadowColorGrid. The
 * activity goes to the adapter twice, as its context and as its last argument.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

/**
 * Shows the shadow-colour controls, shadowColorGrid and outlineBackLayout, with shadowColorButton
 * highlighted, and makes the given panel visible. The other grids and backColorLayout are hidden,
 * so after any panel listener runs only one option grid is visible.
 */
class ShowShadowPanelListener implements View.OnClickListener {
	private final LinearLayout panel;
	final OneOfMainMethids activity;

	ShowShadowPanelListener(final OneOfMainMethids activity, final LinearLayout panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public void onClick(final View arg0) {
		// The given panel is shown for both colour modes; only the font listener hides it.
		this.panel.setVisibility(View.VISIBLE);
		this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
		OneOfMainMethids.hideKeyboardFor(this.activity, this.activity.previewText);
		this.activity.fontGrid.setVisibility(GridView.GONE);
		this.activity.textColorGrid.setVisibility(GridView.GONE);
		this.activity.backColorGrid.setVisibility(GridView.GONE);
		this.activity.shadowColorGrid.setVisibility(GridView.VISIBLE);
		this.activity.backColorLayout.setVisibility(LinearLayout.GONE);
		// outlineBackLayout belongs to this mode as backColorLayout belongs to the background
		// mode. Each colour listener shows its own layout and hides the other.
		this.activity.outlineBackLayout.setVisibility(LinearLayout.VISIBLE);

		// Recreated on every click and replaces shadowColorAdapter. It shares the fwetrish1 layout and
		// StickerData.colors with the other colour grids.
		this.activity.shadowColorAdapter = new ShadowColorAdapter(this.activity, R.layout.fwetrish1, StickerData.colors, this.activity);
		this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
	}

}
