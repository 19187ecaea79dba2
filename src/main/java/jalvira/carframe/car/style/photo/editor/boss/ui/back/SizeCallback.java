/*
 * Callback that reports a chosen width and height as two ints.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface SizeCallback {
    void onSizeChosen(int width, int height);
}
