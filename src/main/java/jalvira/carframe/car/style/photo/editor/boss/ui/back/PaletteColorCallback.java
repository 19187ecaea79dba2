package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class PaletteColorCallback implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    PaletteColorCallback(PaletteClickListener listener) {
        this.palette = listener;
    }
    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int i) {
        // The int received is turned into a texture via buildColorMask and createShadow.
        // textureResId is left unchanged.
        this.palette.owner.drawView.setBackgroundBitmap(this.palette.owner.createShadow(this.palette.owner.buildColorMask(i)));
    }
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
    final PaletteClickListener palette;

}
