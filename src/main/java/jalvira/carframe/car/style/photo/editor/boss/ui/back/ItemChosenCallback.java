package jalvira.carframe.car.style.photo.editor.boss.ui.back;

/**
 * Callback receiving an object, a TouchSnapshot and an int.
 */
public interface ItemChosenCallback {
    void onItemChosen(Object obj, TouchSnapshot touchSnapshot, int i);
}
