/*
 * Shows thumbnails from FrameResources.sixShapeFrames in a grid and passes item clicks to
 * CollageItemClickListener2, which is given this activity. A native ad is requested only when
 * AppConfig2 reports a network; otherwise its view gets zero height. The ad view's pause, resume
 * and destroy follow the activity lifecycle.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.GridAdapter;
import jalvira.carframe.car.style.photo.editor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class SixOfShpegrids extends Activity {

    private GridView gridView;
    private NativeExpressAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sixshape);

        if (AppConfig2.isNetworkAvailable(getApplicationContext())){
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true )
                    .build();
            adView.loadAd(adRequest);

        }else {

            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            adView.getLayoutParams().height = 0;
        }


        gridView = (GridView) findViewById(R.id.grdflcs);
        ArrayList<Integer> arrayList = new ArrayList<>();
        // Each id from sixShapeFrames becomes one grid cell, in array order.
        for (int i : FrameResources.sixShapeFrames) {
            arrayList.add(i);
        }
        gridView.setAdapter(new GridAdapter(this, R.layout.fiotsasr1, arrayList));

        setupGridClicks();
    }

    private void setupGridClicks() {
        gridView.setOnItemClickListener(new CollageItemClickListener2(this));
    }

    /**
     * Back does not just pop this screen: it starts GridViewcollage and then finishes this
     * activity, so the user always lands on that screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, GridViewcollage.class));
        System.gc();
        finish();
    }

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
