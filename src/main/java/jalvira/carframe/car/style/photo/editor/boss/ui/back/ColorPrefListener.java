/*
 * Saves a colour chosen in the AmbilWarna dialog to SharedPreferences with a synchronous commit.
 * For the frame colour it also applies the colour to the canvas at once; cancelling saves nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked colour under "color_1" or "color_2", depending on activity.pickingTextColor.
 */
class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OneOfMainMethids activity;
    private final SharedPreferences preferences;

    ColorPrefListener(OneOfMainMethids activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.preferences = sharedPreferences;
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // While a text colour is being picked, the value goes to "color_2" and the method returns
        // early, so frameView is left alone.
        if (this.activity.pickingTextColor) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", color);
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt("color_1", color);
        edit.commit();
        // Only the "color_1" branch repaints the frame, which draws with the new colour right
        // away.
        this.activity.frameView.setDrawColor(color);
    }
}
