/*
 * Handles the colour picker's result on FourOfMainMethids. The chosen colour is stored in the
 * given SharedPreferences under one of two keys, and the first one is also set as shapesView's
 * drawing colour. Cancel does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FourOfMainMethids activity;
    private final SharedPreferences preferences;

    ColorPickSaveListener(FourOfMainMethids activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // useSecondColor chooses the key. color_2 is only saved, while color_1 is saved and
        // also applied to the drawing view at once.
        if (this.activity.useSecondColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit() writes synchronously and returns only once the value is stored.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            // The preference is committed before the view changes, so the stored value already
            // matches what is drawn.
            this.activity.shapesView.setDrawColor(color);
        }

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
