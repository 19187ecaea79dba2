package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Second step of the texture-palette click: turns the picked colour into a solid background.
 */
class FrameColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FrameClickListener clickListener;

    FrameColorPickListener(FrameClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Cancelling the picker adds nothing, and textureResId is left as it was.
        this.clickListener.activity.shapeView.setBackground(this.clickListener.activity.blurShadow(this.clickListener.activity.fillBackgroundColor(color)));
    }
}
