/*
 * Ad listener that calls loadAd on the MainMethids activity each time an ad is closed, so another
 * is requested.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final MainMethids activity;

    AdClosedListener(MainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
