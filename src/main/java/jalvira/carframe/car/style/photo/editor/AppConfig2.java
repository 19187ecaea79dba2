package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String getBaseUrl(String data) {
		return data;
	}
}
