/*
 * Listener interface that takes a pair of int values.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface IntPairListener {
    void onIntPair(int i, int i2);
}
