/*
 * Applies a picked colour as the preview text's shadow and keeps it in the activity's shadowColor.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FiveOfMainMethids activity;

    ShadowColorListener(FiveOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.shadowColor = color;
        // The shadow is offset 3 px left and 3 px down; a radius of 0 removes the shadow layer, so
        // 0.01 keeps it with almost no blur.
        this.activity.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
