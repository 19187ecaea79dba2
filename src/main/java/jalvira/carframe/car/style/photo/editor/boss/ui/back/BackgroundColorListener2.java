/*
 * Applies a colour picked in the AmbilWarna dialog as the preview text's background; cancelling
 * leaves it unchanged.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OneOfMainMethids activity;

    BackgroundColorListener2(OneOfMainMethids activity) {
        this.activity = activity;
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // Kept in activity.textColor so that AlphaSeekBarListener can later reuse its RGB with a
        // new alpha.
        this.activity.textColor = color;
        this.activity.previewText.setBackgroundColor(color);
    }
}
