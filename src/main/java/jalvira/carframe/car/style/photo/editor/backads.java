/*
 * Inflates the banner layout, finds the AdView and requests an ad flagged for child-directed
 * treatment. onDestroy then destroys that AdView.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The exit screen, shown when the app is left online: an ad banner; Back closes it.
 */
public class backads extends Activity {
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backads);
		adView = (AdView) findViewById(R.id.mainLayout1);
		adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
	}

	@Override
	protected void onDestroy() {
		// Releases the ad view before the activity itself is torn down.
		adView.destroy();
		super.onDestroy();
	}
}
