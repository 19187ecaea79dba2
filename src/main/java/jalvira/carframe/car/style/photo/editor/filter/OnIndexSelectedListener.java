/*
 * FilterClickListener calls this with the id of the clicked view.
 */
package jalvira.carframe.car.style.photo.editor.filter;

public interface OnIndexSelectedListener {
    public void onSelected(int id);
}
