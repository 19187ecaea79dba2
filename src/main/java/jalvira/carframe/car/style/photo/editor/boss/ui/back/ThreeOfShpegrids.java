/*
 * Shows the frame thumbnails from FrameResources.thumbIds in a grid above a native ad. The ad is
 * requested only when a network is available. Otherwise its view is collapsed to zero height. The
 * ad's pause, resume and destroy follow the activity lifecycle. Back always opens GridViewcollage
 * and finishes this screen.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.GridAdapter;
import jalvira.carframe.car.style.photo.editor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

/**
 * Shows the entries of FrameResources.thumbIds in a grid. Clicks are handled by
 * ShapeItemClickListener2.
 */
public class ThreeOfShpegrids extends Activity {
	private GridView gridView;
	private NativeExpressAdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.threeshape);

		// Either way adView is assigned, so the lifecycle methods below act on it whether or not
		// an ad was requested.
		if(AppConfig2.isNetworkAvailable(getApplicationContext())){
			adView=(NativeExpressAdView)findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).  build();
			adView.loadAd(adRequest);}
		else {
			adView=(NativeExpressAdView)findViewById(R.id.native_medium) ;
			adView.getLayoutParams().height=0;
		}

		gridView = (GridView) findViewById(R.id.grdflcs);
		ArrayList<Integer> itemList = new ArrayList<Integer>();
		// The int ids are boxed into a list because GridAdapter takes an ArrayList of Integer.
		int[] frameIds = FrameResources.thumbIds;

		for (int item : frameIds) {
			itemList.add(item);
		}

		GridAdapter adapter = new GridAdapter(ThreeOfShpegrids.this, R.layout.fiotsasr1, itemList);
		gridView.setAdapter(adapter);
		setupItemClicks();
	}
	private void setupItemClicks(){
		gridView.setOnItemClickListener(new ShapeItemClickListener2(ThreeOfShpegrids.this));
	}


	@Override
	public void onBackPressed() {
		// Back starts GridViewcollage explicitly and finishes, so this activity is not left on the
		// stack.
		Intent intent = new Intent(ThreeOfShpegrids.this,
				GridViewcollage.class);
		startActivity(intent);
		System.gc();
		finish();	}

	@Override
	protected void onDestroy() {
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

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
