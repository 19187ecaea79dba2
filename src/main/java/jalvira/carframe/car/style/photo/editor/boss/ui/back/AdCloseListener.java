/*
 * Whenever an ad is closed, asks the owning screen to load a fresh interstitial ad through
 * loadInterstitialAd.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final FourOfMainMethids activity;

    AdCloseListener(FourOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
