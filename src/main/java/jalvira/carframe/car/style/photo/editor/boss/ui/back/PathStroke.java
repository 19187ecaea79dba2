/*
 * Holder for one drawn stroke: a path with its colour, width and paint, of which only the path and
 * the paint are exposed through getters.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Paint;
import android.graphics.Path;

public class PathStroke {

	private Path path;
	private int color;
	private int width;
	private Paint paint;
	
	public PathStroke(Path path, int color, int width, Paint paint) {
		super();
		this.path = path;
		this.color = color;
		this.paint = paint;
		this.width = width;
	}

	/**
	 * @return the paint
	 */
	public Paint getPaint() {
		return paint;
	}

	/**
	 * @return the path
	 */
	public Path getPath() {
		return path;
	}
	
}
