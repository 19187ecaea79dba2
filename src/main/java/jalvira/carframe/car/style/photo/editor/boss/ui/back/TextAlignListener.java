package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;

/**
 * Each click moves alignment through the cycle centre → left → right → centre and sets
 * alignButton's icon to match.
 */
class TextAlignListener implements View.OnClickListener {

	final OneOfMainMethids activity;
	private final LinearLayout panel;

	TextAlignListener(final OneOfMainMethids activity, final LinearLayout panel) {
		this.activity = activity;
		this.panel = panel;
	}

	@Override
	public void onClick(final View arg0) {
		// Hides the given panel. Unlike the panel listeners, this does not hide the keyboard.
		this.panel.setVisibility(LinearLayout.GONE);
		this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.alignButton.setBackgroundResource(R.color.txttlberbackprsds);
		this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);

		// currentMode 1, 2 and 3 mean centre, left and right. Any other value leaves alignment
		// unchanged, so currentMode must start at one of them.
		if (this.activity.currentMode == 1) {
			this.activity.currentMode = 2;
			this.activity.previewText.setGravity(Gravity.LEFT);
			this.activity.alignButton.setImageResource(R.drawable.leftfont);
		}

		else if (this.activity.currentMode == 2) {
			this.activity.currentMode = 3;
			this.activity.previewText.setGravity(Gravity.RIGHT);
			this.activity.alignButton.setImageResource(R.drawable.rightfont);

		} else if (this.activity.currentMode == 3) {
			this.activity.currentMode = 1;
			this.activity.previewText.setGravity(Gravity.CENTER);
			this.activity.alignButton.setImageResource(R.drawable.centerfonts);
		}
	}

}
