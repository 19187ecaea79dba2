/*
 * Accepts regular files whose lower-cased name ends in .png, .jpg or .jpeg; folders are rejected
 * even when so named.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the picture files (png, jpg, jpeg), whatever the case of their extension.
 */
class ImageFileFilter implements FileFilter {
	ImageFileFilter(Context context) {
	}

	@Override
	public boolean accept(File file) {
		// Locale.US keeps the lower-casing fixed, so a name such as PHOTO.JPG matches in every
		// device locale.
		String name = file.getName().toLowerCase(Locale.US);
		return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
	}
}
