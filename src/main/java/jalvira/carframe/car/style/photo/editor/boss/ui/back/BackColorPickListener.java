/*
 * Receives the colour picker's choice for the text background, stores it on the owner and paints
 * textPreview with it. Cancel leaves both unchanged.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class BackColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    BackColorPickListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int pr) {
        // textBackColor is stored first so that BackgroundAlphaSeekListener can rebuild the color from
        // its RGB with a new alpha.
        this.owner.textBackColor = pr;
        this.owner.textPreview.setBackgroundColor(pr);
    }
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
    final ThreeOfMainMethids owner;

}
