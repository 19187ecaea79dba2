/*
 * Keeps mutable static state that the screens share instead of passing it between activities, plus
 * a connectivity check and a PNG writer. The folder paths are built once, when the class loads,
 * from the storage root and folderName. Changing folderName later therefore does not move
 * appFolderPath or tempFolderPath, while saveBitmap rebuilds its path from folderName on every
 * call.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's shared settings: where works are saved, the share state, and the network check that
 * decides whether ads and web content load.
 */
public class AppConfig2 {
	/** Works are saved under <external storage>/dcim/<folderName>/. */
	public static String folderName = "CarPhotoFrames";
	public static String moreAppsUrl = "https://play.google.com/store/apps";
	public static String baseUrlData = "";
	public static String filePrefix = "";
	public static Object fileSuffix = "";
	/** The picture open in the viewer. */
	public static String imagePath;
	/** 1 when the share screen was opened from the viewer, 0 after a save. */
	public static int shareMode;
	/** Set when an editor opens. */
	public static boolean editorStarted;
	/** The folders the editors make when they open; temporary pictures go in the second. */
	public static String appFolderPath = Environment.getExternalStorageDirectory() + "/dcim/" + folderName;
	public static String tempFolderPath = appFolderPath + "/temp";
	/** The name, without extension, of the picture last saved. */
	public static String fileName;
	/** The frame textures: the first entry opens the colour picker; the rest tile. */
	public static int[] textureIds = { R.drawable.txtpltfont, R.drawable.col_texture01, R.drawable.col_texture02,
			R.drawable.col_texture03, R.drawable.col_texture04, R.drawable.col_texture05, R.drawable.transperntpng };

	public static boolean isNetworkAvailable(Context context) {
		// getActiveNetworkInfo returns null when no network is active; the null check makes that
		// case read as offline instead of throwing.
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Writes the picture to <external storage>/dcim/<folderName>/<name>.PNG; false when that fails. */
	public static boolean saveBitmap(Context context, Bitmap bitmap, int width, int height, String name) {
		// mkdirs returns false when the folder already exists, and its result is ignored. If the
		// folder truly cannot be made, the open below throws and the method returns false.
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + folderName);
		dir.mkdirs();
		// try-with-resources closes the stream on every path; the extension is upper case, so a
		// name of frame1 becomes frame1.PNG.
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".PNG"))) {
			// PNG is lossless, so quality 100 does not change the output; compress returns false
			// when the bitmap cannot be written, and that becomes the result.
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			// Any exception, from opening or from writing, is reported as false rather than
			// propagated to the caller.
			return false;
		}
	}

	/**
	 * Returns its argument exactly as given, with no transformation.
	 */
	public static String getBaseUrl(String data) {
		return data;
	}
}
