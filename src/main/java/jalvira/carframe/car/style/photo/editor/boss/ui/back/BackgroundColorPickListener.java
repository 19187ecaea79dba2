/*
 * Color picker callback for a FiveOfMainMethids screen: on OK the chosen color is stored in
 * backgroundColor and set as textPreview's background, while cancel changes nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FiveOfMainMethids owner;

    BackgroundColorPickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.backgroundColor = color;
        this.owner.textPreview.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
