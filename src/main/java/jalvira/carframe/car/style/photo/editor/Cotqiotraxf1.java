/*
 * Shows one saved picture, passed in the "imgPath" intent extra, with animated delete and share
 * buttons, a native ad and an interstitial ad. Sharing writes the picture path and a mode flag
 * into the "myshare" preferences and the static AppConfig2.shareMode, then opens Cotqiotraxl1,
 * which reads them back. Deleting goes through a Yes/No dialog whose listeners are given this
 * activity and the dialog. The decoded bitmap and the ad view are released in onDestroy.
 */
package jalvira.carframe.car.style.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Cotqiotraxf1 extends Activity {
	private Bitmap bitmap;
	private ImageView pictureView;
	ImageView deleteButton, shareButton;
	private NativeExpressAdView adView;
	private SharedPreferences prefs;
	Animation animation;
	private SharedPreferences.Editor prefsEditor;
	private InterstitialAd interstitialAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Any exception from setContentView is swallowed; the lookups below run on whichever
		// layout was set.
		try {
			if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
				setContentView(R.layout.fiotsasd1);
			} else {
				setContentView(R.layout.fiotsase1);
			}
		} catch (Exception e) {
		}
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			adView = (NativeExpressAdView) this.findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			// Offline, no ad is requested and the view's height is set to 0 so it takes no space.
			adView = (NativeExpressAdView) this.findViewById(R.id.native_medium);
			adView.getLayoutParams().height = 0;
		}
		// The interstitial is created and requested up front so that it may already be loaded when
		// the user shares.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdEventListener(this));
		loadInterstitial();
		// Same preferences file that Cotqiotraxl1 opens to read "sharecollage" and "path".
		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		pictureView = (ImageView) findViewById(R.id.pictureshows);
		animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
		deleteButton = (ImageView) findViewById(R.id.picdelete);
		shareButton = (ImageView) findViewById(R.id.picshre);

		deleteButton.startAnimation(animation);
		shareButton.startAnimation(animation);

		// The path is kept in static AppConfig2.imagePath so the share handler can store it later.
		// decodeFile returns null when the file cannot be decoded, and the view then shows no
		// image.
		AppConfig2.imagePath = getIntent().getStringExtra("imgPath");
		bitmap = BitmapFactory.decodeFile(AppConfig2.imagePath);
		pictureView.setImageBitmap(bitmap);
		pictureView.invalidate();
	}

	/**
	 * commit() writes the values before startActivity, so the share screen reads this picture's
	 * path. shareMode 1 is still set when Cotqiotraxl1 checks it, so that screen hides its
	 * Instagram button.
	 */
	public void shrepictures(View v) {
		try {
			// remember the picture to share for the share screen
			AppConfig2.shareMode = 1;
			prefsEditor.putInt("sharecollage", 1);
			prefsEditor.putString("path", AppConfig2.imagePath);
			prefsEditor.commit();
			startActivity(new Intent(Cotqiotraxf1.this, Cotqiotraxl1.class));
			// Runs after the share screen is started, so a loaded interstitial appears over it.
			showInterstitial();
		} catch (Exception e) {
		}
	}

	/**
	 * Only opens the confirmation dialog; the deleting is done by the Yes listener.
	 */
	public void pitucerdels(View v) {
		showDeleteDialog();
	}

	@SuppressLint("NewApi")
	private void showDeleteDialog() {
		// Reuses layout fiotsasb1, whose ids carry watermark names; the title, message and button
		// texts are all set here.
		final Dialog dialog = new Dialog(Cotqiotraxf1.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		dialog.setContentView(R.layout.fiotsasb1);
		TextView titleView = (TextView) dialog.findViewById(R.id.namhedertxtview);
		TextView messageView = (TextView) dialog.findViewById(R.id.watermrktxtviews);
		Button dismiss = (Button) dialog.findViewById(R.id.nowatermarks);
		dismiss.setText("No");
		titleView.setText("Delete This Creations...!");
		messageView.setText("Are You Sura You Want to Delete this Photo.?");
		dismiss.setOnClickListener(new DeleteCancelListener(this, dialog));
		Button delete = (Button) dialog.findViewById(R.id.okaywatermarks);
		delete.setText("Yes");
		delete.setOnClickListener(new DeleteConfirmListener(this, dialog));

		dialog.show();

	}

	@Override
	protected void onDestroy() {

		// recycle() frees the pixel memory at once, and nulling the field keeps the recycled
		// bitmap from being used again.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		if (adView != null) {
			adView.destroy();
		}
		System.gc();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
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

	/**
	 * When no ad is ready, nothing is shown this time and a load starts so that a later call may
	 * show one.
	 */
	private void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request when an ad is already loaded so the ready ad is kept. interstitialAd must
	 * be non-null, which holds once onCreate has created it.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
