package jalvira.carframe.car.style.photo.editor.boss.ui.back;

class PaletteColorCallback implements yuku.ambilwarna.i {
    PaletteColorCallback(PaletteClickListener listener) {
        this.palette = listener;
    }
    @Override
    public void a(yuku.ambilwarna.a dialog, int i) {
        // The int received is turned into a texture via colorToTexture and buildTexture.
        // selectedPaletteRes is left unchanged.
        this.palette.owner.drawingView.setBrushTexture(this.palette.owner.buildTexture(this.palette.owner.colorToTexture(i)));
    }
    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }
    final PaletteClickListener palette;

}
