/*
 * Orders files by lastModified, descending, because b is compared before a; files with equal times
 * compare as 0.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first.
 */
class FileDateComparator implements Comparator<File> {
	FileDateComparator(Context context) {
	}

	@Override
	public int compare(File a, File b) {
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
