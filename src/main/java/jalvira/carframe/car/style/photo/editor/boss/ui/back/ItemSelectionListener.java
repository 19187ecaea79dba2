/*
 * Callback that receives a chosen object, a TouchSnapshot and an int.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface ItemSelectionListener {
    void onItemChosen(Object obj, TouchSnapshot touchSnapshot, int i);
}
