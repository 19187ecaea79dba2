/*
 * A holder that a gesture fills through set and that StickerPlace.applyLink reads back. set takes
 * every value in one call, and the getters expose the centre, per-axis scales, angle and the
 * rotate flag.
 */
package jalvira.carframe.car.style.photo.editor;

/**
 * Where an item stands: its centre, scale and angle (radians), with the flags that say which of
 * them a gesture may change.
 */
public class StickerLink {
	private float centerX, centerY, scale, scaleX, scaleY, angle;
	private boolean uniformScale, separateScale, rotate;

	/**
	 * Until set runs, every field holds zero or false, so applying a fresh link moves an item to
	 * (0, 0) at scale 0.
	 */
	public void set(float centerX, float centerY, boolean uniformScale, float scale,
			boolean separateScale, float scaleX, float scaleY, boolean rotate, float angle) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.uniformScale = uniformScale;
		this.scale = scale;
		this.separateScale = separateScale;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotate = rotate;
		this.angle = angle;
	}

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

	public boolean canRotate() {
		return rotate;
	}
}
