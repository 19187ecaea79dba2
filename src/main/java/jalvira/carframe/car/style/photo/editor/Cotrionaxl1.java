/*
 * Screen with a native ad and a button handler that moves on to Cotrionaxq1. Offline, the ad view
 * is collapsed to zero height instead of being loaded, and the ad is paused, resumed and destroyed
 * along with the activity.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Cotrionaxl1 extends Activity {
	private NativeExpressAdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fwetrisk1);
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
	 * finish() removes this screen from the back stack, so Back from Cotrionaxq1 does not come
	 * back here.
	 */
	public void notcrationspic(View v) {
		startActivity(new Intent().setClass(Cotrionaxl1.this, Cotrionaxq1.class));
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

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
