/*
 * An activity showing six image tiles, each wired to its own click listener that receives this
 * activity. When the network is available, it loads a banner ad into the layout's ad view.
 * Otherwise it collapses that view to zero height. The ad view follows the activity's pause,
 * resume and destroy.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GridViewcollage extends Activity {
    private AdView adView;
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5,
            imageView6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridviewsix);

        // The request is tagged for child-directed treatment and registers the emulator as a test
        // device.
        if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
            adView = findViewById(R.id.mainLayout1);
            AdRequest create = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .tagForChildDirectedTreatment(true).build();
            adView.loadAd(create);
        } else {
            adView = findViewById(R.id.mainLayout1);
            // With zero height the view stays in the layout but takes no space. adView is still
            // set, so the lifecycle calls below act on it.
            adView.getLayoutParams().height = 0;
        }

        imageView1 = findViewById(R.id.imgviwe1);
        imageView2 = findViewById(R.id.imgviwe2);
        imageView3 = findViewById(R.id.imgviwe3);
        imageView4 = findViewById(R.id.imgviwe4);
        imageView5 = findViewById(R.id.imgviwe5);
        imageView6 = findViewById(R.id.imgviwe6);

        imageView1.setOnClickListener(new OpenOneListener(this));
        imageView2.setOnClickListener(new OpenSecondListener(this));
        imageView3.setOnClickListener(new OpenThreeListener(this));
        imageView4.setOnClickListener(new OpenFourListener(this));
        imageView5.setOnClickListener(new OpenFiveListener(this));
        imageView6.setOnClickListener(new OpenSixListener(this));
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass call and resumed after it in onResume, bracketing
        // the activity's own transitions.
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

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
