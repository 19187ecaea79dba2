/*
 * Callback that reports a chosen item, its touch snapshot and its index.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface ItemCallback {
    void onItemChosen(Object item, TouchSnapshot touchEvent, int index);
}
