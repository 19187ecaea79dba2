/*
 * Grid of the saved pictures found in the external storage folder /dcim/<AppConfig2.folderName>/,
 * each labelled with its last-modified time. The list is rebuilt on every onResume, so pictures
 * added or deleted on other screens show up on return. The adapter and click listener are attached
 * once, and later rebuilds hand the new list to the adapter. When the folder is missing,
 * unreadable or empty, the grid is hidden and a text view is shown.
 */
package jalvira.carframe.car.style.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import jalvira.carframe.car.style.photo.editor.model.GalleryItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Cotqiotraxi1 extends Activity {
	/**
	 * Labels look like "Jan 05 09:30 PM": 12-hour clock, month name in the device locale.
	 */
	private final static SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	private GridView gridView;
	private ImageListAdapter adapter;
	private NativeExpressAdView adView;
	/**
	 * Replaced by a new list on each loadFiles call.
	 */
	ArrayList<GalleryItem> files = new ArrayList<GalleryItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fiotsasl1);
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			adView = (NativeExpressAdView) this.findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = (NativeExpressAdView) this.findViewById(R.id.native_medium);
			adView.getLayoutParams().height = 0;
		}
	}

	/**
	 * Leaves an empty list when the folder does not exist or cannot be read. Files pass
	 * ImageFileFilter and are ordered by FileDateComparator before they are turned into items.
	 */
	private void loadFiles() {
		files = new ArrayList<GalleryItem>();
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/");
		if (folder.exists()) {
			File[] listFile = folder.listFiles(new ImageFileFilter(this));
			// listFiles returns null when the folder cannot be read
			if (listFile == null) {
				return;
			}
			Arrays.sort(listFile, new FileDateComparator(this));
			for (int i = 0; i < listFile.length; i++) {
				files.add(new GalleryItem(dateFormat.format(new Date(listFile[i].lastModified())), listFile[i].getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

		// Reloaded here, not in onCreate, so every return to this screen shows the folder's
		// current contents.
		loadFiles();
		gridView = (GridView) findViewById(R.id.gridvwforsvaes);
		TextView errortxt = (TextView) findViewById(R.id.gridtxts);
		if (files.size() > 0) {
			errortxt.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// Only the first non-empty resume creates the adapter; later ones update it, keeping
			// the grid's adapter and listener.
			if (adapter == null) {
				adapter = new ImageListAdapter(this, R.layout.fwetrisf1, files);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new GalleryItemClickListener(this));
			} else {
				adapter.updateItems(files);
			}

		} else {
			// Nothing to show, so the gridtxts message replaces the grid.
			gridView.setVisibility(View.GONE);
			errortxt.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			// The adapter exists only if at least one resume found pictures.
			adapter.clearImageCache();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
}
