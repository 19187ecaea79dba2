/*
 * Callback that receives a new width and height as ints.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface OnDimensionsChangedListener {
    void onDimensionsChanged(int nw, int nh);
}
