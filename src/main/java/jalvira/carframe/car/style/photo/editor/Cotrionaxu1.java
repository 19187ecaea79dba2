/*
 * Full-screen image picker that returns its choice to the activity that started it. onCreate loads
 * a native ad or collapses its slot when offline, then hands the gallery LinearLayout to a
 * GalleryLoader with this activity as its PathCallback. When a path comes back through
 * onPathSelected, it is put under "path" with RESULT_OK and the activity finishes. The ad view is
 * paused, resumed and destroyed along with the activity.
 */
package jalvira.carframe.car.style.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Cotrionaxu1 extends Activity implements PathCallback {

    /**
     * Static, so it is shared by every instance; onCreate resets it to 0 each time the picker
     * opens.
     */
    public static int selectedIndex = 0;
    private GalleryLoader galleryLoader;
    private LinearLayout galleryLayout;
    private NativeExpressAdView adView;

    @Override
    public void onBackPressed() {

        // Back returns RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        finish();
        super.onBackPressed();

    }

    @Override
    public void onPathSelected(String fPath) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("path", fPath);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the framework rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fiotsasq1);


        if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        } else {
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            // Offline, the ad view keeps its place in the layout with height 0, and adView is
            // assigned in both branches.
            adView.getLayoutParams().height = 0;
        }


        galleryLayout = (LinearLayout) findViewById(R.id.galleryliners);
        galleryLoader = new GalleryLoader(this, galleryLayout, this);
        selectedIndex = 0;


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
