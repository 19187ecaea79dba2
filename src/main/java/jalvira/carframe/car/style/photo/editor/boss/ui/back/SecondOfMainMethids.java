/*
 * Runs a collage editor. A frame drawable chosen by the launching intent is textured, shadowed and
 * set as the base of a SecondOfXmlShapes view. The user fills the view's cells with picked photos,
 * adds stickers, text and freehand strokes, and saves a capture of the view. A tapped cell arrives
 * through onIntPair, which stores its index and starts the picker; onActivityResult hands the
 * picker's result to background tasks. Cell placement shares collageId, selectedRect, screenSize
 * and the scale factors that mapRect writes, so mapRect must run before a clip path is built.
 * onClick hides the other tool panels when it opens one, and handleBack closes them one at a time.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.Cotqiotraxe1;
import jalvira.carframe.car.style.photo.editor.Cotrionaxq1;
import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;
import jalvira.carframe.car.style.photo.editor.FileUtils;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;
import jalvira.carframe.car.style.photo.editor.StickerAdapter;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.StickerLink;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;
import jalvira.carframe.car.style.photo.editor.TextSticker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity serves as the click handler for its own buttons, as the listener the shape view
 * gets through setChangeListener and setRectClickListener, and as the ItemChosenCallback for taps
 * on placed items.
 */
public class SecondOfMainMethids extends Activity implements View.OnClickListener,
		ShapeSelectListener, IntPairListener, ItemChosenCallback {

	private View colorPanel;
	int brushSize;
	private View filterPanel;
	private View framePanel;

	private LinearLayout textureListLayout;
	private LinearLayout tabPanel;

	private SeekBar brushSizeSeek;
	private SeekBar opacitySeek;
	private SeekBar shadowSeek;

	private ImageView textButton;
	ImageView saveButton;
	private ImageView changeImageButton;
	ImageView stickersButton;
	Dialog editDialog;
	ImageView keyboardButton;
	ImageView textStyleButton;
	ImageView textColorButton;
	LinearLayout outlineBackLayout;
	LinearLayout backColorLayout;
	ImageView backTextColorButton;
	ImageView shadowColorButton;
	ImageView lineTextButton;
	ImageView okColorButton;
	GridView textFontGrid;
	GridView textColorGrid;
	GridView bgColorGrid;
	GridView shadowColorGrid;
	/**
	 * The preview inside the text editor dialog. onFontSelected and the colour and shadow
	 * callbacks apply their choices to it. It is rebound each time showTextEditor opens a new
	 * dialog.
	 */
	Cotqiotraxe1 previewText;

	SecondOfXmlShapes shapeView;

	private Point screenSize;

	/**
	 * Static and set in onCreate from AppConfig2.appFolderPath. The folder is created there if it
	 * does not exist.
	 */
	private static File saveDir;
	private String fontPath;

	/**
	 * The frame bitmap decoded from collageId. It is only assigned when a non-zero collage id was
	 * passed in.
	 */
	private Bitmap foregroundBitmap;

	/**
	 * Holds 0 when the text background is cleared through the sentinel colour, and the chosen
	 * colour otherwise.
	 */
	int bgColor;
	int shadowColor;
	private TextSticker textSticker;

	TextColorAdapter textColorAdapter;
	BackgroundColorAdapter backgroundColorAdapter;
	TextFontAdapter textFontAdapter;
	ShadowColorAdapter shadowColorAdapter;

	/**
	 * Drawable resource id of the current frame, passed to loadBitmap. It is also the key for
	 * ShapeData.getShapePoints and CollageFrames.getPolygons. It stays 0 when no COLLAGE extra is
	 * supplied.
	 */
	private int collageId;

	/**
	 * One-based cell index from onIntPair. Every lookup into the point and polygon arrays
	 * subtracts 1.
	 */
	private int selectedRect;
	private float density;
	private int photoType;
	private ShapeData shapeData;
	/**
	 * Stored by onItemChosen. applySticker tests its centre against the clip region of the cell
	 * being replaced.
	 */
	private TouchSnapshot touchSnapshot;
	/**
	 * Written as a side effect of mapRect. addPhotoToRect and relayoutRects read scaleX and scaleY
	 * after calling mapRect to map polygon points to screen pixels.
	 */
	private float scaleX;
	private float scaleY;

	Animation bounceAnim;

	LoadingDialog loadingDialog;

	Context appContext;


	StickerItem selectedSticker;

	int currentOption;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below.
		setContentView(R.layout.twoc05);

		sharedPrefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = sharedPrefs.edit();
		bgColor = 0;
		shadowColor = 0;

		// Global flag raised as soon as the editor screen is created.
		AppConfig2.editorStarted = true;
		// With no network the native ad is not requested. Its slot is collapsed to zero height
		// instead of being removed from the layout.
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			adViewTop = (NativeExpressAdView) findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adViewTop.loadAd(adRequest);
		} else {
			adViewTop = (NativeExpressAdView) findViewById(R.id.native_medium);
			adViewTop.getLayoutParams().height = 0;
		}

		// The interstitial is created and its first load is requested here. loadInterstitialAd
		// relies on this object already existing.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdCloseListener3(this));
		loadInterstitialAd();

		appContext = this;
		shapeData = new ShapeData();

		saveDir = new File(AppConfig2.appFolderPath);
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}

		File cacheDir = new File(AppConfig2.tempFolderPath);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		framePanel = findViewById(R.id.incled_f);
		collageId = 0;

		// PHOTO_TYPE is read only when a COLLAGE extra is present. Without it, collageId stays 0
		// and photoType keeps its default of 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				collageId = extras.getInt("COLLAGE");
			}
		}

		shapeView = (SecondOfXmlShapes) findViewById(R.id.photimahe);
		shapeView.setChangeListener(this);
		shapeView.setRectClickListener(this);

		// Uses the same preference key that pickColor reads for the brush colour. Before any pick
		// has been saved, the default 0xFFF31919 applies.
		int drawColor = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_1", 0xFFF31919);
		shapeView.setDrawColor(drawColor);

		brushSizeSeek = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		// The brush size slider runs from 0 to 50 and starts at 10. BrushSizeChangeListener
		// receives its changes.
		brushSizeSeek.setMax(50);
		brushSizeSeek.setProgress(10);
		brushSizeSeek
				.setOnSeekBarChangeListener(new BrushSizeChangeListener(this));

		bounceAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bouncer);
		
		changeImageButton = (ImageView) findViewById(R.id.chngerimgs);
		textButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		editFontImage = (ImageView) findViewById(R.id.editfonte);
		stickersButton = (ImageView) findViewById(R.id.stcikers);
		saveButton = (ImageView) findViewById(R.id.btnforsaves);

		// One shared Animation object is started on all five toolbar buttons, so they run in step.
		changeImageButton.startAnimation(bounceAnim);
		textButton.startAnimation(bounceAnim);
		editFontImage.startAnimation(bounceAnim);
		saveButton.startAnimation(bounceAnim);
		stickersButton.startAnimation(bounceAnim);

		colorPanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		tabPanel = (LinearLayout) findViewById(R.id.fnters);
		textureListLayout = (LinearLayout) findViewById(R.id.linttxterids);
		// The texture strip must be filled before the colour panel is hidden. populateTextureList
		// needs textureListLayout, which is bound just above.
		populateTextureList();
		colorPanel.setVisibility(View.GONE);
		filterPanel = findViewById(R.id.incled_a);

		// screenSize drives bitmap decoding for picked photos, the centring of new text, and the
		// scale factors computed in mapRect.
		screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());
		Bitmap fallbackCollageBitmap = null;
		// The placeholder drawable is decoded without density scaling. It is passed to
		// setFrameParams together with the frame id and screen size.
		fallbackCollageBitmap = loadBitmap(R.drawable.photoads, false);

		// applyTexture further down reads shapeView.getForegroundBitmap(), so the frame bitmap set
		// here is what the base texture is cut to.
		if (collageId != 0) {
			foregroundBitmap = loadBitmap(collageId, true);
			shapeView.setForegroundBitmap(foregroundBitmap);
			shapeView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.editorids);
		setupTextListeners();
		pendingItems.clear();
		editPanel = (LinearLayout) findViewById(R.id.incled_b);
		// INVISIBLE rather than GONE keeps the edit panel's space in the layout while it is
		// hidden.
		editPanel.setVisibility(View.INVISIBLE);

		shapeView.setFrameParams(collageId, fallbackCollageBitmap, screenSize);
		density = getResources().getDisplayMetrics().density;

		// A draw of txtpltfont, the palette entry, is replaced by col_texture02.
		if ((textureResId = pickRandom(AppConfig2.textureIds)) == R.drawable.txtpltfont) {
			textureResId = R.drawable.col_texture02;
		}

		// The base layer is the texture clipped to the frame's non-transparent pixels, with a
		// black blurred silhouette drawn beneath it.
		Bitmap shadow = createShadow(applyTexture(textureResId));
		shapeView.setBaseBitmap(shadow);
		shapeView.invalidate();

		LinearLayout thumbContainer = (LinearLayout) findViewById(R.id.linfrmdids);
		// Fills the frame thumbnail strip, passing this activity both as the context and as the
		// listener.
		ShapeThumbnails.populate(this, thumbContainer, this, photoType);
	}

	/**
	 * Drawable id of the current texture. onShapeSelected reuses it, so switching frames keeps the
	 * same texture.
	 */
	int textureResId;

	/**
	 * Picks a uniformly random element. An empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] ids) {
		return ids[new Random().nextInt(ids.length)];
	}

	private void setupTextListeners() {
		textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLostListener3(this));
	}

	/**
	 * Hides the soft keyboard through the window token of textInput, so textInput must already be
	 * bound.
	 */
	final void hideKeyboardNow() {
		final InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	private ArrayList pendingItems = new ArrayList<>();

	@SuppressLint("InflateParams")
	private void populateTextureList() {
		if (textureListLayout != null) {
			textureListLayout.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < AppConfig2.textureIds.length; i++) {
			RelativeLayout swatch = (RelativeLayout) inflater.inflate(R.layout.fiotsadss1, null);
			// Each swatch's view id is its index into AppConfig2.textureIds.
			swatch.setId(i);
			swatch.setOnClickListener(new SwatchClickListener(this));

			ImageView img = (ImageView) swatch.findViewById(R.id.picimgers);
			img.setImageResource(AppConfig2.textureIds[i]);

			textureListLayout.addView(swatch);
		}
	}

	/**
	 * Returns a new ARGB_8888 bitmap the size of the current frame bitmap. The texture drawable is
	 * tiled across it, and every pixel whose frame pixel is exactly 0 is cleared. Both pixel
	 * arrays hold width times height ints, so a 1080 by 1920 frame needs 2,073,600 ints each,
	 * about 8.3 MB per array.
	 */
	protected Bitmap applyTexture(int res) {
		Bitmap b = shapeView.getForegroundBitmap();

		int curBounds = b.getWidth();
		Rect bounds = new Rect(0, 0, curBounds, b.getHeight());
		BitmapDrawable textureDrawable = (BitmapDrawable) getResources()
				.getDrawable(res);
		// REPEAT on both axes tiles a small texture across the whole frame instead of stretching
		// one copy.
		textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		Bitmap textureCopy = Bitmap.createBitmap(bounds.width(),
				bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(textureCopy);

		textureDrawable.setBounds(bounds);
		textureDrawable.draw(c);

		int basePixels[] = new int[bounds.width() * bounds.height()];
		int texturedPixels[] = new int[bounds.width() * bounds.height()];

		b.getPixels(basePixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());
		textureCopy.getPixels(texturedPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());

		// Keep the texture only where the frame bitmap is not transparent
		for (int i = 0; i < basePixels.length; i++) {
			if (basePixels[i] == 0) {
				texturedPixels[i] = 0;
			}
		}

		textureCopy.setPixels(texturedPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		return textureCopy;
	}

	/**
	 * Produces a bitmap the same size as the source. extractAlpha with a 15 px SOLID blur gives
	 * the source's alpha mask grown by the blur, and offsetXY receives where that mask must be
	 * drawn, which is negative when the blur extends past the source edges. The mask is painted
	 * black, and the source is drawn on top at the origin. Blur that falls outside the source
	 * bounds is cut off by the equal-size output.
	 */
	public Bitmap createShadow(Bitmap sourceBitmap) {
		Bitmap shadowBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
				sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(shadowBitmap);
		shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];
		Bitmap shadowOnly = sourceBitmap.extractAlpha(shadowPaint, offsetXY);

		Paint fillPaint = new Paint();
		fillPaint.setColor(Color.BLACK);
		// An alpha-only bitmap takes its colour from the paint, so this draws a black silhouette.
		shadowCanvas.drawBitmap(shadowOnly, offsetXY[0], offsetXY[1], fillPaint);
		// The mask is only needed for this one draw, so its memory is released right away.
		shadowOnly.recycle();

		shadowCanvas.drawBitmap(sourceBitmap, 0, 0, null);
		return shadowBitmap;
	}

	/**
	 * Works like applyTexture, except that the fill is a single solid colour instead of a tiled
	 * drawable. Pixels where the frame pixel is exactly 0 are cleared, and the result is a new
	 * bitmap the size of the frame.
	 */
	protected Bitmap applyColorMask(int color) {
		Bitmap b = shapeView.getForegroundBitmap();

		int curBounds = b.getWidth();
		Rect bounds = new Rect(0, 0, curBounds, b.getHeight());

		Bitmap maskCopy = Bitmap.createBitmap(bounds.width(), bounds.height(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(maskCopy);
		c.drawColor(color);

		int basePixels[] = new int[bounds.width() * bounds.height()];
		int texturedPixels[] = new int[bounds.width() * bounds.height()];

		b.getPixels(basePixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());
		maskCopy.getPixels(texturedPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());

		for (int i = 0; i < basePixels.length; i++) {
			if (basePixels[i] == 0) {
				texturedPixels[i] = 0;
			}
		}

		maskCopy.setPixels(texturedPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());

		return maskCopy;
	}

	private SharedPreferences sharedPrefs;
	SharedPreferences.Editor prefsEditor;

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Decodes a drawable as RGB_565 with dithering. When scale is true, the resource is scaled
	 * from its density folder to the screen density; otherwise it keeps its stored pixel size. An
	 * id that does not decode gives null from BitmapFactory.
	 */
	private Bitmap loadBitmap(int resId, boolean scale) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scale) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		Resources res = getResources();
		final Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
		return bitmap;
	}

	/**
	 * Selects the preference key pickColor reads. false means color_1, the brush colour read in
	 * onCreate; true means color_2, the text colour read in addText.
	 */
	boolean useSecondColor;

	/**
	 * Opens an AmbilWarna picker seeded with the stored colour, with alpha selection enabled.
	 * ColorPrefListener2 receives the result along with the default preferences.
	 */
	public void pickColor() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int currentColor = 0;
		if (useSecondColor) {
			currentColor = prefs.getInt("color_2", 0xFFF31919);
		} else {
			currentColor = prefs.getInt("color_1", 0xFFF31919);
		}
		AmbilWarnaDialog mDialog = new AmbilWarnaDialog(SecondOfMainMethids.this,
				currentColor, true, new ColorPrefListener2(this, prefs));

		mDialog.show();
	}

	@Override
	public void onItemChosen(Object item, TouchSnapshot snapshot, int type) {
		if (item != null) {
			if (item instanceof StickerItem
					&& !((StickerItem) item).isSticker()) {
				selectedSticker = (StickerItem) item;
				touchSnapshot = snapshot;

				final Dialog dialog = new Dialog(SecondOfMainMethids.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.fiotsasw1);
				// The dialog cannot be cancelled by back or an outside tap, so one of its four
				// buttons must close it.
				dialog.setCancelable(false);

				dialog.show();

				LinearLayout effectButton = (LinearLayout) dialog
						.findViewById(R.id.eftdialogs);
				LinearLayout replaceButton = (LinearLayout) dialog
						.findViewById(R.id.photorepalces);

				LinearLayout cabtn = (LinearLayout) dialog
						.findViewById(R.id.canslphotoos);
				LinearLayout flipButton = (LinearLayout) dialog
						.findViewById(R.id.photoflieper);

				cabtn.setOnClickListener(new CancelDialogListener(this, dialog));

				flipButton.setOnClickListener(new SecondFlipClickListener(this,
						dialog, item));

				effectButton.setOnClickListener(new OpenEditorClickListener(this,
						dialog, item));

				replaceButton.setOnClickListener(new SecondReplaceClickListener(
						this, dialog));
			} else {
				final Dialog settingsDialog = new Dialog(SecondOfMainMethids.this,
						android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				settingsDialog.setContentView(R.layout.fiotsasb1);

				TextView tvTitle = (TextView) settingsDialog
						.findViewById(R.id.namhedertxtview);
				TextView tvMessage = (TextView) settingsDialog
						.findViewById(R.id.watermrktxtviews);
				Button btnYes = (Button) settingsDialog
						.findViewById(R.id.nowatermarks);

				// The layout's two buttons are relabelled here: the one with id nowatermarks
				// becomes No and dismisses, and okaywatermarks becomes Remove and confirms.
				btnYes.setText("No");

				tvTitle.setText("Remove Sticker...!");
				tvMessage
						.setText("Are You Sure You Want to Remove This Sticker.?");

				btnYes.setOnClickListener(new DismissDialogListener(this,
						settingsDialog));

				Button btnCancel = (Button) settingsDialog
						.findViewById(R.id.okaywatermarks);

				btnCancel.setText("Remove");

				btnCancel.setOnClickListener(new ConfirmRemoveListener(this,
						item, settingsDialog));

				settingsDialog.show();
			}
		}
	}

	/**
	 * Ubhais scales y by -1, mirroring top to bottom. Aaadis scales x by -1, mirroring left to
	 * right. Any other value, including null, returns the same bitmap object untouched. A flip
	 * returns a new filtered bitmap, and the input is not recycled.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, SecondFlipMode flipDimension) {
		final Matrix matrix = new Matrix();
		if (flipDimension == SecondFlipMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipDimension == SecondFlipMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return bitmap;
		}
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		return bitmap;
	}

	/**
	 * Reads the size from the resources' DisplayMetrics rather than from the Display, unlike
	 * getDisplaySize.
	 */
	final Point getScreenSize() {
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Starts at 1 and is raised once for each photo placed by addPhotoToRect. Saving requires it
	 * to exceed the frame's rect count, so a four-cell frame needs four photos, which bring it to
	 * 5.
	 */
	private int stickerCount = 1;

	/**
	 * Scales a rect in frame-bitmap coordinates to screen coordinates and stores the scale factors
	 * for later path building. With a 1080 by 1920 screen, imageBounds.left 40 and top 100, the
	 * canvas is 1000 by 1720. A 500 by 860 bitmap then gives scaleX 2 and scaleY 2, and a relative
	 * left of 50 and top of 60 map to 140 and 220.
	 */
	public RectF mapRect(Point screenS_p, RectF relative) {
		final RectF rect = new RectF();
		final Bitmap bitmap = shapeView.getForegroundBitmap();

		// Drawable area is the screen minus the frame margins on both sides
		final int widthOfCanvas = (int) (screenS_p.x - shapeView.imageBounds.left * 2.0f);
		final int heightOfCanvas = (int) (screenS_p.y - shapeView.imageBounds.top * 2.0f);

		int bitmapHeight = bitmap.getHeight();
		int bitmapWidth = bitmap.getWidth();

		final float HEIGHT_RESTRICTION = heightOfCanvas * 1.0f
				/ bitmapHeight * 1.0f;
		final float WIDTH_RESTRICTION = widthOfCanvas * 1.0f / bitmapWidth
				* 1.0f;

		scaleY = HEIGHT_RESTRICTION;
		scaleX = WIDTH_RESTRICTION;

		final float left = relative.left;
		final float right = relative.right;

		final float top = relative.top;
		final float bottom = relative.bottom;

		rect.set(left * scaleX + shapeView.imageBounds.left, top
				* scaleY + shapeView.imageBounds.top, right
				* scaleX + shapeView.imageBounds.right, bottom
				* scaleY + shapeView.imageBounds.bottom);

		return rect;
	}

	@Override
	public void onIntPair(int brushWidth, int rectIndex) {
		selectedRect = rectIndex;

		editPanel.setVisibility(View.GONE);
		filterPanel.setVisibility(View.GONE);

		shapeView.setFreeHandDrawMode(false);
		openImagePicker();

	}

	private void openImagePicker() {
		// Request code 100 matches the branch in onActivityResult that loads the returned path.
		Intent intent = new Intent(SecondOfMainMethids.this, Cotrionaxu1.class);
		startActivityForResult(intent, 100);
	}

	private Dialog stickerDialog;
	private NativeExpressAdView adViewTop;
	private NativeExpressAdView adViewBottom;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private ImageView stickerView1;
	private ImageView stickerView2;
	private ImageView stickerView4;
	private ImageView stickerView3;
	private ImageView stickerView5;

	@Override
	public void onStickerSelected(int res) {
		if (frameMode) {
			shapeView.onFrameChanged(res);
		} else {
			StickerItem item = new StickerItem(BitmapFactory.decodeResource(
					getResources(), res), getResources());
			shapeView.addItem(item);
			item.setResizable(false);
			item.setSticker(true);
			int dst[] = new int[2];
			dst[0] = shapeView.getForegroundBitmap().getWidth();
			dst[1] = shapeView.getForegroundBitmap().getHeight();
			shapeView.applyResources(this, true, dst);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		shapeView.invalidate();
	}

	private InterstitialAd interstitialAd;
	private LinearLayout editPanel;
	ImageView editFontImage;

	/**
	 * Back presses and the on-screen back control share handleBack, so both close open panels
	 * before leaving.
	 */
	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Has the View parameter a layout onClick attribute requires.
	 */
	public void onClickBack(View v) {
		handleBack();
	}
	private String fontNames[];
	/**
	 * fontNames and fontPaths both hold 39 entries. Each path is relative to the assets folder, in
	 * the form Typeface.createFromAsset expects in onFontSelected. frameMode starts false, so
	 * stickers are added as items.
	 */
	public SecondOfMainMethids() {
		pendingItems = new ArrayList<>();
		enabled = true;
		fontNames = new String[] { "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv" };
		fontPaths = new String[] { "fonts/luv01.ttf", "fonts/luv02.otf",
				"fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
				"fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf",
				"fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf",
				"fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf",
				"fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf",
				"fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
				"fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf",
				"fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf",
				"fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf",
				"fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf",
				"fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
				"fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf",
				"fonts/luv39.ttf" };
		frameMode = false;
	}

	String fontPaths[];
	private EditText textInput;

	/**
	 * Empty or missing text only shows a toast. Otherwise a selected, resizable TextSticker is
	 * added in the text colour from color_2, sized 35 dp. At density 3 the size is 105 px, and on
	 * a 1080 by 1920 screen the placement rect is 330, 910, 640, 960.
	 */
	public void addText() {
		shapeView.setFreeHandDrawMode(false);
		final String stext = textInput.getText().toString();
		if (TextUtils.isEmpty(stext)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			final int centerX = screenSize.x / 2;
			final int centerY = screenSize.y / 2;
			final Resources resources = getResources();
			final int t_Color = PreferenceManager
					.getDefaultSharedPreferences(this)
					.getInt("color_2", 0xFFF31919);
			final int size = (int) (35 * density);
			textSticker = new TextSticker(stext, fontPath, size,
					t_Color, toHexColor(t_Color), resources, getBaseContext());
			textSticker.setSelected(true);
			textSticker.setResizable(true);
			shapeView.addItem(textSticker);
			shapeView.applyEdit(this, new RectF((centerX - size * 2),
					centerY - 50, centerX + 100, centerY), null);
			shapeView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteFileOrDirectory(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ AppConfig2.folderName + "/" + "temp");
		} catch (Exception e) {
		}
		if (adViewTop != null) {
			adViewTop.destroy();
		}
		if (adViewBottom != null) {
			adViewBottom.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Replaces the photo item leave with a new photo loaded from source. This happens only when
	 * the centre of the stored touch snapshot falls inside path. The old item's link is kept, or
	 * created by the shape view before the item is removed, and the link is attached to the
	 * replacement after it is placed.
	 */
	void applySticker(String source, Path path, Object leave) {
		float px[][] = shapeData.getShapePoints(collageId);
		float x = px[selectedRect - 1][0];
		float y = px[selectedRect - 1][1];
		float u = 0;
		// With u at 0, the rect collapses to the cell's anchor point. mapRect maps it to a
		// screen-space position for the new item.
		RectF boundingRect = new RectF(x - u, y - u, x + u, y + u);
		Bitmap localBmp = BitmapUtils.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, source);

		RectF mapedRect = mapRect(screenSize, boundingRect);

		Region localRegion = new Region();
		RectF regionRect = new RectF();
		path.computeBounds(regionRect, true);
		// Region.setPath needs a clip region, so the path's bounds truncated to ints are used.
		// Points outside those bounds are never contained.
		localRegion.setPath(path,
				new Region((int) regionRect.left, (int) regionRect.top,
						(int) regionRect.right, (int) regionRect.bottom));
		for (int idx2 = 0; idx2 < px.length; idx2++) {
			if (localRegion.contains((int) (touchSnapshot.getCenterX()),
					(int) (touchSnapshot.getCenterY()))) {
				StickerItem stickerItem = new StickerItem(localBmp,
						getResources());
				stickerItem.setFrameRect(boundingRect);
				StickerLink link = ((StickerItem) leave).getLink();
				if (link == null) {
					link = shapeView.createItemState(leave);
				}
				shapeView.getItems().remove(leave);
				stickerItem.setImagePath(source);
				stickerItem.setSticker(false);
				stickerItem.setSelected(false);
				shapeView.addItem(stickerItem);
				shapeView.applyEdit(getBaseContext(), mapedRect, path);
				if (link != null) {
					stickerItem.setLink(link);
				}
				break;
			}
		}
	}

	/**
	 * Places a newly picked photo into cell selectedRect. mapRect is called before the polygon is
	 * traced so that scaleX and scaleY match the current screen. With scale 2, imageBounds left 40
	 * and top 100, a polygon point at 10, 20 becomes 60, 140.
	 */
	void addPhotoToRect(String source) {
		float px[][] = shapeData.getShapePoints(collageId);
		float points[][][] = CollageFrames.getPolygons(collageId);
		Path clipPath = new Path();
		float x = px[selectedRect - 1][0];
		float y = px[selectedRect - 1][1];
		float u = 0;
		RectF boundingRect = new RectF(x - u, y - u, x + u, y + u);
		Bitmap localBmp = BitmapUtils.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, source);

		RectF mapedRect = mapRect(screenSize, boundingRect);

		// Polygon vertices for this cell are in frame-bitmap coordinates, in the same zero-based
		// order as the anchor points.
		float pointtsp[][] = points[selectedRect - 1];
		// The first point starts the outline, the others are joined to it
		boolean start = true;
		for (int idx = 0; idx < pointtsp.length; idx++) {
			if (start) {
				if (start) {
					start = false;
				} else {
					start = true;
				}
				clipPath.moveTo(pointtsp[idx][0] * scaleX
						+ shapeView.imageBounds.left, pointtsp[idx][1]
						* scaleY + shapeView.imageBounds.top);
			} else {
				clipPath.lineTo(pointtsp[idx][0] * scaleX
						+ shapeView.imageBounds.left, pointtsp[idx][1]
						* scaleY + shapeView.imageBounds.top);
			}
		}
		StickerItem stickerItem = new StickerItem(localBmp, getResources());
		stickerItem.setFrameRect(boundingRect);
		stickerItem.setSticker(false);
		stickerItem.setImagePath(source);
		stickerItem.setSelected(false);
		shapeView.addItem(stickerItem);
		shapeView.applyEdit(getBaseContext(), mapedRect, clipPath);
		// selectRect takes a zero-based index, unlike selectedRect.
		shapeView.selectRect(selectedRect - 1);
		// setCount receives the value before the increment, so the first photo reports 1 and
		// the counter then holds 2.
		shapeView.setCount(stickerCount++);
		stickerCount = stickerCount++;
	}

	boolean enabled;

	boolean frameMode;

	/**
	 * Re-places existing photos into the cells of frame id, in the order they appear in the items
	 * list. A copy of the items is taken before clearNonFreeHand runs, so the loop sees them as
	 * they were. Items that are not photos are not re-added here, and photos beyond the new
	 * frame's cell count are dropped. For example, four photos moved to a three-cell frame fill
	 * cells 0 to 2, and the fourth is not re-added.
	 */
	private void relayoutRects(int id) {
		float px[][] = shapeData.getShapePoints(id);
		float points[][][] = CollageFrames.getPolygons(id);
		ArrayList list = new ArrayList(shapeView.getItems());
		shapeView.clearNonFreeHand();
		int pos = 0;
		for (Object item : list) {
			if (item instanceof StickerItem && !((StickerItem) item).isSticker()) {
				StickerItem sticker = (StickerItem) item;
				if (pos < points.length) {
					float start_x = px[pos][0];
					float start_y = px[pos][1];
					float u = 0;
					RectF boundingRect = new RectF(start_x - u, start_y - u,
							start_x + u, start_y + u);
					RectF mapedRect = mapRect(screenSize, boundingRect);
					Path clipPath = new Path();
					float pointtsp[][] = points[pos];
					boolean start = true;
					for (int idx = 0; idx < pointtsp.length; idx++) {
						if (start) {
							if (start) {
								start = false;
							} else {
								start = true;
							}
							clipPath.moveTo(pointtsp[idx][0] * scaleX
									+ shapeView.imageBounds.left, pointtsp[idx][1]
									* scaleY + shapeView.imageBounds.top);
						} else {
							clipPath.lineTo(pointtsp[idx][0] * scaleX
									+ shapeView.imageBounds.left, pointtsp[idx][1]
									* scaleY + shapeView.imageBounds.top);
						}
					}
					// The photo's frame rect becomes the mapped screen rect, whereas
					// addPhotoToRect stores the unmapped one.
					sticker.setFrameRect(mapedRect);
					sticker.setSelected(false);
					shapeView.addItem(sticker);
					shapeView.applyEdit(getBaseContext(), mapedRect, clipPath);
					shapeView.selectRect(pos);
					shapeView.invalidate();
					pos++;
				}
			}
		}
	}

	/**
	 * Closes only the first visible panel, checked in a fixed order: edit, filter, colour,
	 * sticker, tab, frame. The activity's own back handling runs only when none is shown.
	 */
	private void handleBack() {
		shapeView.setFreeHandDrawMode(false);
		shapeView.setFreeHandDrawMode(false);
		if (editPanel.isShown()) {
			editPanel.setVisibility(View.GONE);
		} else if (filterPanel.isShown()) {
			filterPanel.setVisibility(View.GONE);
		} else if (colorPanel.isShown()) {
			colorPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (tabPanel.isShown()) {
			tabPanel.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * %X formats the int as unsigned hex, and 06 is only a minimum width. An opaque colour such as
	 * 0xFFF31919 therefore gives #FFF31919 with its alpha, while 0x00123456 gives #123456.
	 */
	private String toHexColor(int color) {
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	/**
	 * Renders the shape view at its current size into a new ARGB_8888 bitmap. A view with zero
	 * width or height makes createBitmap throw.
	 */
	private Bitmap captureView() {
		Bitmap bitmap = Bitmap.createBitmap(shapeView.getWidth(),
				shapeView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		shapeView.draw(canvas);
		return bitmap;
	}

	@Override
	public void onShapeSelected(int collageId) {
		if (this.collageId != collageId) {
			this.collageId = collageId;
			shapeView.loadFrame(loadBitmap(this.collageId, true), this.collageId);

			Bitmap shadow = createShadow(applyTexture(textureResId));

			shapeView.setBaseBitmap(shadow);
			relayoutRects(this.collageId);
			shapeView.invalidate();
		}
		framePanel.setVisibility(View.GONE);

	}

	Bitmap savedBitmap;

	boolean bitmapChanged;

	String currentPath;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		// Any result other than RESULT_OK propagates RESULT_CANCELED to this activity's caller.
		// Code 100 is the cell photo picker, and 101 and 105 carry paths under savepath and path.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {
							new LoadPathTask(this).execute(data
									.getStringExtra("path"));
						}
					}
				}
				break;
			case 101:
				try {

					// A null intent here throws inside the try and is only logged.
					Bundle bundle = data.getExtras();
					String path = bundle.getString("savepath");
					if (path != null)
						new LoadPhotoTask6(this, path).execute(path);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105: {
				if (resultCode == RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							new LoadPhotoWithDialogTask(this, path)
									.execute(path);
						}
					}
				}
				break;
			}
			case 200:
				// Defaults to true and is overwritten only when the result bundle is present.
				bitmapChanged = true;
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						bitmapChanged = bundle.getBoolean("bitmapchanged");
					}
				}
				break;
			default:
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}
	}

	private View stickerPanel;

	int pageIndex = 1;

	@Override
	public void onClick(View v) {
		// Brush-related actions, such as opening the filter panel, undo, redo, brush size and
		// brush colour, switch freehand mode on. Panel and text actions switch it off.
		if (v.getId() == R.id.filters) {
			if (filterPanel.isShown()) {
				shapeView.setFreeHandDrawMode(false);
				filterPanel.setVisibility(View.GONE);
			} else {
				shapeView.setFreeHandDrawMode(true);
				editPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				tabPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.VISIBLE);
				filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
			}
		} else if (v.getId() == R.id.stcikers) {
			shapeView.setFreeHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				editPanel.setVisibility(View.GONE);
				tabPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (v.getId() == R.id.stickergrids) {
			stickerPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.chngerimgs) {
			shapeView.setFreeHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
			} else {
				editPanel.setVisibility(View.GONE);
				tabPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
			}
		} else if (v.getId() == R.id.txtuersbybacjk) {
			shapeView.setFreeHandDrawMode(false);
			if (colorPanel.getVisibility() == View.VISIBLE) {
				colorPanel.setVisibility(View.GONE);
			} else {
				colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
				editPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				tabPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.VISIBLE);
				filterPanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.colimgers) {
			colorPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.editfonte) {
			shapeView.setFreeHandDrawMode(false);
			if (editPanel.getVisibility() == View.VISIBLE) {
				editPanel.setVisibility(View.GONE);
			} else {
				tabPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				showTextEditor();
			}
		} else if (v.getId() == R.id.clinundos) {
			shapeView.setFreeHandDrawMode(true);
			shapeView.undo();
		} else if (v.getId() == R.id.redclicks) {
			shapeView.setFreeHandDrawMode(true);
			shapeView.redo();
		} else if (v.getId() == R.id.dncliks) {
			shapeView.setFreeHandDrawMode(false);
			if (filterPanel.isShown()) {
				filterPanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imgbrsshviwsizes) {
			shapeView.setFreeHandDrawMode(true);

			if (brushSizeSeek.isShown()) {
				brushSizeSeek.setVisibility(View.INVISIBLE);
			} else {
				brushSizeSeek.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imviwcolbtns) {
			shapeView.setFreeHandDrawMode(true);
			useSecondColor = false;
			pickColor();
		} else if (v.getId() == R.id.imgbtns) {
			// Adds the text first, then hides the edit panel with its exit animation and shows the
			// tab panel.
			addText();
			editPanel.setVisibility(View.INVISIBLE);
			editPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
			tabPanel.setVisibility(View.VISIBLE);

		} else if (v.getId() == R.id.colimgviwers) {
			shapeView.setFreeHandDrawMode(false);
			useSecondColor = true;
			pickColor();
		} else if (v.getId() == R.id.imgforfnter) {
			tabPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.btnforsaves) {
			try {
				// Saving is allowed only after every cell has a photo, judged by stickerCount as
				// described at its declaration. Failures are swallowed.
				if (stickerCount > shapeView.getNumberOfRectInFrame()) {
					if (captureView() != null) {
						try {
							saveBitmap(captureView());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(SecondOfMainMethids.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(SecondOfMainMethids.this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Opens a new full-screen text editor dialog on every call and rebinds all its view fields to
	 * it. The colour area is sized to Cotrionaxq1.screenHeight divided by 2.2, so 1920 gives 872
	 * px. The keyboard is forced open at the end.
	 */
	@SuppressLint("NewApi")
	private void showTextEditor() {
		editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		editDialog.setContentView(R.layout.fwetrisl1);
		editDialog.setCancelable(true);
		editDialog.setCanceledOnTouchOutside(true);
		editDialog.show();

		RelativeLayout layout = (RelativeLayout) editDialog.findViewById(R.id.fnttxtcollers);
		layout.getLayoutParams().height = (int) (Cotrionaxq1.screenHeight / 2.2);
		
		keyboardButton = (ImageView) editDialog.findViewById(R.id.kyboards);
		textStyleButton = (ImageView) editDialog.findViewById(R.id.txtstyles);
		textColorButton = (ImageView) editDialog.findViewById(R.id.txtcolor);
		backTextColorButton = (ImageView) editDialog.findViewById(R.id.backtxtcolor);
		shadowColorButton = (ImageView) editDialog.findViewById(R.id.shocilors);
		lineTextButton = (ImageView) editDialog.findViewById(R.id.lintxts);
		okColorButton = (ImageView) editDialog.findViewById(R.id.okaycolors);
		previewText = (Cotqiotraxe1) editDialog.findViewById(R.id.pictureedits);

		textFontGrid = (GridView) editDialog.findViewById(R.id.gridvietxts);
		textColorGrid = (GridView) editDialog.findViewById(R.id.gridcoloes);

		bgColorGrid = (GridView) editDialog.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) editDialog.findViewById(R.id.gridcolids);

		outlineBackLayout = (LinearLayout) editDialog.findViewById(R.id.outlinbackcolors);
		backColorLayout = (LinearLayout) editDialog.findViewById(R.id.bckcolors);
		opacitySeek = (SeekBar) editDialog.findViewById(R.id.opocitycolors);
		shadowSeek = (SeekBar) editDialog.findViewById(R.id.shkbarids);

		previewText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		opacitySeek.setOnSeekBarChangeListener(new AlphaChangeListener(this));

		shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener2(this));

		okColorButton.setOnClickListener(new ApplyTextClickListener(this));

		backTextColorButton.setOnClickListener(new GridTabClickListener3(this));

		shadowColorButton.setOnClickListener(new ListTabClickListener2(this));

		lineTextButton.setOnClickListener(new AlignToggleListener2(this));

		textColorButton.setOnClickListener(new FirstTabClickListener(this));

		textStyleButton.setOnClickListener(new SecondTabClickListener(this));

		keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
		
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
		.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Unlike hideKeyboardNow, this works for any view and context the caller passes.
	 */
	public static void hideKeyboard(Context context, View view) {
		final InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Builds a new full-screen sticker dialog each time, loading its native ad or collapsing it
	 * when offline. The grid is filled from StickerData.stickerIds. The five tab images are wired
	 * out of numeric order: 4 to ToolB, 2 to ToolC, 3 to ToolE and 5 to ToolD.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.fiotsasz1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			adViewBottom = (NativeExpressAdView) stickerDialog
					.findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adViewBottom.loadAd(adRequest);
		} else {
			adViewBottom = (NativeExpressAdView) stickerDialog
					.findViewById(R.id.native_medium);
			adViewBottom.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.girdviwfortivkers);

		stickerAdapter = new StickerAdapter(this,
				R.layout.fwetrish1,
				StickerData.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerView1 = (ImageView) stickerDialog.findViewById(R.id.sticker_1);
		stickerView2 = (ImageView) stickerDialog.findViewById(R.id.sticker_2);
		stickerView3 = (ImageView) stickerDialog.findViewById(R.id.sticker_3);
		stickerView4 = (ImageView) stickerDialog.findViewById(R.id.sticker_4);
		stickerView5 = (ImageView) stickerDialog.findViewById(R.id.sticker_5);

		stickerView1.setOnClickListener(new ToolAClickListener(this));

		stickerView4.setOnClickListener(new ToolBClickListener(this));

		stickerView2.setOnClickListener(new ToolCClickListener(this));

		stickerView3.setOnClickListener(new ToolEClickListener(this));

		stickerView5.setOnClickListener(new ToolDClickListener(this));
		stickerDialog.show();
	}

	@Override
	public void onFontSelected(Object path) {
		Typeface newFont = Typeface.createFromAsset(getAssets(),
				path.toString());
		previewText.setTypeface(newFont);
	}

	@Override
	public void onTextColorChanged(int color) {
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(SecondOfMainMethids.this,
					Color.RED, true, new TextColorListener3(this));
			dialog.show();
		} else {
			previewText.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(SecondOfMainMethids.this, Color.RED,
					true, new BackgroundColorListener3(this));
			dialog.show();
		} else {
			if (Color.parseColor("#123123") == color) {
				bgColor = 0;
				previewText.setBackgroundColor(Color.TRANSPARENT);
			} else {
				bgColor = color;
				previewText.setBackgroundColor(color);
			}
		}
		opacitySeek.setProgress(255);
	}

	/**
	 * A view with no measured height is measured without constraints and laid out at the origin,
	 * so it is drawn at its natural size. Otherwise the view is laid out again at its current
	 * position and drawn at its current size.
	 */
	public static Bitmap viewToBitmap(View v) {
		Bitmap b;
		// A view that has not been measured yet is measured and laid out first.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return b;
	}

	@Override
	public void onShadowColorChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(SecondOfMainMethids.this, Color.RED,
					true, new ShadowColorListener4(this));
			dialog.show();
		} else {
			if (Color.parseColor("#123123") == color) {
				shadowColor = 0;
				previewText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
			} else {
				shadowColor = color;
				previewText.setShadowLayer(0.01f, -3, 3, shadowColor);
			}
		}
		shadowSeek.setProgress(255);
	}

	private void saveBitmap(Bitmap capturedBitmap) {
		// The capture goes to SaveImageTask, with this activity passed as both the first and
		// second argument.
		SaveImageTask task = new SaveImageTask(this, this,
				capturedBitmap);

		task.execute(new Void[0]);
	}

	@Override
	public void onPause() {
		// The ad views are paused before super.onPause and resumed after super.onResume. Either
		// may still be null, since the bottom one exists only after the sticker dialog has been
		// shown.
		if (adViewTop != null) {
			adViewTop.pause();
		}
		if (adViewBottom != null) {
			adViewBottom.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adViewTop != null) {
			adViewTop.resume();
		}
		if (adViewBottom != null) {
			adViewBottom.resume();
		}
	}

	/**
	 * When no ad is ready, a load is requested instead, so a later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * A new request is made only while no ad is loaded. interstitialAd must already exist, as
	 * created in onCreate.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
