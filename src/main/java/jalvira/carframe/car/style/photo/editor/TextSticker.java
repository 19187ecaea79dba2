/*
 * Draws one string, with a Paint that is sized, coloured, centre-aligned and optionally given a
 * typeface from the app's assets at construction. Its position, angle and scale come from fields
 * inherited from StickerPlace. loadInRect sets only the centre. draw applies translate, rotate and
 * scale in that order, and contains undoes the same steps to hit-test a touch.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * A line of text on an editor's canvas, drawn about its centre with a scale and an angle.
 */
public class TextSticker extends StickerPlace {
	private final String text;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean selected, resizable;

	public TextSticker(String text, String fontAssetPath, int sizePx, int color, String hex,
			Resources resources, Context context) {
		this.text = text;
		paint.setTextSize(sizePx);
		paint.setColor(color);
		paint.setTextAlign(Paint.Align.CENTER);
		if (fontAssetPath != null) {
			paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontAssetPath));
		}
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setResizable(boolean resizable) {
		this.resizable = resizable;
	}

	/** Centres the text in the rectangle at its own size. */
	public void loadInRect(Resources resources, RectF rect) {
		// Only the centre changes here, so the scale and angle keep whatever StickerPlace already
		// holds.
		centerX = rect.centerX();
		centerY = rect.centerY();
	}

	public void draw(Canvas canvas, Rect bounds) {
		canvas.save();
		canvas.translate(centerX, centerY);
		// The angle is kept in radians and converted here, because Canvas.rotate takes degrees.
		canvas.rotate((float) Math.toDegrees(angle));
		canvas.scale(scaleX, scaleY);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		// This baseline offset centres the glyphs vertically on the origin. With ascent -40 and
		// descent 10, y is 15, so the text spans -25 to 25.
		canvas.drawText(text, 0, -(metrics.ascent + metrics.descent) / 2, paint);
		canvas.restore();
	}

	/** True when (x, y) falls on the text's box. */
	public boolean contains(float x, float y) {
		double dx = x - centerX, dy = y - centerY;
		// Rotates the touch offset by -angle and divides out the scale to reach the text's
		// unscaled frame. With angle 0, scaleX 2 and text 100 px wide, a touch 90 px right of
		// centre gives lx 45, which is inside the half-width of 50.
		double lx = (dx * Math.cos(-angle) - dy * Math.sin(-angle)) / scaleX;
		double ly = (dx * Math.sin(-angle) + dy * Math.cos(-angle)) / scaleY;
		// The vertical half-extent is half the text size, not the font metrics used in draw.
		return Math.abs(lx) <= paint.measureText(text) / 2 && Math.abs(ly) <= paint.getTextSize() / 2;
	}
}
