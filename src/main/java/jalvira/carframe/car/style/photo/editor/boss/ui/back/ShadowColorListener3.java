/*
 * Sets the preview text's shadow to a colour picked in the AmbilWarna dialog and keeps the colour
 * in activity.shadowColor.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OneOfMainMethids activity;

    ShadowColorListener3(OneOfMainMethids activity) {
        this.activity = activity;
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        this.activity.shadowColor = color;
        // Radius 0.01 gives an almost sharp shadow, offset 3 px left and 3 px down.
        this.activity.previewText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
