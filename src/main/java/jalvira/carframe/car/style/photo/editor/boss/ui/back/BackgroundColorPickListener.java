package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    BackgroundColorPickListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int pr) {
        // backColor is stored first so that BackgroundAlphaSeekListener can rebuild the color from
        // its RGB with a new alpha.
        this.owner.backColor = pr;
        this.owner.textEdit.setBackgroundColor(pr);
    }
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
    final ThreeOfMainMethids owner;

}
