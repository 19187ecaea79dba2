/*
 * Application subclass whose onCreate sets up the shared Universal Image Loader instance when the
 * process starts, before any activity calls ImageLoader.getInstance(). The setup keeps one cached
 * size per image in memory, names disk-cache files by their MD5 hash, caps the disk cache at 50 MB
 * (52,428,800 bytes), and serves queued loads newest-first (LIFO).
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class Cotqiotraxa1 extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

	/**
	 * Static, so other code holding a Context could call it too.
	 */
	public static void initImageLoader(Context context) {
		// The configuration is applied once here. Later calls to ImageLoader.getInstance() reuse it and do not
		// configure again.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
		ImageLoader.getInstance().init(config);
	}
}
