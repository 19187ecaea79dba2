package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.R;
import yuku.ambilwarna.AmbilWarnaDialog;

class FrameClickListener implements View.OnClickListener {
    final FiveOfMainMethids activity;

    FrameClickListener(FiveOfMainMethids activity) {
        this.activity = activity;
    }

    /**
     * The view id is used as an index into textureIds, so ids must lie within that array's
     * bounds.
     */
    public void onClick(View v) {
        // The palette entry opens a colour picker instead of applying a texture
        if (AppConfig2.textureIds[v.getId()] == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(this.activity, Color.RED, true, new FrameColorPickListener(this)).show();
            return;
        }
        this.activity.shapeView.setBackground(this.activity.blurShadow(this.activity.createTextureMask(AppConfig2.textureIds[v.getId()])));
        // Recorded only after the item is added. The palette path above never updates it.
        this.activity.textureResId = AppConfig2.textureIds[v.getId()];
    }
}
