/*
 * An activity that shows a grid of frame thumbnails taken from FrameResources.thumbnailIds and
 * passes taps on the grid to ShapeItemClickListener. A native ad is loaded only when the network
 * is available. Otherwise its slot is collapsed to zero height. The ad view's pause, resume and
 * destroy follow the activity's lifecycle, and Back opens GridViewcollage in place of this screen.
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

public class FiveOfShpegrids extends Activity
{
	  private NativeExpressAdView adView;

    private GridView maingrid;
 
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fiveshape);


        // Both branches look up the same ad view, so adView is set either way and the later
        // lifecycle calls reach it.
        if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        } else {
            // Collapse the ad slot when ads are not shown
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            adView.getLayoutParams().height = 0;
        }

        maingrid = (GridView)findViewById(R.id.grdflcs);
     
        final ArrayList<Integer> frames = new ArrayList<Integer>();
        
        // Frame ids keep their order, so grid position i shows thumbnailIds[i].
        for (final int frame : FrameResources.thumbnailIds)
            frames.add(frame);
        
        // The adapter gets the ids in list order, so a click's position indexes thumbnailIds
        // directly.
        GridAdapter adapter = new GridAdapter(this, R.layout.fiotsasr1, frames);
        maingrid.setAdapter(adapter);
        
        setItemClickListener();
    }
    
    private void setItemClickListener()
    {
    	maingrid.setOnItemClickListener(new ShapeItemClickListener(this));
    }

    @Override
    public void onBackPressed()
    {
    	startActivity(new Intent(this, GridViewcollage.class));
        // Back starts GridViewcollage before finishing, so it moves to that screen rather than
        // returning to whatever screen lies below.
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
        // The ad is paused before super.onPause, while on resume it restarts only after
        // super.onResume has run.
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
