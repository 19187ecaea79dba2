/*
 * Draws a bitmap through a matrix built from the inherited centre, scale and angle. The load
 * methods choose the starting place: the screen centre, covering a cell's path, or fitting a
 * rectangle. applyLink replaces that place with a gesture's StickerLink and keeps the link.
 * contains maps taps back through the inverse matrix and, for clipped photos, also tests the cell
 * region.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.RectF;

/**
 * A photo or sticker on an editor's canvas: a bitmap drawn about its centre with a scale and an
 * angle. A photo placed in a frame cell is clipped to that cell's outline; a sticker floats above
 * the frame.
 */
public class StickerItem extends StickerPlace {
	private final Bitmap bitmap;
	private Path clip;
	/**
	 * The clip path turned into whole pixels, used only by contains; null until loadInShape runs.
	 */
	private Region clipRegion;
	private RectF frameRect;
	private String imagePath;
	/**
	 * Starts true, and loadInShape leaves it unchanged.
	 */
	private boolean sticker = true;
	private boolean selected = true;
	private boolean resizable = true;
	private StickerLink link;

	public StickerItem(Bitmap bitmap, Resources resources) {
		this.bitmap = bitmap;
	}

	public void setFrameRect(RectF rect) {
		frameRect = rect;
	}

	public void setImagePath(String path) {
		imagePath = path;
	}

	public String getImagePath() {
		return imagePath;
	}

	/** The outline of the cell this photo is clipped to; null for a sticker. */
	public Path getClipPath() {
		return clip;
	}

	public void setSticker(boolean sticker) {
		this.sticker = sticker;
	}

	public boolean isSticker() {
		return sticker;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setResizable(boolean resizable) {
		this.resizable = resizable;
	}

	public StickerLink getLink() {
		return link;
	}

	/** Puts the item where the link says, as a gesture would. */
	public void setLink(StickerLink link) {
		// Going through applyLink stores the link as well; the changed flag it returns is dropped.
		applyLink(link);
	}

	/** Centres the item on the screen at half the screen's width. */
	public void load(Resources resources) {
		int w = resources.getDisplayMetrics().widthPixels, h = resources.getDisplayMetrics().heightPixels;
		// The longer bitmap side becomes half the screen width: a 1080 by 1920 screen and a 400 by
		// 300 bitmap give s = 540 / 400 = 1.35, centred at (540, 960).
		float s = w / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight());
		place(w / 2f, h / 2f, s, 0);
	}

	/** Fills the cell outline, cropping what overflows it. */
	public void loadInShape(Resources resources, RectF rect, Path path) {
		RectF bounds = new RectF();
		// Passing true asks for exact bounds; both the region's clip rectangle and the scale come
		// from them.
		path.computeBounds(bounds, true);
		clip = path;
		clipRegion = new Region();
		// setPath needs a clip region; adding one to right and bottom keeps the edge pixels that
		// the int casts would otherwise cut off.
		clipRegion.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right + 1, (int) bounds.bottom + 1));
		// max makes the photo cover the cell: a 200 by 100 cell and a 400 by 400 bitmap give
		// max(0.5, 0.25) = 0.5, so the 200-pixel square overhangs vertically and the clip crops
		// it.
		float s = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
		place(bounds.centerX(), bounds.centerY(), s, 0);
	}

	/** Fits the item inside the rectangle, centred. */
	public void loadInRect(Resources resources, RectF rect) {
		// min fits the whole bitmap: a 300 by 300 rect and a 600 by 200 bitmap give min(0.5, 1.5)
		// = 0.5.
		float s = Math.min(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
		// A zero, negative or NaN scale, as from an empty rectangle, falls back to 1.
		place(rect.centerX(), rect.centerY(), s > 0 ? s : 1, 0);
	}

	/**
	 * Writes the inherited fields directly, with one scale for both axes; the stored link is left
	 * as it was.
	 */
	private void place(float x, float y, float scale, float angle) {
		centerX = x;
		centerY = y;
		scaleX = scale;
		scaleY = scale;
		this.angle = angle;
	}

	private Matrix matrix() {
		// Order matters: moving the bitmap centre to the origin first makes scale and rotation
		// pivot there. angle is in radians, while Matrix rotates in degrees.
		Matrix m = new Matrix();
		m.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		m.postScale(scaleX, scaleY);
		m.postRotate((float) Math.toDegrees(angle));
		m.postTranslate(centerX, centerY);
		return m;
	}

	/** True when (x, y) falls on the bitmap, and inside its cell for a clipped photo. */
	public boolean contains(float x, float y) {
		// The region test comes first and rejects taps outside the cell before any matrix work;
		// coordinates are truncated to whole pixels for it.
		if (clipRegion != null && !clipRegion.contains((int) x, (int) y)) {
			return false;
		}
		Matrix inverse = new Matrix();
		// When the matrix cannot be inverted, as at scale 0, invert leaves inverse as the
		// identity, so the point is tested in screen coordinates.
		matrix().invert(inverse);
		float[] p = { x, y };
		inverse.mapPoints(p);
		// The point, mapped back into bitmap pixels, has to fall within 0 to width and 0 to
		// height, edges included.
		return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
	}

	/** Moves, scales and turns the item as the link says, and keeps the link. */
	@Override
	public boolean applyLink(StickerLink link) {
		// The link is stored before the base class copies its values, so getLink returns it even
		// when nothing moved.
		this.link = link;
		return super.applyLink(link);
	}

	public void draw(Canvas canvas) {
		// save and restore bracket the clip, so it does not affect anything drawn after this item.
		canvas.save();
		if (clip != null) {
			canvas.clipPath(clip);
		}
		canvas.drawBitmap(bitmap, matrix(), null);
		canvas.restore();
	}
}
