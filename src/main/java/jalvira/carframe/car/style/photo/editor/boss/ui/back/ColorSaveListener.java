/*
 * Stores a colour picked in the colour dialog in shared preferences, under one of two keys chosen
 * by the activity's isShadowMode flag.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FiveOfMainMethids activity;
    private final SharedPreferences prefs;

    ColorSaveListener(FiveOfMainMethids activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In shadow mode the colour is only saved as color_2, and the drawing view keeps its
        // current colour.
        if (this.activity.isShadowMode) {
            SharedPreferences.Editor shadowEdit = this.prefs.edit();
            shadowEdit.putInt("color_2", color);
            shadowEdit.commit();
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("color_1", color);
        // commit writes synchronously, so the saved value is stored before the view is recoloured.
        editor.commit();
        this.activity.shapeView.setDrawColor(color);
    }
}
