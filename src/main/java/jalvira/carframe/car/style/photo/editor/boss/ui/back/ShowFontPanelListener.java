package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.TextOptionAdapter;

/**
 * Shows the background-colour controls, backColorGrid and backColorPanel, with backColorButton
 * highlighted, and makes the given panel visible. The other grids and outlineColorPanel are
 * hidden. Each panel listener resets the others' grids and button highlights, so their lists must
 * be kept in step.
 */
class ShowFontPanelListener implements View.OnClickListener {
	private final LinearLayout panel;
	final OneOfMainMethids activity;

	ShowFontPanelListener(final OneOfMainMethids activity, final LinearLayout panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public void onClick(final View arg0) {
		this.panel.setVisibility(View.VISIBLE);
		this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.colorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		this.activity.lineButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
		OneOfMainMethids.hideKeyboardFor(this.activity, this.activity.pictureEditView);
		this.activity.textGrid.setVisibility(GridView.GONE);
		this.activity.colorGrid.setVisibility(GridView.GONE);
		this.activity.backColorGrid.setVisibility(GridView.VISIBLE);
		this.activity.shadowColorGrid.setVisibility(GridView.GONE);
		this.activity.backColorPanel.setVisibility(LinearLayout.VISIBLE);
		this.activity.outlineColorPanel.setVisibility(LinearLayout.GONE);

		// A new adapter is built on every click and replaces sliderAdapter. Every colour grid is
		// backed by the same StickerData.colors.
		this.activity.sliderAdapter = new TextOptionAdapter(this.activity, R.layout.fwetrish1, StickerData.colors, this.activity);
		this.activity.backColorGrid.setAdapter(this.activity.sliderAdapter);
	}

}
