/*
 * A single-method callback that hands a file path string back to whoever asked for it.
 */
package jalvira.carframe.car.style.photo.editor.b;

public interface PathCallback {
    void onResult(final String filePath);
}
