/*
 * Callback that reports a chosen option together with its TouchSnapshot and an int side.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

public interface OnOptionSelectedListener
{
  void onOptionSelected(Object option, TouchSnapshot touchSnapshot, int side);
}
