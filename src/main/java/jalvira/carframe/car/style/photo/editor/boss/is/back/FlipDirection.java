/*
 * Two constants, each naming one flip direction a caller can select.
 */
package jalvira.carframe.car.style.photo.editor.boss.is.back;

public enum FlipDirection {
   Ubhais,
   Aaadis;
}
