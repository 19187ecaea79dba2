/*
 * Share screen for the last saved or chosen picture, with Facebook, WhatsApp, Instagram and
 * general share buttons and a native ad. It reads the picture path and share mode from the
 * "myshare" preferences, falling back to a default path built from AppConfig2, and shows the image
 * through the shared ImageLoader. The Facebook, WhatsApp and all-share listeners are each given
 * this activity.
 */
package jalvira.carframe.car.style.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.boss.ui.back.MainMethids;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

public class Cotqiotraxl1 extends Activity {
	/**
	 * Text sent with shares, built in onCreate from the app name and the store link for this
	 * package.
	 */
	String shareMessage;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private ImageView picturePreview;
	private ImageView instagramButton, facebookButton, whatsappButton, allShareButton;
	private NativeExpressAdView adView;
	Animation animation;
	String savedPath, shareData;
	private SharedPreferences prefs;
	private File file;
	private Bitmap bitmap;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both layouts supply picutreshow and native_medium, which are looked up next.
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			setContentView(R.layout.fwetrisj1);
			picturePreview = (ImageView) findViewById(R.id.picutreshow);
		} else {
			setContentView(R.layout.fwetrisp1);
			picturePreview = (ImageView) findViewById(R.id.picutreshow);
		}
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			adView = (NativeExpressAdView) this.findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = (NativeExpressAdView) this.findViewById(R.id.native_medium);
			adView.getLayoutParams().height = 0;
		}
		animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
		instagramButton = (ImageView) findViewById(R.id.instgrems);
		facebookButton = (ImageView) findViewById(R.id.facebook);
		whatsappButton = (ImageView) findViewById(R.id.whatsuos);
		allShareButton = (ImageView) findViewById(R.id.allshers);
		// Gives, for example, "Creation By <app_name>" then a newline, then the details link
		// ending in this package name.
		shareMessage = "Creation By " + getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();

		instagramButton.startAnimation(animation);
		facebookButton.startAnimation(animation);
		whatsappButton.startAnimation(animation);
		allShareButton.startAnimation(animation);

		// Tests the static value left by the previous screen, before the line below reloads it
		// from preferences; coming from Cotqiotraxf1 it is 1, so Instagram is hidden.
		if (AppConfig2.shareMode == 1) {
			instagramButton.setVisibility(View.GONE);
		} else {
			instagramButton.setVisibility(View.VISIBLE);
		}

		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		// The singleton set up in Cotqiotraxa1's onCreate.
		imageLoader = ImageLoader.getInstance();
		// The app icon shows while loading; the gallery icon shows for an empty URI or a failed
		// load.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.appicon).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
		// Falls back to 2 when "sharecollage" was never stored.
		AppConfig2.shareMode = prefs.getInt("sharecollage", 2);
		// Without a stored path, uses /dcim/<folderName>/ plus filePrefix and fileSuffix under
		// external storage.
		savedPath = prefs.getString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/" + AppConfig2.filePrefix + AppConfig2.fileSuffix);

		file = new File(savedPath);
		imageLoader.displayImage("file://" + file, picturePreview, displayOptions);
		bitmap = MainMethids.savedPhoto;

		// Each listener gets this activity, through which it can reach this screen's fields.
		facebookButton.setOnClickListener(new FacebookShareListener(this));
		whatsappButton.setOnClickListener(new WhatsAppShareListener(this));
		allShareButton.setOnClickListener(new ShareChooserListener(this));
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
