/*
 * Immutable pair of a display name and a file path, both set once in the constructor and only read
 * afterwards.
 */
package jalvira.carframe.car.style.photo.editor.model;

/**
 * One saved picture in the works list: its label and its file path.
 */
public class GalleryItem {
	private final String name;
	private final String path;

	public GalleryItem(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
}
