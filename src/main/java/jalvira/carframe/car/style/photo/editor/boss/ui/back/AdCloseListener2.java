/*
 * When the ad this listener watches is closed, asks the activity to load the next interstitial ad.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {

	final OneOfMainMethids activity;

	AdCloseListener2(final OneOfMainMethids activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		this.activity.loadInterstitialAd();
	}

}
