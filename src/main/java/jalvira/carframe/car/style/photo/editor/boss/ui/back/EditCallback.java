/*
 * Callback receiving an object, a TouchSnapshot and an int.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface EditCallback {
    void onItemChosen(Object obj, TouchSnapshot touchSnapshot, int i);
}
