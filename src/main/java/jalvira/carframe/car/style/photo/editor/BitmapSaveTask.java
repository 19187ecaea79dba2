package jalvira.carframe.car.style.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * The home screen's interstitial listener: a closed ad is replaced by a new load.
 */
class BitmapSaveTask extends AdListener {
	final Cotrionaxq1 owner;

	BitmapSaveTask(Cotrionaxq1 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
