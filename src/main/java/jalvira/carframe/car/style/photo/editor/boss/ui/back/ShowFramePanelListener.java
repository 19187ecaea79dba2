package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

/**
 * Shows the font grid, textGrid, with styleButton highlighted. It hides the given panel, the
 * colour grids and both colour panels.
 */
class ShowFramePanelListener implements View.OnClickListener {
	private final LinearLayout panel;
	final OneOfMainMethids activity;

	ShowFramePanelListener(final OneOfMainMethids activity, final LinearLayout panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public void onClick(final View arg0) {
		this.panel.setVisibility(View.GONE);
		this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
		this.activity.colorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.lineButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
		OneOfMainMethids.hideKeyboardFor(this.activity, this.activity.pictureEditView);
		this.activity.textGrid.setVisibility(GridView.VISIBLE);
		this.activity.colorGrid.setVisibility(GridView.GONE);
		this.activity.backColorGrid.setVisibility(GridView.GONE);
		this.activity.shadowColorGrid.setVisibility(GridView.GONE);
		this.activity.backColorPanel.setVisibility(LinearLayout.GONE);
		this.activity.outlineColorPanel.setVisibility(LinearLayout.GONE);

		// Uses layout fwetrise1, where the colour grids use fwetrish1. A new adapter replaces
		// gridHelper on every click, so fontAssetPaths must be filled before the first click.
		this.activity.gridHelper = new TextFontAdapter(this.activity, R.layout.fwetrise1, this.activity.fontAssetPaths, this.activity);
		this.activity.textGrid.setAdapter(this.activity.gridHelper);
	}

}
