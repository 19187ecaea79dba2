/*
 * An activity that lists the frame images from FrameResources.frameImages in a ListView through
 * GridAdapter, with GridItemClickListener handling taps. A native ad loads when the network is
 * available and is collapsed to zero height otherwise. The ad follows the activity's pause, resume
 * and destroy. Pressing back opens GridViewcollage and finishes this screen.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.GridAdapter;
import jalvira.carframe.car.style.photo.editor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class OneOfShpegrids extends Activity {

    private ListView listView;
    private NativeExpressAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oneshape);

        if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
            adView = findViewById(R.id.native_medium);
            AdRequest create = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            adView.loadAd(create);
        } else {
            adView = findViewById(R.id.native_medium);
            adView.getLayoutParams().height = 0;
        }


        listView = findViewById(R.id.grdflcs);
        ArrayList<Integer> stringList = new ArrayList<Integer>();
        // Boxes each resource id into the list the adapter takes. The array order becomes the
        // order shown.
        for (int i : FrameResources.frameImages) {
            stringList.add(i);
        }
        GridAdapter adapter = new GridAdapter(OneOfShpegrids.this,
                R.layout.fiotsasr1, stringList);
        listView.setAdapter(adapter);

        setItemClickListener();
    }

    private void setItemClickListener() {
        listView.setOnItemClickListener(new GridItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Starts the grid screen explicitly instead of relying on the back stack, then finishes so
        // this screen is dropped.
        Intent ins = new Intent(this, GridViewcollage.class);
        startActivity(ins);
        System.gc();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Destroying the ad before the superclass call releases it while the activity still
        // exists.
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
