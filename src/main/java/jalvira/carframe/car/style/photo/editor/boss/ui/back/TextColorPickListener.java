/*
 * Color picker callback that sets textPreview's text color on OK without storing the color on the
 * owner; cancel leaves the text unchanged.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    TextColorPickListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int pr) {
        this.owner.textPreview.setTextColor(pr);
    }
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
    final ThreeOfMainMethids owner;

}
