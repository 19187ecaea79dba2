/*
 * Two flip directions handed to OneOfMainMethids.flipBitmap; FlipImageClickListener passes Aaadis.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public enum FlipMode {
    Ubhais,
    Aaadis
}
