/*
 * Declaration order fixes the ordinals, Ubhais 0 and Aaadis 1.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

/**
 * Aaadis is the mode passed to flipBitmap by ConfirmFlipClickListener.
 */
public enum FiveFlipMode {
    Ubhais,
    Aaadis
}
