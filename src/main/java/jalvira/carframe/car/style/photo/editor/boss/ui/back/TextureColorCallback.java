/*
 * Colour-picker callback for the OneOfMainMethids texture overlay. onOk turns the picked colour
 * into a mask with createColorMask, passes it through createShadowBitmap and sets the result as
 * frameView's base bitmap.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a plain-colour overlay chosen from the picker opened by TextureTileClickListener.
 */
class TextureColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * Only owner.activity is used, to reach frameView and the bitmap helpers.
     */
    final TextureTileClickListener owner;

    TextureColorCallback(TextureTileClickListener filterItemClickListener) {
        this.owner = filterItemClickListener;
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // textureResId is not updated here, so it still names the last tiled overlay that was
        // applied.
        this.owner.activity.frameView.setBaseBitmap(this.owner.activity.createShadowBitmap(this.owner.activity.createColorMask(color)));
    }
}
