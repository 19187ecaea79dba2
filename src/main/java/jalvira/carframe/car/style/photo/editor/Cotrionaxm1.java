/*
 * Filter screen: loads the picture named by the "inputpath" extra at screen size, fills a
 * FilterPanel with 100x100 previews of every FilterConfig.filterTypes entry, and applies the
 * picked filter at full size into resultView through ApplyFilterTask. onClick either saves the
 * filtered bitmap with SaveImageTask or just closes. SaveImageTask reports back through onResult,
 * which returns the saved path to the caller. onCreate must set screenSize and sourceBitmap before
 * setupFilters, which sizes both loaders from them.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.b.PathCallback;
import jalvira.carframe.car.style.photo.editor.a.FilterConfig;
import jalvira.carframe.car.style.photo.editor.filter.Cotqiotraxt1;
import jalvira.carframe.car.style.photo.editor.filter.FilterImageLoader;
import jalvira.carframe.car.style.photo.editor.filter.FilterPanel;
import jalvira.carframe.car.style.photo.editor.filter.OnIndexSelectedListener;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;
import jalvira.carframe.car.style.photo.editor.util.SaveImageTask;

import java.util.ArrayList;

public class Cotrionaxm1 extends Activity implements PathCallback, OnIndexSelectedListener {
	FilterImageLoader filterLoader;
	Cotqiotraxt1 resultView;
	private Bitmap sourceBitmap;
	private String inputPath;
	private FilterPanel filterScroller;
	private Point screenSize;
	/**
	 * Set on the first filter pick and never cleared; it decides whether onClick saves or only
	 * closes.
	 */
	private boolean filterApplied;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fiotsasc1);
		screenSize = getScreenSize();
		filterScroller = (FilterPanel) findViewById(R.id.scrlfiltr);
		filterScroller.setListener(this);
		resultView = (Cotqiotraxt1) findViewById(R.id.filterlister);
		inputPath = getIntent().getStringExtra("inputpath");
		// Screen width and height bound the decoded size of the input image.
		sourceBitmap = BitmapUtils.loadBitmap(this, screenSize.x, screenSize.y, true, null, inputPath);
		setupFilters();
	}

	/**
	 * Pixel size of the display, for example 1080 by 1920 on a portrait phone.
	 */
	private Point getScreenSize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private void setupFilters() {
		filterLoader = new FilterImageLoader(getApplicationContext(), 0, screenSize.x, screenSize.y, sourceBitmap);
		// small thumbnail used for the filter previews
		Bitmap previewResizeBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
		ArrayList<String> filePaths = new ArrayList<String>();
		// Previews get their own loader sized 100x100 to match the thumbnail, separate from the
		// full-size filterLoader.
		filterScroller.loadFilters(getApplicationContext(), new FilterImageLoader(getApplicationContext(), 0, 100, 100, previewResizeBitmap), previewResizeBitmap, null, filePaths, screenSize, FilterConfig.filterTypes);
	}

	@Override
	public void onSelected(int position) {
		filterApplied = true;
		// The position indexes the same filterTypes array the panel was filled from, so preview
		// and full-size filter match.
		new ApplyFilterTask(filterLoader, resultView).execute(FilterConfig.filterTypes[position]);
	}

	public void onClick(View view) {
		if (filterApplied) {
			// The activity is passed as the callback, so onResult runs once the file is written.
			new SaveImageTask(this, resultView.getBitmap()).execute();
		} else {
			finish();
		}
	}

	@Override
	public void onResult(String path) {
		Intent intent = new Intent();
		intent.putExtra("savepath", path);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
