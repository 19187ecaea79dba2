/*
 * Listens for interstitial ads and calls loadInterstitialAd on the given SixOfMainMethids activity
 * whenever an ad is closed.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import com.google.android.gms.ads.AdListener;

class InterstitialAdCloseListener extends AdListener
{
  final SixOfMainMethids activity;

  InterstitialAdCloseListener(final SixOfMainMethids activity)
  {
    this.activity = activity;
  }

  @Override
  public void onAdClosed()
  {
    this.activity.loadInterstitialAd();
  }
}
