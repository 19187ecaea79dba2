/*
 * Callback that receives a new width and height in one call.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface OnSizeChangeListener {
	public void onSizeChanged(int width, int height);
}
