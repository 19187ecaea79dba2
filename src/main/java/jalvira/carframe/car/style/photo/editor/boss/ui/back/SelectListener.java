/*
 * Listener interface taking two int values, declared like IntPairListener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface SelectListener {
    void onIntPair(int i, int i2);
}
