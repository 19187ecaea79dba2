/*
 * Base for canvas items: it keeps package-visible place fields that subclasses write directly and
 * that applyLink replaces from a gesture's StickerLink.
 */
package jalvira.carframe.car.style.photo.editor;

/**
 * Where a photo, sticker or text stands on an editor's canvas: its centre, scale and angle
 * (radians), which gestures change through a StickerLink.
 */
abstract class StickerPlace {
	/**
	 * Scales start at 1 so a new item draws at natural size; centre and angle start at 0.
	 */
	float centerX, centerY, scaleX = 1, scaleY = 1, angle;

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getAngle() {
		return angle;
	}

	/** Moves, scales and turns the item as the link says; false when nothing changed. */
	public boolean applyLink(StickerLink link) {
		// Uses exact float comparison; the copy below runs whether or not anything differed.
		boolean changed = centerX != link.getCenterX() || centerY != link.getCenterY()
				|| scaleX != link.getScaleX() || scaleY != link.getScaleY() || angle != link.getAngle();
		centerX = link.getCenterX();
		centerY = link.getCenterY();
		scaleX = link.getScaleX();
		scaleY = link.getScaleY();
		angle = link.getAngle();
		return changed;
	}
}
