/*
 * Asks the owning Cotrionaxq1 to load a new interstitial through loadInterstitialAd whenever one
 * is dismissed, so another ad is ready later.
 */
package jalvira.carframe.car.style.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * The home screen's interstitial listener: a closed ad is replaced by a new load.
 */
class HomeAdListener extends AdListener {
	final Cotrionaxq1 owner;

	HomeAdListener(Cotrionaxq1 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
