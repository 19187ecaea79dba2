package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class TextColorPickListener implements yuku.ambilwarna.i {
    TextColorPickListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void a(yuku.ambilwarna.a dialog, int pr) {
        // The int passed in is applied directly as the text color. No copy is kept on the owner.
        this.owner.textEdit.setTextColor(pr);
    }
    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }
    final ThreeOfMainMethids owner;

}
