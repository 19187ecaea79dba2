/*
 * Callback that reports a changed item together with a TouchSnapshot position and a stroke colour.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface OnItemChangeListener {
	public void onItemChanged(Object s, TouchSnapshot pos, int strokeColor);
}
