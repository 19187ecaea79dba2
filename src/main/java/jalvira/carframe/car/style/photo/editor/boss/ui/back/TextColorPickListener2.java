/*
 * Receives the result of an AmbilWarna colour picker for FiveOfMainMethids and sets it on
 * textPreview.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour to the preview text; cancelling leaves the text colour as it was.
 */
class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FiveOfMainMethids owner;

    TextColorPickListener2(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    /**
     * The picked colour arrives as a packed int and goes to setTextColor unchanged.
     */
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textPreview.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
