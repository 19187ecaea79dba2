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
import jalvira.carframe.car.style.photo.editor.a.FilterType;
import jalvira.carframe.car.style.photo.editor.filter.Cotqiotraxt1;
import jalvira.carframe.car.style.photo.editor.filter.FilterPanel;
import jalvira.carframe.car.style.photo.editor.filter.OnIndexSelectedListener;

import java.util.ArrayList;

/**
 * Filter screen. Loads the image named by the "inputpath" extra and returns the saved result path
 * to the caller under "savepath".
 */
public class Cotrionaxm1 extends Activity implements PathCallback, OnIndexSelectedListener {
	jalvira.carframe.car.style.photo.editor.filter.FilterImageLoader filterAdapter;
	Cotqiotraxt1 filterList;
	private Bitmap sourceBitmap;
	private String inputPath;
	private FilterPanel filterScroller;
	private Point screenSize;
	private boolean filterApplied;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fiotsasc1);
		screenSize = getScreenSize();
		filterScroller = (FilterPanel) findViewById(R.id.scrlfiltr);
		filterScroller.setListener(this);
		filterList = (Cotqiotraxt1) findViewById(R.id.filterlister);
		inputPath = getIntent().getStringExtra("inputpath");
		// The source bitmap is loaded against the screen size, which also sizes the full filter
		// loader below.
		sourceBitmap = jalvira.carframe.car.style.photo.editor.util.BitmapUtils.loadBitmap(this, screenSize.x, screenSize.y, true, null, inputPath);
		setupFilters();
	}

	private Point getScreenSize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private void setupFilters() {
		filterAdapter = new jalvira.carframe.car.style.photo.editor.filter.FilterImageLoader(getApplicationContext(), 0, screenSize.x, screenSize.y, sourceBitmap);
		// small thumbnail used for the filter previews
		Bitmap previewResizeBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
		ArrayList<String> filePaths = new ArrayList<String>();
		for (String file : FilterConfig.filterNames) {
		}
		// Previews get their own loader sized 100x100 to match the thumbnail, separate from the
		// full-size filterAdapter.
		filterScroller.loadFilters(getApplicationContext(), new jalvira.carframe.car.style.photo.editor.filter.FilterImageLoader(getApplicationContext(), 0, 100, 100, previewResizeBitmap), previewResizeBitmap, null, filePaths, screenSize, FilterConfig.filterTypes);
	}

	@Override
	public void onSelected(int position) {
		// Set on any filter choice. onClick saves only when this is true; otherwise it finishes
		// without setting a result.
		filterApplied = true;
		// position indexes FilterConfig.filterTypes, so it must be within that array's bounds.
		FilterType imgSelectedFilterType = FilterConfig.filterTypes[position];
		new ApplyFilterTask(filterAdapter, filterList).execute(imgSelectedFilterType);
	}

	public void onClick(View view) {
		if (filterApplied) {
			new jalvira.carframe.car.style.photo.editor.util.SaveImageTask(this, filterList.getBitmap()).execute();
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
