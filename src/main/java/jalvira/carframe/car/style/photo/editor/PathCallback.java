/*
 * Delivers a chosen file path; Cotrionaxu1 and Seondgallery implement it.
 */
package jalvira.carframe.car.style.photo.editor;

public interface PathCallback {
    void onPathSelected(String fPath);
}
