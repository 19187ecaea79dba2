/*
 * Handles clicks on the OneOfMainMethids overlay strip. A texture entry builds a tiled mask with
 * buildTiledMask, passes it through createShadowBitmap and sets it on frameView. The txtpltfont
 * entry opens a colour picker handled by TextureColorCallback instead.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.R;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The clicked view's id is used as an index into AppConfig2.textureIds, so overlay item ids
 * must equal their positions in that array.
 */
class TextureTileClickListener implements View.OnClickListener {
    /**
     * Also reached by TextureColorCallback through its owner field.
     */
    final OneOfMainMethids activity;

    TextureTileClickListener(OneOfMainMethids activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Every entry except txtpltfont is applied as a tiled overlay and recorded in
        // textureResId.
        if (AppConfig2.textureIds[view.getId()] != R.drawable.txtpltfont) {
            this.activity.frameView.setBaseBitmap(this.activity.createShadowBitmap(this.activity.buildTiledMask(AppConfig2.textureIds[view.getId()])));
            // Set after setBaseBitmap, so if building the bitmap throws, the old textureResId
            // stays.
            this.activity.textureResId = AppConfig2.textureIds[view.getId()];
            return;
        }
        // The txtpltfont entry opens a colour picker instead; its result is applied by
        // TextureColorCallback.
        new AmbilWarnaDialog(this.activity, Color.RED, true, new TextureColorCallback(this)).show();
    }
}
