/*
 * Names two flip choices as constants with no state or behavior of their own.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

/**
 * Flip mode passed to ThreeOfMainMethids.flipBitmap. ThreeFlipClickListener uses Aaadis.
 */
public enum ThreeFlipMode {
    Ubhais,
    Aaadis
}
