/*
 * The constructor walks the whole external storage tree, keeping files that ImageFileFilter
 * accepts, sorts them with FileDateComparator and appends one row per file to the given layout.
 * Each row gets a thumbnail from Universal Image Loader and a GalleryRowClickListener that passes
 * the absolute path to the PathCallback. The scan runs on the calling thread during construction.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Activity;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills a picker's list with the photos on shared storage, newest first, one row each; a tap on a
 * row hands that photo's path to the callback.
 */
public class GalleryLoader {
	private final Activity activity;
	private final PathCallback callback;
	private final ImageFileFilter imageFilter;
	/**
	 * Shared by every row: a placeholder while the image loads and the platform gallery icon when
	 * decoding fails.
	 */
	private final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.imloders)
			.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

	public GalleryLoader(Activity activity, LinearLayout layout, PathCallback callback) {
		this.activity = activity;
		this.callback = callback;
		this.imageFilter = new ImageFileFilter(activity);
		ArrayList<File> photos = new ArrayList<File>();
		collect(Environment.getExternalStorageDirectory(), photos);
		// Copying the list to an array lets Arrays.sort order it; when no photos are found, the
		// loop adds nothing and the layout is left as it was.
		File[] sorted = photos.toArray(new File[0]);
		Arrays.sort(sorted, new FileDateComparator(activity));
		for (File photo : sorted) {
			layout.addView(createRow(photo.getAbsolutePath()).container);
		}
	}

	private void collect(File dir, ArrayList<File> photos) {
		// listFiles returns null for unreadable folders or on I/O errors; returning here skips
		// that branch instead of failing the whole scan.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Folders whose names start with a dot are never entered; any other entry that is not
			// a folder goes through the image filter.
			if (file.isDirectory() && !file.getName().startsWith(".")) {
				collect(file, photos);
			} else if (imageFilter.accept(file)) {
				photos.add(file);
			}
		}
	}

	private ViewHolder createRow(final String path) {
		ViewHolder holder = new ViewHolder(this);
		holder.container = new LinearLayout(activity);
		holder.container.setPadding(8, 8, 8, 8);
		holder.thumbnail = new ImageView(activity);
		holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Thumbnails are square at a quarter of the screen width: on a 1080-pixel-wide screen each
		// is 270 by 270.
		int side = activity.getResources().getDisplayMetrics().widthPixels / 4;
		holder.container.addView(holder.thumbnail, new LinearLayout.LayoutParams(side, side));
		holder.titleView = new TextView(activity);
		holder.titleView.setText(new File(path).getName());
		holder.titleView.setPadding(16, 0, 0, 0);
		holder.container.addView(holder.titleView);
		holder.container.setOnClickListener(new GalleryRowClickListener(callback, path));
		ImageLoader.getInstance().displayImage("file://" + path, holder.thumbnail, options,
				new ImageLoadingAdapter(this));
		return holder;
	}
}
