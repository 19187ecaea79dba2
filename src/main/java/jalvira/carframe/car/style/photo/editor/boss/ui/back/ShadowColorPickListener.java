package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class ShadowColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    ShadowColorPickListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int pr) {
        // textShadowColor is stored so that ShadowSeekListener4 can reuse its RGB. The alpha of pr is
        // applied unchanged here.
        this.owner.textShadowColor = pr;
        this.owner.textPreview.setShadowLayer(0.01F, -3.0F, 3.0F, pr);
    }
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
    final ThreeOfMainMethids owner;

}
