/*
 * Draws an icon centred on a fixed point and hit-tests taps against that icon's box.
 */
package jalvira.carframe.car.style.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The "+" handle at a frame cell: tapping it fills that cell with a photo.
 */
public class GridCell {
	private final Bitmap icon;
	private final float x, y;
	/** The cell's number, from 1. */
	public int index;
	public int total;
	/** Set once the cell holds a photo: the handle is no longer drawn or tapped. */
	public boolean filled;

	public GridCell(Bitmap icon, float x, float y) {
		this.icon = icon;
		this.x = x;
		this.y = y;
	}

	public boolean contains(float px, float py) {
		// The box reaches half the icon's width and height from (x, y), edges included: a 60-pixel
		// icon at (100, 100) accepts 70 to 130 on each axis.
		return Math.abs(px - x) <= icon.getWidth() / 2f && Math.abs(py - y) <= icon.getHeight() / 2f;
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
	}
}
