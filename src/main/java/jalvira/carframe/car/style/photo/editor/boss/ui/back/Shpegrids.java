/*
 * Fills a grid with thumbnails through GridAdapter, using the fiotsasr1 row layout, and passes
 * item clicks to FrameGridClickListener, which is given this activity. The ad request is made only
 * when AppConfig2 reports a network, and it is tagged for child-directed treatment.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.GridAdapter;
import jalvira.carframe.car.style.photo.editor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

/**
 * Screen listing shape frame thumbnails from FrameResources.FRAME_THUMB_RES_IDS, with an optional native
 * ad above them.
 */
public class Shpegrids extends Activity {

    private GridView gridView;
    private NativeExpressAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fiotsasg1);

        if (AppConfig2.isNetworkAvailable(getApplicationContext())){
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true )
                    .build();
            adView.loadAd(adRequest);

        }else {

            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            // Without a network the ad view is kept but given zero height, so it takes no space
            // and adView stays set for the lifecycle calls.
            adView.getLayoutParams().height = 0;
        }


        gridView = (GridView) findViewById(R.id.grdflcs);
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i : FrameResources.FRAME_THUMB_RES_IDS) {
            arrayList.add(i);
        }
        gridView.setAdapter(new GridAdapter(this, R.layout.fiotsasr1, arrayList));

        setupGridClicks();
    }

    private void setupGridClicks() {
        gridView.setOnItemClickListener(new FrameGridClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The ad view is paused, resumed and destroyed along with the activity; the null checks matter
     * only if the view lookup found nothing.
     */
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
