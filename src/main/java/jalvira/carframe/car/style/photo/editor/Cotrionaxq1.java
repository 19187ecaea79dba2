/*
 * Home screen of the app. onCreate records the display size in the static screenWidth and
 * screenHeight, and loads a banner or collapses it when AppConfig2.isNetworkAvailable reports no
 * network. It also creates and preloads an interstitial, and fills a web view with a remote page
 * only when online. Four image and text pairs share onClick, which branches on the view id: the
 * collage and saved-work entries must first pass checkStoragePermission, while rate and more-apps
 * need the network. An interstitial is shown after each storage-gated screen is started, and back
 * either jumps to backads or asks before exiting.
 */
package jalvira.carframe.car.style.photo.editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.boss.ui.back.GridViewcollage;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Cotrionaxq1 extends Activity implements View.OnClickListener {
	ImageView collageImage;
	ImageView myWorkImage;
	ImageView rateImage;
	ImageView moreImage;
	TextView collageText;
	TextView myWorkText;
	TextView rateText;
	TextView moreText;
	Animation bounceAnimation;
	Animation blinkAnimation;
	/**
	 * Static so other screens can size views from it; ImageListAdapter reads screenWidth. It holds
	 * 500 until this activity's onCreate replaces it with the real display width in pixels.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;
	private AdView adView;
	long clickTime = 0;
	private WebView webView;
	private InterstitialAd interstitialAd;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fiotsasf1);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		// Offline, the banner view stays in the layout but its height is forced to 0 so it takes
		// no space. The same view is looked up in both branches, so adView is assigned for the
		// lifecycle methods either way.
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			adView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		// The ad unit id and listener are set before the first load, because loadInterstitialAd
		// calls loadAd on this instance straight away.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new HomeAdListener(this));
		loadInterstitialAd();

		// Any exception while setting up the web view is caught here, so the rest of onCreate
		// still wires up the buttons.
		try {
			webView = (WebView) findViewById(R.id.webviewsds);

			if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
				webView.setVisibility(View.VISIBLE);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);

				// The address is the string from AppConfig2.getBaseUrl plus a fixed relative path.
				// JavaScript and DOM storage are switched on before loadUrl is called.
				webView.loadUrl(AppConfig2.getBaseUrl(AppConfig2.baseUrlData)
						+ "Luxurious ads networks/ADS_Nwtworks/slash.html");

				webView.setBackgroundColor(Color.TRANSPARENT);
			} else {
				webView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bouncer);
		blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blinks);

		collageImage = (ImageView) findViewById(R.id.collageimgview);
		myWorkImage = (ImageView) findViewById(R.id.myworkimgview);
		rateImage = (ImageView) findViewById(R.id.rateimgview);
		moreImage = (ImageView) findViewById(R.id.moreimgview);

		collageText = (TextView) findViewById(R.id.textcollages);
		myWorkText = (TextView) findViewById(R.id.myworsk);
		rateText = (TextView) findViewById(R.id.RateMe);
		moreText = (TextView) findViewById(R.id.moreaps);

		collageImage.setOnClickListener(this);
		myWorkImage.setOnClickListener(this);
		rateImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);

		collageText.setOnClickListener(this);
		myWorkText.setOnClickListener(this);
		rateText.setOnClickListener(this);
		moreText.setOnClickListener(this);

		// One Animation instance is shared by the four images and another by the four labels, so
		// each group runs in step.
		collageImage.startAnimation(bounceAnimation);
		myWorkImage.startAnimation(bounceAnimation);
		rateImage.startAnimation(bounceAnimation);
		moreImage.startAnimation(bounceAnimation);

		collageText.startAnimation(blinkAnimation);
		myWorkText.startAnimation(blinkAnimation);
		rateText.startAnimation(blinkAnimation);
		moreText.startAnimation(blinkAnimation);
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Only the first result is checked, since checkStoragePermission requests a single
		// permission, and the request code is not compared. A denial opens the explanatory dialog.
		// A grant does nothing here, so the user taps the entry again to proceed.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// an interrupted request delivers empty results
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}

	}

	/**
	 * Builds a full-screen dialog with a transparent window background that a touch outside cannot
	 * dismiss. Its two buttons get OpenSettingsListener and PermissionOkListener, each given this
	 * activity and the dialog.
	 */
	private void showPermissionDialog() {

		Dialog permissionDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		permissionDialog.setContentView(R.layout.fwetrisb1);
		permissionDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		permissionDialog.setCanceledOnTouchOutside(false);

		Button permissionSettings = (Button) permissionDialog
				.findViewById(R.id.permisonsbtns);
		Button okay = (Button) permissionDialog.findViewById(R.id.btnperokays);

		permissionSettings.setOnClickListener(new OpenSettingsListener(this,
				permissionDialog));

		okay.setOnClickListener(new PermissionOkListener(this, permissionDialog));

		permissionDialog.show();
	}

	/**
	 * Returns true at once below API 23, or when write access to external storage is already
	 * granted. Otherwise it starts an asynchronous request with code 1 and returns false, so the
	 * caller's action is dropped and onRequestPermissionsResult handles the answer.
	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		boolean success = true;

		if (Build.VERSION.SDK_INT >= 23
				&& checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			success = false;
			ActivityCompat.requestPermissions(Cotrionaxq1.this, new String[] {
					Manifest.permission.WRITE_EXTERNAL_STORAGE, }, 1);
		}

		return success;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		// With a network, backads is started and this activity finishes. Without one, a Yes/No
		// dialog is shown, and what each button does is left to ExitCancelListener and
		// ExitConfirmListener.
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			Intent backIntent = new Intent(getApplicationContext(),
					backads.class);
			backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(backIntent);
			finish();
		} else {
			final Dialog exitDialog = new Dialog(this,
					android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
			exitDialog.setContentView(R.layout.fiotsasb1);

			TextView titleView = (TextView) exitDialog
					.findViewById(R.id.namhedertxtview);
			TextView messageView = (TextView) exitDialog
					.findViewById(R.id.watermrktxtviews);

			Button exitCancel = (Button) exitDialog
					.findViewById(R.id.nowatermarks);
			exitCancel.setText("No");
			titleView.setText("Exit App...!");
			messageView
					.setText("Are You Sura You Want to Exit This Application.?");
			exitCancel.setOnClickListener(new ExitCancelListener(this,
					exitDialog));

			Button exitOkay = (Button) exitDialog
					.findViewById(R.id.okaywatermarks);
			exitOkay.setText("Yes");
			exitOkay.setOnClickListener(new ExitConfirmListener(this));
			exitDialog.show();
		}

	}

	@Override
	public void onClick(View v) {
		// Each branch accepts either the image or its label, so both views of a pair act the same.
		if (v.getId() == R.id.collageimgview || v.getId() == R.id.textcollages) {
			if (checkStoragePermission()) {
				HomeSelection.selectionMode = 4;
				startActivity(new Intent().setClass(Cotrionaxq1.this,
						GridViewcollage.class));
				showInterstitialAd();
			}
		} else if (v.getId() == R.id.myworkimgview
				|| v.getId() == R.id.myworsk) {
			if (checkStoragePermission()) {
				// Saved work is looked for in <external storage
				// root>/dcim/<AppConfig2.folderName>/.
				File worksFolder = new File(
						Environment.getExternalStorageDirectory()
								+ File.separator + "dcim" + File.separator
								+ AppConfig2.folderName + File.separator);
				// A folder that exists and has at least one entry opens Cotqiotraxi1; a missing or
				// empty folder opens Cotrionaxl1. Both branches then call showInterstitialAd.
				if (worksFolder.exists()
						&& worksFolder.listFiles().length > 0) {
					startActivity(new Intent(Cotrionaxq1.this,
							Cotqiotraxi1.class));
					showInterstitialAd();
				} else {
					startActivity(new Intent(Cotrionaxq1.this,
							Cotrionaxl1.class));
					showInterstitialAd();
				}
			}
		} else if (v.getId() == R.id.rateimgview || v.getId() == R.id.RateMe) {
			// Opens the store details page for this package through an ACTION_VIEW intent.
			// Offline, only a short toast appears.
			if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id="
									+ getPackageName())));
				} catch (Exception e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id="
									+ getPackageName())));
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Sorry No Internet Connection...!", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.getId() == R.id.moreimgview || v.getId() == R.id.moreaps) {
			// Same pattern as rating, with the address taken from AppConfig2.moreAppsUrl.
			if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(AppConfig2.moreAppsUrl)));
				} catch (Exception e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(AppConfig2.moreAppsUrl)));
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Sorry No Internet Connection...!", Toast.LENGTH_SHORT)
						.show();
			}
		}

	}

	@Override
	public void onDestroy() {

		// The banner follows the activity lifecycle: it is destroyed or paused before the super
		// call and resumed after it.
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

	/**
	 * Shows the interstitial only when one is already loaded. Otherwise it requests a load so that
	 * a later call can show it, and this call shows nothing.
	 */
	private void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Skips the request when an ad is already loaded, so repeated calls do not replace a ready ad.
	 * Unlike the banner request, this one adds no test device.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {

			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

}
