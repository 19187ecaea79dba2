package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class ShadowColorPickListener implements yuku.ambilwarna.i {
    ShadowColorPickListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void a(yuku.ambilwarna.a dialog, int pr) {
        // shadowColor is stored so that ShadowSeekListener4 can reuse its RGB. The alpha of pr is
        // applied unchanged here.
        this.owner.shadowColor = pr;
        this.owner.textEdit.setShadowLayer(0.01F, -3.0F, 3.0F, pr);
    }
    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }
    final ThreeOfMainMethids owner;

}
