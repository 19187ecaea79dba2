/*
 * Builds the frame grid from icon ids and passes clicks to CollageItemClickListener. Back opens
 * GridViewcollage and finishes this activity. The ad view is paused, resumed and destroyed along
 * with the activity lifecycle.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.GridView;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.GridAdapter;
import jalvira.carframe.car.style.photo.editor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

/**
 * Lists the frame images from FrameResources.iconIds in a grid. A native ad is shown when
 * AppConfig2 allows it.
 */
public class FourOfShpegrids extends Activity {
    private NativeExpressAdView adView;
    private GridView grid;

    @Override
    protected void onCreate(Bundle B) {
        super.onCreate(B);
        setContentView(R.layout.fourshape);
        // Without a network, the ad view stays in the layout, but its layout params height is set
        // to 0 instead of loading an ad.
        if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            // tagForChildDirectedTreatment(true) marks the ad request as child-directed.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        } else {
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            ViewGroup.LayoutParams l = adView.getLayoutParams();
            l.height = 0;
        }
        grid = (GridView) findViewById(R.id.grdflcs);
        // Icon ids are boxed into a list, in FrameResources order, for GridAdapter.
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i : FrameResources.iconIds) {
            list.add(i);
        }

        grid.setAdapter(new GridAdapter(this, R.layout.fiotsasr1, list));
        clickGrids();
    }

    /**
     * Sets the click listener on the grid.
     */
    private void clickGrids() {
        grid.setOnItemClickListener(new CollageItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Calling finish() after starting GridViewcollage keeps this screen off the back stack.
        Intent mIntent = new Intent(FourOfShpegrids.this, GridViewcollage.class);
        startActivity(mIntent);
        System.gc();
        finish();
    }

    @Override
    protected void onDestroy() {
        // adView is checked before each lifecycle call because findViewById can return null.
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
