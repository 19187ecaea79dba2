package jalvira.carframe.car.style.photo.editor.boss.ui.back;

/**
 * Mode passed to flipBitmap; SecondFlipClickListener uses Aaadis.
 */
public enum SecondFlipMode
{
    Ubhais,
    Aaadis
}
