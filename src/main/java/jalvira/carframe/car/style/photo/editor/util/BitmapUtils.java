/*
 * A single static helper that first reads only a photo's dimensions, then decodes it with a
 * power-of-two sample size and, if asked, scales the result to fit the requested box.
 */
package jalvira.carframe.car.style.photo.editor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a photo file no larger than the screen needs.
 */
public class BitmapUtils {
	/**
	 * Decodes path subsampled by the largest power of two that keeps it at least width x height;
	 * with fit, the result is then scaled down to lie within width x height, keeping its shape.
	 * Returns null when the file can't be decoded.
	 */
	public static Bitmap loadBitmap(Context context, int width, int height, boolean fit,
			BitmapFactory.Options options, String path) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
		// allocated. A missing or unreadable file leaves them non-positive, which leads to the
		// null return.
		BitmapFactory.decodeFile(path, bounds);
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			return null;
		}
		// A caller's Options object is reused, and its inSampleSize is overwritten.
		BitmapFactory.Options decode = options != null ? options : new BitmapFactory.Options();
		decode.inSampleSize = 1;
		// The sample size doubles while the next size would still cover both bounds. A 4000x3000
		// photo for 1000x1000 stops at 2, because 4000/4 = 1000 still fits but 3000/4 = 750 is too
		// small.
		while (bounds.outWidth / (decode.inSampleSize * 2) >= width
				&& bounds.outHeight / (decode.inSampleSize * 2) >= height) {
			decode.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
		if (bitmap == null || !fit || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
			return bitmap;
		}
		// Continuing the example, with fit, 2000x1500 into 1000x1000 gives scale min(0.5, 0.667) =
		// 0.5 and a 1000x750 result. Math.max keeps each side at least 1 pixel.
		float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
	}
}
