/*
 * Filter screen for one image. onCreate decodes the file named by the "inputpath" extra, bounded
 * by the screen size. It builds two FilterImageLoader instances: a screen-sized one for the result
 * and a 100 by 100 one that feeds the FilterPanel previews built from FilterConfig.filterTypes.
 * Choosing a preview applies that filter to resultView in an ApplyFilterTask. The confirm click
 * saves the result through SaveImageTask, whose path arrives in onResult and is returned under
 * "savepath" with RESULT_OK.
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
import jalvira.carframe.car.style.photo.editor.filter.FilterPanel;
import jalvira.carframe.car.style.photo.editor.filter.FilterImageLoader;
import jalvira.carframe.car.style.photo.editor.filter.OnIndexSelectedListener;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;
import jalvira.carframe.car.style.photo.editor.util.SaveImageTask;

import java.util.ArrayList;

public class Filterlandscap extends Activity implements PathCallback,
		OnIndexSelectedListener {

	Cotqiotraxt1 resultView;
	private Bitmap sourceBitmap;
	FilterImageLoader filterLoader;
	private Point screenSize;
	private String inputPath;
	/**
	 * Set by the first selection; until then onClick finishes without saving.
	 */
	private boolean filterApplied;
	private FilterPanel filterScroll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.filterlanscp);

		screenSize = getScreenSize();
		filterScroll = (FilterPanel) findViewById(R.id.scrlfiltr);
		filterScroll.setListener(this);

		resultView = (Cotqiotraxt1) findViewById(R.id.filterlister);

		inputPath = getIntent().getStringExtra("inputpath");

		sourceBitmap = BitmapUtils.loadBitmap(this, screenSize.x, screenSize.y, true,
				null, inputPath);

		setupFilterPreviews();
	}

	private Point getScreenSize() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	private void setupFilterPreviews() {
		filterLoader = new FilterImageLoader(getApplicationContext(), 0,
				screenSize.x, screenSize.y, sourceBitmap);
		// extractThumbnail scales and center-crops the source to 100 by 100, so the previews are
		// small to filter.
		Bitmap lowResBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100,
				100);
		ArrayList<Bitmap> thumbnails = new ArrayList<Bitmap>();

		filterScroll.loadFilters(getApplicationContext(), new FilterImageLoader(
				getApplicationContext(), 0, 100, 100, lowResBitmap),
				lowResBitmap, null, thumbnails, screenSize,
				FilterConfig.filterTypes);

	}

	@Override
	public void onSelected(int index) {
		filterApplied = true;
		// index is a position in FilterConfig.filterTypes, the same array given to loadFilters, so
		// preview order and filter order match.
		new ApplyFilterTask(filterLoader, resultView).execute(FilterConfig.filterTypes[index]);
	}

	public void onClick(View v) {
		if (filterApplied) {
			new SaveImageTask(this, resultView.getBitmap()).execute();
		} else {
			finish();
		}
	}

	@Override
	public void onResult(String savePath) {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("savepath", savePath);
		setResult(RESULT_OK, resultIntent);
		finish();
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}
}
