/*
 * Callback that takes two int values, named first and second.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface TwoIntListener {
    void onIntPair(int first, int second);
}
