/*
 * Stores a picked colour in preferences, choosing the key from activity.isBackgroundColor: color_2
 * for the background, or color_1 for the drawing colour, which is also applied to the canvas at
 * once.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class SaveColorPrefListener implements OnAmbilWarnaListener {

	final SixOfMainMethids activity;
	private final SharedPreferences preferences;

	SaveColorPrefListener(SixOfMainMethids activity, SharedPreferences sharedpreferences) {
		super();
		this.activity = activity;
		preferences = sharedpreferences;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int i) {
		// A background colour is only saved; nothing on the canvas changes here.
		if (activity.isBackgroundColor) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_2", i);
			editor.commit();
		} else {
			SharedPreferences.Editor editor1 = preferences.edit();
			editor1.putInt("color_1", i);
			editor1.commit();
			activity.canvasView.setDrawColor(i);
		}
	}
}
