/*
 * When an ad using this listener is closed, it asks the activity to load a fresh interstitial ad
 * so another one is ready.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

	final FiveOfMainMethids activity;

	AdClosedListener2(FiveOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
