/*
 * Activity for picking a collage shape. It shows a native ad when the network is up, fills a
 * GridView with shape thumbnails and hands taps to CollageGridClickListener. Back goes to
 * GridViewcollage, and the ad follows the activity's pause, resume and destroy.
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

public class SecondOfShpegrids extends Activity{
    private NativeExpressAdView adView;
     private GridView gridView;


     @Override
     protected void onCreate(Bundle bundle) {
         super.onCreate(bundle);
         setContentView(R.layout.twoshape);


         // With no network, the ad view is kept but collapsed to zero height, so it takes no room
         // and the lifecycle calls below still have a view to act on.
         if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
             adView       = (NativeExpressAdView) findViewById(R.id.native_medium);
             AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
             adView.loadAd(request);
         }
         else{
             adView = (NativeExpressAdView)findViewById(R.id.native_medium);
             adView.getLayoutParams().height=0;
         }


         gridView = (GridView) findViewById(R.id.grdflcs);
         ArrayList arrayList = new ArrayList();
         // Grid cells follow the order of FrameResources.SHAPE_THUMB_RES_IDS.
         for (int minus : FrameResources.SHAPE_THUMB_RES_IDS) {
             arrayList.add(minus);
         }
         gridView.setAdapter(new GridAdapter(this, R.layout.fiotsasr1, arrayList));
         setupGrid();
     }

     private void setupGrid() {
         gridView.setOnItemClickListener(new CollageGridClickListener(this));
     }

    @Override
    public void onBackPressed() {
        // Back starts GridViewcollage explicitly and finishes this activity instead of returning
        // to the previous screen on the stack.
        startActivity(new Intent(this, GridViewcollage.class));
        System.gc();
        finish();
    }

    @Override
    protected void onDestroy() {
        // adView is assigned in both branches of onCreate, so the null check only matters if the
        // activity ends before setup completes.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView!=null){
            adView.resume();
        }
    }
}
