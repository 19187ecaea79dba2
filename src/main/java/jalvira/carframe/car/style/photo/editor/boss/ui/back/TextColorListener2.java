/*
 * Applies a colour picked in the AmbilWarna dialog to the preview text only; unlike the other
 * pickers, it stores nothing on the activity.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OneOfMainMethids activity;

    TextColorListener2(OneOfMainMethids activity) {
        this.activity = activity;
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        this.activity.previewText.setTextColor(color);
    }
}
