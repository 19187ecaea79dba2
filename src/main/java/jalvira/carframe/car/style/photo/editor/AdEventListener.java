/*
 * Asks the owning Cotqiotraxf1 to load a fresh interstitial each time one is dismissed, so another
 * ad is ready for the next show.
 */
package jalvira.carframe.car.style.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * The viewer's interstitial listener: a closed ad is replaced by a new load.
 */
class AdEventListener extends AdListener {
	final Cotqiotraxf1 owner;

	AdEventListener(Cotqiotraxf1 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}
}
