/*
 * Enum with two flip direction constants, Ubhais and Aaadis.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public enum FlipDirection {

	Ubhais,

	Aaadis
}
