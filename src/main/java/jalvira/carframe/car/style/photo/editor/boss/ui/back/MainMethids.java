/*
 * Runs a photo-collage editor screen. onCreate reads the collage id and photo type from the
 * launching intent, gives the drawView a frame bitmap, slot handles and a randomly chosen texture
 * background masked to the frame, and wires up the tool panels. Picking a slot in onIntPair stores
 * selectedIndex and opens a picker activity. Its result comes back through onActivityResult to
 * background tasks, and addPathSticker or placeStickerAt turn a file path into a tile clipped to
 * the slot polygon. mapRectToView rewrites the scaleX and scaleY fields that every slot path
 * depends on. Saving copies the drawView into the static savedPhoto and hands it to a background
 * task.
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

import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;
import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;
import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.Cotqiotraxe1;
import jalvira.carframe.car.style.photo.editor.Cotrionaxq1;
import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;
import jalvira.carframe.car.style.photo.editor.FileUtils;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;
import jalvira.carframe.car.style.photo.editor.StickerAdapter;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.StickerLink;
import jalvira.carframe.car.style.photo.editor.TextSticker;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity implements the click, shape-selection, slot-pick and item-chosen callbacks itself,
 * so the drawView and the many helper listeners built with `this` all call back into this one
 * instance and share its fields.
 */
public class MainMethids extends Activity implements View.OnClickListener,
		ShapeSelectListener, IntPairListener, ItemChosenCallback {

	/**
	 * Custom canvas holding the frame, the background, photo tiles, stickers and freehand strokes;
	 * its frameRect offsets are added to every coordinate mapped into the view.
	 */
	XmlShapes drawView;
	/**
	 * Frame image decoded with density scaling; it is set only when collageId is non-zero.
	 */
	private Bitmap collageBitmap;

	/**
	 * Provides the per-collage anchor point tables read through getFramePoints.
	 */
	private CarFrameApplication collageLayouts;
	/**
	 * Used both as a drawable resource id for loadBitmap and as the key into the point and polygon
	 * tables; it is 0 when the intent names no collage.
	 */
	private int collageId;

	Animation bounceAnimation;
	/**
	 * Last captured editor image. It is set just before saveImage, which passes it to the save
	 * task; being static, it is shared by all instances.
	 */
	public static Bitmap savedPhoto;
	// finding the content display dimensions
	private Point screenSize;
	/**
	 * Pixels per frame-bitmap pixel, written by mapRectToView; both scale fields are 0 until its
	 * first call.
	 */
	private float scaleY;
	private float scaleX;
	/**
	 * Screen density, used to turn the 35 dp text size into pixels.
	 */
	private float density;

	// holding center point of stickers to determine the sticker to be placed in
	// certain boundary
	private TouchSnapshot touchTracker;

	int brushSize = 0;
	Context activityContext;

	private View texturePanel;
	private View stickerPanelView;
	private View imagePanel;
	private LinearLayout footerPanel;
	private LinearLayout editPanel;
	private View drawPanel;
	private SeekBar sizeSeekBar;

	private EditText textEditor;

	Dialog textEditDialog;

	private LinearLayout textureListLayout;

	// loading dialog
	LoadingDialog progressDialog;

	GridView fontGrid;
	TextFontAdapter fontAdapter;

	TextColorAdapter textColorAdapter;
	GridView colorGrid;

	BackgroundColorAdapter backgroundColorAdapter;
	ShadowColorAdapter shadowColorAdapter;
	GridView bgColorGrid;
	GridView shadowColorGrid;

	LinearLayout bgColorPanel;
	LinearLayout bgPanel;
	private SeekBar opacitySeekBar;

	private SeekBar shadowSeekBar;
	/**
	 * Background and shadow colors chosen in the text editor; Color.TRANSPARENT means none is
	 * applied.
	 */
	int textBackColor;
	int textShadowColor;
	/**
	 * Chooses the preference key that openColorPicker seeds from: true reads color_2, false reads
	 * color_1.
	 */
	boolean shadowMode;
	Bitmap overlayBitmap;
	boolean flag;
	String currentPath;

	/**
	 * When true, onStickerSelected forwards the chosen resource to drawView.onIndexChanged instead
	 * of adding a sticker.
	 */
	boolean drawMode = false;

	/**
	 * 1-based slot number from onIntPair.
	 */
	private int selectedIndex;

	/**
	 * Read from the PHOTO_TYPE extra and passed to FrameThumbnails.populate to fill the frame
	 * chooser.
	 */
	private int photoType;

	private String fontName;
	private TextSticker textSticker;
	StickerItem selectedSticker;


	int mode = 1;
	boolean isFirstRun = true;

	private ArrayList<Object> historyList = new ArrayList<>();

	// list of available fonts
	private String[] fontNames = { "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv" };
	/**
	 * Asset-relative font files, index-aligned with fontNames; each array holds 39 entries.
	 */
	String[] fontPaths = { "fonts/luv01.ttf", "fonts/luv02.otf",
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
			"fonts/luv39.ttf", };
	/**
	 * Drawable picked at random in onCreate and kept, so a frame change in onShapeSelected
	 * re-masks the same texture.
	 */
	int textureRes;

	/**
	 * Replaces an existing photo tile with a new tile built from assetPath and clipped to
	 * boundaryPath, but only when the touch center saved in onItemChosen lies inside that path.
	 * item must be a StickerItem or the cast throws. The new tile keeps the old tile's link, taken
	 * from the item itself or, failing that, from drawView.
	 */
	void placeStickerAt(String assetPath, Path boundaryPath,
			Object item) {
		final float[][] points = collageLayouts.getFramePoints(collageId);

		// selectedIndex is 1-based, as delivered by onIntPair, so subtracting 1 gives
		// the row in the frame point table.
		float starterX = points[selectedIndex - 1][0];
		float starterY = points[selectedIndex - 1][1];

		// A zero-size rect at the slot anchor, in frame-bitmap pixels; mapRectToView below turns
		// it into view coordinates and also refreshes scaleX and scaleY.
		RectF addonBounds = new RectF(starterX, starterY, starterX, starterY);
		// Decodes the picked file bounded by the screen size, so large photos are not loaded at
		// full resolution.
		Bitmap stickerBitmap = BitmapUtils.loadBitmap(this, screenSize.x,
				screenSize.y, true, null, assetPath);
		RectF photoRect = mapRectToView(screenSize, addonBounds);

		// Region.setPath needs a clip region; the path's own bounds, cut down to ints, keep the
		// whole shape inside it.
		Region viewRegion = new Region();

		RectF bound = new RectF();
		boundaryPath.computeBounds(bound, true);

		viewRegion.setPath(boundaryPath, new Region((int) bound.left,
				(int) bound.top, (int) bound.right, (int) bound.bottom));

		int l = points.length;
		for (int i = 0; i < l; i++) {
			// place the sticker only if the touched point lies inside the shape
			if (viewRegion.contains((int) touchTracker.getCenterX(),
					(int) touchTracker.getCenterY())) {

				// place sticker
				final StickerItem thisTile = new StickerItem(stickerBitmap,
						getResources());

				thisTile.setFrameRect(addonBounds);

				// The link is read while the old item is still in drawView's items, so the
				// drawView lookup can still find it.
				StickerLink pathLink = ((StickerItem) item).getLink();

				if (pathLink == null)
					pathLink = drawView.getItemLink(item);

				drawView.getItems().remove(item);

				thisTile.setImagePath(assetPath);
				thisTile.setSticker(false);
				thisTile.setSelected(false);

				drawView.addItem(thisTile);
				drawView.applyTransform(getBaseContext(), photoRect, boundaryPath);

				if (pathLink != null)
					thisTile.setLink(pathLink);

				break;
			}
		}

	}

	/**
	 * Adds a new photo tile to the slot picked in onIntPair. It clips the tile to that
	 * slot's polygon, selects the slot handle and counts the slot as filled.
	 */
	void addPathSticker(final String assetPath) {
		final float[][] points = collageLayouts.getFramePoints(collageId);
		// Each pathSet row is one slot polygon, listed as (x, y) vertices in frame-bitmap pixels;
		// the row for a slot is selectedIndex - 1.
		final float[][][] pathSet = CollageFrames.getPolygons(collageId);

		Path boundaryPath = new Path();
		float starterX = points[selectedIndex - 1][0];
		float starterY = points[selectedIndex - 1][1];

		RectF addonBounds = new RectF(starterX, starterY, starterX, starterY);
		Bitmap stickerBitmap = BitmapUtils.loadBitmap(this, screenSize.x,
				screenSize.y, true, null, assetPath);
		RectF photoRect = mapRectToView(screenSize, addonBounds);

		boolean moveToFirst = true;
		float[][] selectedPath = pathSet[selectedIndex - 1];

		int l = selectedPath.length;
		// The first vertex starts the path and each later one adds a straight edge. For example,
		// vertex (50, 80) with scale 2.0 and frame offset (40, 120) maps to (140, 280).
		for (int i = 0; i < l; i++) {
			if (moveToFirst) {
				moveToFirst = false;
				boundaryPath.moveTo(selectedPath[i][0] * scaleX + drawView.frameRect.left, selectedPath[i][1] * scaleY
						+ drawView.frameRect.top);
			} else {
				boundaryPath.lineTo(selectedPath[i][0] * scaleX
						+ drawView.frameRect.left, selectedPath[i][1] * scaleY + drawView.frameRect.top);
			}
		}

		// place sticker
		final StickerItem thisTile = new StickerItem(stickerBitmap,
				getResources());

		thisTile.setFrameRect(addonBounds);
		thisTile.setSticker(false);
		thisTile.setImagePath(assetPath);
		thisTile.setSelected(false);

		drawView.addItem(thisTile);
		drawView.applyTransform(getBaseContext(), photoRect, boundaryPath);
		// Handles are numbered from 0, so the 1-based slot number is shifted down here as well.
		drawView.selectHandle(selectedIndex - 1);
		// The post-increment hands drawView the value before this tile, then advances. Starting
		// from 1, after n added photos shapeCounter is n + 1, which the save button compares with
		// the slot count.
		drawView.setCount(shapeCounter++);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fiotsasj1);

		// initialize shared preferences
		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// The text editor starts with no background and no shadow color.
		textBackColor = Color.TRANSPARENT;
		textShadowColor = Color.TRANSPARENT;

		// Marks in the shared static config that the editor screen has been opened.
		AppConfig2.editorStarted = true;

		// Without a network, the native ad view is collapsed to zero height instead of being sent
		// a request.
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {

			// ads
			nativeAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			// The request is built with the child-directed treatment tag set.
			AdRequest nativeAd = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			nativeAdView.loadAd(nativeAd);
		} else {
			nativeAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			nativeAdView.getLayoutParams().height = 0;
		}

		// interstitial ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd
				.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdClosedListener(this));
		// Requests the first interstitial right away, so one may be ready by the time
		// showInterstitial runs.
		loadAd();

		activityContext = this;
		collageLayouts = new CarFrameApplication();

		appDir = new File(AppConfig2.appFolderPath);

		if (!appDir.exists()) {
			appDir.mkdirs();
		}

		File tempDir = new File(AppConfig2.tempFolderPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		imagePanel = findViewById(R.id.incled_f);

		collageId = 0;

		// collageId stays 0 unless the intent carries COLLAGE, and PHOTO_TYPE is read only in that
		// case; otherwise photoType keeps its default of 0.
		Bundle incoming = getIntent().getExtras();
		if (incoming != null) {
			if (incoming.containsKey("COLLAGE")) {

				photoType = incoming.getInt("PHOTO_TYPE");

				collageId = incoming.getInt("COLLAGE");

			}
		}

		// initialize drawview and set required paramaters
		drawView = (XmlShapes) findViewById(R.id.photimahe);
		drawView.setEditCallback(this);
		drawView.setSelectListener(this);

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		// The brush color comes from the default preferences under color_1, with 0xFFF31919 as the
		// fallback.
		int color = sp.getInt("color_1", 0xFFF31919);

		drawView.setDrawColor(color);

		sizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		// The brush size ranges from 0 to 50 and starts at 10; BrushSizeListener receives each
		// change.
		sizeSeekBar.setMax(50);
		sizeSeekBar.setProgress(10);
		sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(this));

		bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bouncer);

		changeImage = (ImageView) findViewById(R.id.chngerimgs);

		textureButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		editFont = (ImageView) findViewById(R.id.editfonte);
		showStickers = (ImageView) findViewById(R.id.stcikers);
		savePhoto = (ImageView) findViewById(R.id.btnforsaves);

		// One Animation object is shared by all five toolbar buttons, so they bounce in step.
		changeImage.startAnimation(bounceAnimation);
		textureButton.startAnimation(bounceAnimation);
		editFont.startAnimation(bounceAnimation);
		savePhoto.startAnimation(bounceAnimation);
		showStickers.startAnimation(bounceAnimation);
		texturePanel = findViewById(R.id.incled_c);
		stickerPanelView = findViewById(R.id.incled_d);
		footerPanel = (LinearLayout) findViewById(R.id.fnters);

		textureListLayout = (LinearLayout) findViewById(R.id.linttxterids);
		// Needs textureListLayout to be looked up first, as on the line above, or the list has
		// nowhere to go.
		populateTextureList();

		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.incled_a);

		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = getDisplaySize(display);

		// Decoded without density scaling, so setupHandles gets the frame at its stored pixel
		// size.
		Bitmap frameBitmap = loadBitmap(R.drawable.photoads, false);

		// Only a non-zero id is decoded, since 0 is not a valid resource id.
		if (collageId != 0) {
			collageBitmap = loadBitmap(collageId, true);
			drawView.setForegroundBitmap(collageBitmap);
			drawView.invalidate();
		}

		textEditor = (EditText) findViewById(R.id.editorids);
		setupTextWatcher();

		historyList.clear();
		editPanel = (LinearLayout) findViewById(R.id.incled_b);
		editPanel.setVisibility(View.INVISIBLE);

		drawView.setupHandles(collageId, frameBitmap, screenSize);

		Resources resources = getResources();
		density = resources.getDisplayMetrics().density;

		// When the draw is txtpltfont it is replaced by col_texture02.
		textureRes = pickRandom(AppConfig2.textureIds);
		if (textureRes == R.drawable.txtpltfont) {
			textureRes = R.drawable.col_texture02;
		}

		// The texture is first cut to the foreground's non-transparent pixels, and then
		// createShadowBitmap adds a blurred black halo around it.
		drawView
				.setBackgroundBitmap(createShadowBitmap(createTexturedMask(textureRes)));
		drawView.invalidate();

		// grid for frames
		FrameThumbnails.populate(this, (LinearLayout) this.findViewById(R.id.linfrmdids), this, photoType);

	}

	/**
	 * Returns a uniformly random element; an empty array makes nextInt throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(final int[] resIds) {
		return resIds[new Random().nextInt(resIds.length)];
	}

	/**
	 * Both listeners receive this activity, so text changes and loss of focus are handled against
	 * its fields.
	 */
	private void setupTextWatcher() {
		textEditor.addTextChangedListener(new TextInputWatcher(this));
		textEditor.setOnFocusChangeListener(new FocusLostListener(this));

	}

	/**
	 * Uses textEditor's window token, so it hides the keyboard only while that field is attached
	 * to a window.
	 */
	final void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);

	}

	@SuppressLint("InflateParams")
	private void populateTextureList() {

		if (textureListLayout != null)
			textureListLayout.removeAllViews();

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < AppConfig2.textureIds.length; i++) {
			RelativeLayout layout = (RelativeLayout) inflater.inflate(
					R.layout.fiotsadss1, null);
			layout.setId(i);
			layout.setOnClickListener(new ColorSwatchClickListener(this));
			ImageView imageView = (ImageView) layout
					.findViewById(R.id.picimgers);
			imageView
					.setImageResource(AppConfig2.textureIds[i]);
			textureListLayout.addView(layout);

		}
	}

	/**
	 * Returns a bitmap the size of the foreground, filled with new_color and cleared wherever the
	 * foreground pixel equals Color.TRANSPARENT (0). Only pixels whose channels are all 0 count,
	 * so a pixel with alpha 0 but non-zero color bits stays filled. The two int arrays each take
	 * width * height * 4 bytes; for a 1000 x 1000 frame that is 4 MB apiece.
	 */
	protected Bitmap createColorMask(int new_color) {
		Bitmap mask = drawView.getForegroundBitmap();

		Rect bounds = new Rect(0, 0, mask.getWidth(), mask.getHeight());

		Bitmap altBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(altBitmap);

		canvas.drawColor(new_color);

		// copy mask transparency to the color layer
		int[] maskPixels = new int[bounds.width() * bounds.height()];
		int[] altPixels = new int[bounds.width() * bounds.height()];

		mask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());
		altBitmap.getPixels(altPixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());

		int l = maskPixels.length;
		for (int i = 0; i < l; i++) {

			// clear pixels where the mask is transparent
			if (maskPixels[i] == Color.TRANSPARENT)
				altPixels[i] = Color.TRANSPARENT;
		}

		altBitmap.setPixels(altPixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());

		return altBitmap;
	}

	/**
	 * Uses the same masking as createColorMask, but fills with the drawable tiled on both axes
	 * over the foreground's bounds. The resource must decode to a BitmapDrawable, or the cast
	 * throws.
	 */
	protected Bitmap createTexturedMask(int resourceId) {
		Bitmap mask = drawView.getForegroundBitmap();

		Rect bounds = new Rect(0, 0, mask.getWidth(), mask.getHeight());

		BitmapDrawable bmpDrawable = (BitmapDrawable) getResources()
				.getDrawable(resourceId);
		// REPEAT tiles the texture across the whole frame instead of stretching one copy.
		bmpDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		Bitmap altBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(altBitmap);

		bmpDrawable.setBounds(bounds);
		bmpDrawable.draw(canvas);

		// copy mask transparency to the texture

		int[] maskPixels = new int[bounds.width() * bounds.height()];
		int[] altPixels = new int[bounds.width() * bounds.height()];

		mask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());
		altBitmap.getPixels(altPixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());

		int l = maskPixels.length;
		for (int i = 0; i < l; i++) {

			// clear pixels where the mask is transparent
			if (maskPixels[i] == Color.TRANSPARENT)
				altPixels[i] = Color.TRANSPARENT;
		}

		altBitmap.setPixels(altPixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());

		return altBitmap;
	}

	// give shadow to given photo
	public Bitmap createShadowBitmap(Bitmap inputBitmap) {

		// The output keeps the input's size; offsetXY receives the position where the extracted
		// alpha must be drawn to line up with the input, and any halo past the edges is cut off.
		Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(),
				inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(outputBitmap);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();
		// The SOLID blur keeps the shape's inside opaque and adds a soft glow of 15 px radius
		// outside its border.
		paint.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];
		Bitmap alphaBitmap = inputBitmap.extractAlpha(paint, offsetXY);

		Paint paintBlack = new Paint();
		paintBlack.setColor(Color.BLACK);
		// An alpha-only bitmap takes its color from the paint, so the halo comes out black.
		canvas.drawBitmap(alphaBitmap, offsetXY[0], offsetXY[1], paintBlack);
		// The halo bitmap is needed only for this single draw, so it is recycled at once.
		alphaBitmap.recycle();

		// The original is drawn on top at the origin, so only the halo's outer edge stays visible.
		canvas.drawBitmap(inputBitmap, 0, 0, null);

		return outputBitmap;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * With useDensity true the decoder scales from the resource's density bucket to the screen's;
	 * with false the bitmap keeps its stored pixel size.
	 */
	private Bitmap loadBitmap(final int resId, boolean useDensity) {

		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (useDensity)
			options.inScaled = true;
		else
			options.inScaled = false;

		final Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				resId, options);

		return bitmap;

	}

	/**
	 * Both branches overwrite the WHITE default, so the picker always opens on the stored color.
	 * The onClick handlers set shadowMode before calling, and ColorPrefsListener gets the same
	 * preferences to write the chosen color back.
	 */
	public void openColorPicker() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		int color = Color.WHITE;

		if (shadowMode)
			color = sp.getInt("color_2", 0xFFF31919);
		else

			color = sp.getInt("color_1", 0xFFF31919);

		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, true,
				new ColorPrefsListener(this, sp));
		dialog.show();

	}

	/**
	 * A photo tile (a StickerItem that is not a sticker) is remembered together with the touch
	 * snapshot, which placeStickerAt later tests against the slot shape, and gets a dialog
	 * offering effect, replace, flip and cancel. Any other item gets a remove-confirmation dialog
	 * instead. A null item does nothing, and idx is not read.
	 */
	@Override
	public void onItemChosen(Object stick, TouchSnapshot touchSnapshot,
			int idx) {

		if (stick != null) {

			if (stick instanceof StickerItem
					&& !((StickerItem) stick).isSticker()) {

				selectedSticker = (StickerItem) stick;
				touchTracker = touchSnapshot;

				final Dialog dialog = new Dialog(MainMethids.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.fiotsasw1);
				// The dialog is not cancelable, so only its own buttons, including the cancel
				// button, close it.
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout effectButton = (LinearLayout) dialog
						.findViewById(R.id.eftdialogs);

				LinearLayout replaceButton = (LinearLayout) dialog
						.findViewById(R.id.photorepalces);

				LinearLayout cancelButton = (LinearLayout) dialog
						.findViewById(R.id.canslphotoos);
				cancelButton.setOnClickListener(new CancelDialogClickListener(
						this, dialog));

				LinearLayout flipButton = (LinearLayout) dialog
						.findViewById(R.id.photoflieper);
				flipButton.setOnClickListener(new CarFlipClickListener(this,
						dialog, stick));

				effectButton.setOnClickListener(new CarEffectClickListener(this,
						dialog, stick));
				replaceButton.setOnClickListener(new OpenGalleryClickListener(this,
						dialog));

			} else {
				final Dialog dialog = new Dialog(MainMethids.this,
						android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				dialog.setContentView(R.layout.fiotsasb1);
				TextView titleView = (TextView) dialog
						.findViewById(R.id.namhedertxtview);
				TextView messageView = (TextView) dialog
						.findViewById(R.id.watermrktxtviews);

				Button button = (Button) dialog
						.findViewById(R.id.nowatermarks);
				// The left button reads No and just dismisses; the same variable is then reused
				// for the Remove button.
				button.setText("No");

				titleView.setText("Remove Sticker...!");
				messageView.setText("Are You Sure You Want to Remove This Sticker.?");
				button.setOnClickListener(new DialogDismissClickListener(this,
						dialog));

				button = (Button) dialog.findViewById(R.id.okaywatermarks);

				button.setText("Remove");

				button.setOnClickListener(new RemoveItemClickListener2(this,
						stick, dialog));
				dialog.show();

			}
		}

	}

	// inversing image
	public static Bitmap flipBitmap(Bitmap src, final CarFlipMode type) {
		// Ubhais scales y by -1 (upside down) and Aaadis scales x by -1 (mirror); any other mode
		// returns src itself, not a copy.
		Matrix matrix = new Matrix();

		if (type == CarFlipMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == CarFlipMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;

		}
		// Builds a new filtered bitmap; src is left as it is and is not recycled.
		Bitmap flippedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
				src.getHeight(), matrix, true);
		return flippedBitmap;

	}

	// finding content dimension
	final Point getWindowSize() {
		final DisplayMetrics displayMetrics = getResources()
				.getDisplayMetrics();
		Point point = new Point();

		point.x = displayMetrics.widthPixels;
		point.y = displayMetrics.heightPixels;
		return point;
	}

	// mapping points of the original size to the view
	public RectF mapRectToView(Point bounds, RectF bounds2) {

		RectF mappedRect = new RectF();
		Bitmap bitmap = drawView.getForegroundBitmap();
		float viewWidth = bounds.x;
		float viewHeight = bounds.y;

		int bitmapHeight = bitmap.getHeight();
		int bitmapWidth = bitmap.getWidth();

		// The drawable area is the screen size less twice the frame's left or top offset. For
		// example, a height of 1920 with frameRect.top at 160 leaves 1600; the result is truncated
		// to an int.
		int distanceOfWindowsToSurfaceY = (int) (viewHeight - (drawView.frameRect.top * 2));
		int distanceOfWindowsToSurfaceX = (int) (viewWidth - (drawView.frameRect.left * 2));

		float viewY = distanceOfWindowsToSurfaceY;
		float viewX = distanceOfWindowsToSurfaceX;

		// Side effect: this call overwrites the scaleX and scaleY fields, and every slot path
		// built afterwards multiplies frame points by them. Callers must run it before building a
		// path, as addPathSticker and relayoutStickers do. For example, a 1080 px wide screen with
		// frameRect.left at 40 leaves 1000 px; with a 500 px wide foreground bitmap, scaleX is
		// 2.0, so a frame x of 100 lands at 100 * 2 + 40 = 240.
		scaleY = (1.0f * viewY) / bitmapHeight;
		scaleX = (1.0f * viewX) / bitmapWidth;

		// Left and top map as coordinate * scale + frameRect.left or top, while right and bottom
		// add frameRect.right and frameRect.bottom. With anchor (100, 50), scale 2 and frameRect
		// (40, 160, 1040, 1760), the result is (240, 260, 1240, 1860).
		mappedRect.set(bounds2.left * scaleX + drawView.frameRect.left, bounds2.top * scaleY
				+ drawView.frameRect.top, bounds2.right * scaleX + drawView.frameRect.right, bounds2.bottom
				* scaleY + drawView.frameRect.bottom);

		return mappedRect;
	}

	@Override
	public void onIntPair(int type, int idx) {
		selectedIndex = idx;
		editPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		drawView.setFreeHandDrawMode(false);
		openGallery();

	}

	// open photo gallery to select photo
	private void openGallery() {
		// Request code 100 is matched in onActivityResult, which passes the returned path to
		// LoadPhotoTask4.
		startActivityForResult(new Intent(this, Cotrionaxu1.class), 100);

	}

	@Override
	public void onStickerSelected(int res) {

		if (drawMode) {
			drawView.onIndexChanged(res);
		} else {
			StickerItem addon = new StickerItem(BitmapFactory.decodeResource(
					getResources(), res), getResources());
			drawView.addItem(addon);
			addon.setResizable(false);
			addon.setSticker(true);
			int[] windowSize = {
					drawView.getForegroundBitmap().getWidth(),
					drawView.getForegroundBitmap().getHeight() };
			drawView.resetTopItem(this, true, windowSize);

			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}

		}
		drawView.invalidate();

	}

	/**
	 * Starts at 1 and is incremented only in addPathSticker; relayoutStickers and placeStickerAt
	 * leave it unchanged.
	 */
	private int shapeCounter = 1;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Stored under the name myshare, apart from the default preferences that hold color_1 and
	 * color_2.
	 */
	private SharedPreferences prefs;

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View v) {
		handleBack();

	}

	/**
	 * Builds a TextSticker from the edit field, using fontName as the typeface path and the
	 * color_2 preference as its color, and places it near the screen center. Empty text shows a
	 * toast and adds nothing.
	 */
	public void addTextSticker() {

		drawView.setFreeHandDrawMode(false);
		String inputString = textEditor.getText().toString();

		if (TextUtils.isEmpty(inputString)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		// default addon position
		String typefacePath = fontName;

		int starterX = screenSize.x / 2;
		int starterY = screenSize.y / 2;

		Resources res = getResources();

		int textColor = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_2", 0xFFF31919);
		// 35 dp in pixels; at density 3.0 this gives 105.
		int textSize = (int) (35.0f * density);

		// creating sticker
		textSticker = new TextSticker(inputString,
				typefacePath, textSize, textColor, toHexColor(textColor),
				res, getBaseContext());

		textSticker.setSelected(true);
		textSticker.setResizable(true);

		drawView.addItem(textSticker);

		// With a 1080 x 1920 screen and textSize 105, the center is (540, 960) and the rect is
		// (330, 910, 640, 960).
		drawView.applyTransform(this,
				new RectF((float) starterX - textSize * 2,
						starterY - 50, starterX + 100,
						starterY), null);

		drawView.invalidate();

	}

	@Override
	protected void onDestroy() {

		// delete temp folder
		try {
			FileUtils.deleteFileOrDirectory(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ AppConfig2.folderName + "/temp");
		} catch (Exception e) {
		}

		// Both ad views are destroyed before super.onDestroy, since they may never have been
		// created.
		if (nativeAdView != null)
			nativeAdView.destroy();
		if (dialogAdView != null)
			dialogAdView.destroy();

		super.onDestroy();
	}

	/**
	 * Refits the existing photo tiles into the slots of a new collage. It copies the item list,
	 * lets drawView remove its unlocked items, then re-adds each photo tile in list order to slot
	 * 0, 1, 2 and so on, with that slot's mapped rect and polygon. Stickers, and tiles past the
	 * new frame's polygon count, are skipped by this loop.
	 */
	private void relayoutStickers(final int collageId) {

		final float[][] points = collageLayouts
				.getFramePoints(collageId);
		final float[][][] pathSet = CollageFrames.getPolygons(collageId);

		// convert set to list to allow addition and removal during iteration
		ArrayList<Object> list = new ArrayList<Object>(drawView.getItems());

		// Removal comes after the copy, so the loop below still sees every item that was there
		// before.
		drawView.removeUnlockedItems();

		int index = 0;
		for (Object stick : list) {

			if (stick instanceof StickerItem
					&& !((StickerItem) stick).isSticker()) {

				StickerItem addon = ((StickerItem) stick);

				// index counts only the placed photo tiles, so it serves as both the 0-based row
				// in the tables and the handle number.
				if (index < pathSet.length) {

					float starterX = points[index][0];
					float starterY = points[index][1];

					RectF addonBounds = new RectF(starterX, starterY, starterX, starterY);

					RectF photoRect = mapRectToView(screenSize, addonBounds);

					Path selectedPath = new Path();

					boolean moveToFirst = true;
					float[][] path = pathSet[index];

					int size = path.length;
					for (int i = 0; i < size; i++) {

						if (moveToFirst) {

							moveToFirst = false;

							selectedPath.moveTo(path[i][0] * scaleX
									+ drawView.frameRect.left, path[i][1] * scaleY
									+ drawView.frameRect.top);
						} else {
							selectedPath.lineTo(path[i][0] * scaleX
									+ drawView.frameRect.left, path[i][1] * scaleY
									+ drawView.frameRect.top);

						}
					}

					addon.setFrameRect(photoRect);
					addon.setSelected(false);

					drawView.addItem(addon);
					drawView.applyTransform(getBaseContext(), photoRect, selectedPath);
					drawView.selectHandle(index);

					drawView.invalidate();

					index++;
				}

			}
		}

	}

	/**
	 * Closes the first visible panel in this order: edit, draw, texture, sticker, footer, frame
	 * chooser. Only when none of them is shown does the activity itself go back.
	 */
	private void handleBack() {
		drawView.setFreeHandDrawMode(false);
		drawView.setFreeHandDrawMode(false);

		if (editPanel.isShown()) {
			editPanel.setVisibility(View.GONE);
		}

		else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanelView.isShown()) {
			stickerPanelView.setVisibility(View.GONE);

		} else if (footerPanel.isShown()) {
			footerPanel.setVisibility(View.GONE);

		} else if (imagePanel.isShown()) {
			imagePanel.setVisibility(View.GONE);

		} else {
			super.onBackPressed();
		}
	}

	/**
	 * %06X on a negative ARGB int prints all 8 hex digits, alpha included; 0xFFF31919 gives
	 * #FFF31919.
	 */
	private String toHexColor(int color) {
		String hexColor = String.format("#%06X", color);
		return hexColor;
	}

	/**
	 * Renders drawView at its current size into a new ARGB bitmap; a view with no size yet has
	 * width 0, and createBitmap then throws.
	 */
	private Bitmap captureView() {

		Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(),
				drawView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		drawView.draw(canvas);

		return bitmap;
	}

	@Override
	public void onShapeSelected(int id) {
		if (collageId != id) {
			collageId = id;
			drawView.setFrameImage(loadBitmap(collageId, true), collageId);
			drawView.setBackgroundBitmap(createShadowBitmap(createTexturedMask(textureRes)));
			relayoutStickers(collageId);
			drawView.invalidate();
		}

		imagePanel.setVisibility(View.GONE);

	}

	/**
	 * Request codes: 100 is a picked slot photo, 101 a crop result carrying savepath, 105 a picked
	 * path for LoadPhotoTask3, and 200 reads a bitmapchanged flag. A result that is not OK only
	 * sets RESULT_CANCELED on this activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent photoData) {
		if (resultCode == RESULT_OK) {

			switch (requestCode) {

			// return from photo selection
			case 100:
				if (resultCode == RESULT_OK && photoData != null) {

					// load selected photo
					if (photoData.getStringExtra("path") != null) {
						new LoadPhotoTask4(this)
								.execute(photoData.getStringExtra("path"));
					}

				}
				break;

			// return fom crop
			case 101:
				// A missing intent or extras bundle raises an exception, which this catch only
				// logs.
				try {
					// replace photo with cropped image

					String path = photoData.getExtras().getString("savepath");

					if (path != null) {

						new ReloadTask(this, path).execute(path);

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 105:
				if (resultCode == RESULT_OK && photoData != null) {

					String assetPath = photoData.getStringExtra("path");
					if (assetPath != null) {
						new LoadPhotoTask3(this, assetPath).execute(assetPath);
					}
				}
				break;

			case 200:

				boolean imageChanged = true;

				if (photoData != null) {
					Bundle bundle = photoData.getExtras();

					if (bundle != null)
						imageChanged = bundle.getBoolean("bitmapchanged");
				}

			}

		} else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onClick(View view) {

		if (view.getId() == R.id.filters) {

			if (drawPanel.isShown()) {

				drawView.setFreeHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				// The draw panel is the one panel that turns freehand drawing on when it opens.
				drawView.setFreeHandDrawMode(true);

				editPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanelView.setVisibility(View.GONE);
				footerPanel.setVisibility(View.GONE);
				imagePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel
						.startAnimation(AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.animups));
			}

		} else if (view.getId() == R.id.stcikers) {

			drawView.setFreeHandDrawMode(false);

			if (stickerPanelView.getVisibility() == View.VISIBLE) {
				stickerPanelView.setVisibility(View.GONE);
			} else {
				editPanel.setVisibility(View.GONE);
				footerPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				imagePanel.setVisibility(View.GONE);
				showStickerDialog();
			}

		} else if (view.getId() == R.id.stickergrids) {
			stickerPanelView.setVisibility(View.GONE);

		} else if (view.getId() == R.id.chngerimgs) {

			drawView.setFreeHandDrawMode(false);

			if (imagePanel.getVisibility() == View.VISIBLE) {
				imagePanel.setVisibility(View.GONE);
			} else {
				editPanel.setVisibility(View.GONE);
				footerPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanelView.setVisibility(View.GONE);

				imagePanel.setVisibility(View.VISIBLE);
				imagePanel
						.startAnimation(AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.animups));
			}

		} else if (view.getId() == R.id.txtuersbybacjk) {

			drawView.setFreeHandDrawMode(false);

			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
			} else {

				texturePanel
						.startAnimation(AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.animups));
				editPanel.setVisibility(View.GONE);
				stickerPanelView.setVisibility(View.GONE);
				footerPanel.setVisibility(View.GONE);
				imagePanel.setVisibility(View.GONE);

				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
			}

		} else if (view.getId() == R.id.colimgers) {

			texturePanel.setVisibility(View.GONE);

		} else if (view.getId() == R.id.editfonte) {

			drawView.setFreeHandDrawMode(false);

			if (editPanel.getVisibility() == View.VISIBLE) {
				editPanel.setVisibility(View.GONE);

			} else {
				footerPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanelView.setVisibility(View.GONE);
				imagePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showTextEditor();

			}

		} else if (view.getId() == R.id.clinundos) {

			// Undo and redo switch freehand mode on first, before the drawView steps through its
			// strokes.
			drawView.setFreeHandDrawMode(true);
			drawView.undo();

		} else if (view.getId() == R.id.redclicks) {

			drawView.setFreeHandDrawMode(true);
			drawView.redo();

		} else if (view.getId() == R.id.dncliks) {

			drawView.setFreeHandDrawMode(false);
			if (drawPanel.isShown())

				drawPanel.setVisibility(View.GONE);

		} else if (view.getId() == R.id.imgbrsshviwsizes) {
			drawView.setFreeHandDrawMode(true);
			// INVISIBLE rather than GONE keeps the seek bar's layout space, so nearby controls
			// don't shift.
			if (sizeSeekBar.isShown())
				sizeSeekBar.setVisibility(View.INVISIBLE);
			else
				sizeSeekBar.setVisibility(View.VISIBLE);

		} else if (view.getId() == R.id.imviwcolbtns) {

			drawView.setFreeHandDrawMode(true);
			shadowMode = false;
			openColorPicker();

		} else if (view.getId() == R.id.imgbtns) {

			// The text is added before the edit panel hides, so addTextSticker still reads the
			// current edit field.
			addTextSticker();
			editPanel.setVisibility(View.INVISIBLE);
			editPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.tobmanims));
			footerPanel.setVisibility(View.VISIBLE);

		} else if (view.getId() == R.id.colimgviwers) {
			drawView.setFreeHandDrawMode(false);
			shadowMode = true;
			openColorPicker();

		} else if (view.getId() == R.id.imgforfnter) {
			footerPanel.setVisibility(View.GONE);

		} else if (view.getId() == R.id.btnforsaves) {

			// Saving needs shapeCounter > getNumberOfRectInFrame(). With three slots, three
			// addPathSticker calls raise shapeCounter from 1 to 4, which passes. Any exception in
			// this block is dropped without a message.
			try {
				final int max = drawView.getNumberOfRectInFrame();
				if (shapeCounter > max) {
					if (captureView() != null) {

						try {

							savedPhoto = captureView();
							saveImage();

						} catch (Exception e) {
							e.printStackTrace();
						}

					} else
						Toast.makeText(MainMethids.this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();

				} else
					Toast.makeText(MainMethids.this,
							"Please Add Photo First...!!!", Toast.LENGTH_LONG)
							.show();
			} catch (Exception e) {

			}
		}

	}

	ImageView keyboardButton, fontStyleButton, textColorButton, backColorButton,
			shadowColorButton, textLineButton, okButton;
	Cotqiotraxe1 textPreview;

	@SuppressLint("NewApi")
	private void showTextEditor() {

		textEditDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditDialog.setContentView(R.layout.fwetrisl1);
		textEditDialog.setCancelable(true);
		textEditDialog.setCanceledOnTouchOutside(true);
		textEditDialog.show();

		RelativeLayout txtCollers = (RelativeLayout) textEditDialog
				.findViewById(R.id.fnttxtcollers);
		ViewGroup.LayoutParams txtCollersParams = txtCollers.getLayoutParams();

		// On a 1920 px tall screen this gives 1920 / 2.2 = 872.7, truncated to 872.
		txtCollersParams.height = (int) (Cotrionaxq1.screenHeight / 2.2);

		keyboardButton = (ImageView) textEditDialog
				.findViewById(R.id.kyboards);
		fontStyleButton = (ImageView) textEditDialog
				.findViewById(R.id.txtstyles);
		textColorButton = (ImageView) textEditDialog
				.findViewById(R.id.txtcolor);
		backColorButton = (ImageView) textEditDialog
				.findViewById(R.id.backtxtcolor);
		shadowColorButton = (ImageView) textEditDialog
				.findViewById(R.id.shocilors);
		textLineButton = (ImageView) textEditDialog.findViewById(R.id.lintxts);
		okButton = (ImageView) textEditDialog.findViewById(R.id.okaycolors);

		textPreview = (Cotqiotraxe1) textEditDialog.findViewById(R.id.pictureedits);

		fontGrid = (GridView) textEditDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textEditDialog.findViewById(R.id.gridcoloes);

		bgColorGrid = (GridView) textEditDialog
				.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) textEditDialog
				.findViewById(R.id.gridcolids);

		bgColorPanel = (LinearLayout) textEditDialog
				.findViewById(R.id.outlinbackcolors);
		bgPanel = (LinearLayout) textEditDialog.findViewById(R.id.bckcolors);
		opacitySeekBar = (SeekBar) textEditDialog
				.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textEditDialog.findViewById(R.id.shkbarids);

		textPreview.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener2(this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowSeekBarListener2(this));

		okButton.setOnClickListener(new AddTextClickListener2(this));
		backColorButton.setOnClickListener(new ShowPanelClickListener(this));
		shadowColorButton.setOnClickListener(new GridTabClickListener2(this));

		textLineButton.setOnClickListener(new AlignToggleListener(this));
		textColorButton.setOnClickListener(new TabTwoClickListener(this));

		fontStyleButton.setOnClickListener(new TabThreeClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
		// hideSoftInput or hideKeyboard.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Static version of hideSoftInput for any context and any view's window.
	 */
	public static void hideKeyboard(Context context, View editText) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}// end of hideKeyboard

	private GridView stickerGrid;
	StickerAdapter stickerAdapter;

	private Dialog stickerDialog;
	private ImageView stickerView4;
	private ImageView stickerView2;
	private ImageView stickerView3;
	private ImageView stickerView1;
	private ImageView stickerView5;

	/**
	 * Creates a new fullscreen sticker dialog on each call, with a StickerAdapter over
	 * StickerData.stickerIds that reports picks to this activity, and five category buttons.
	 */
	private void showStickerDialog() {
		// open sticker menu for sticker category selection
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.fiotsasz1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			// ads
			dialogAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			AdRequest nativeAd = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			dialogAdView.loadAd(nativeAd);
		} else {
			dialogAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			dialogAdView.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.girdviwfortivkers);
		stickerAdapter = new StickerAdapter(this,
				R.layout.fwetrish1, StickerData.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerView1 = (ImageView) stickerDialog.findViewById(R.id.sticker_1);
		stickerView2 = (ImageView) stickerDialog.findViewById(R.id.sticker_2);
		stickerView3 = (ImageView) stickerDialog.findViewById(R.id.sticker_3);
		stickerView4 = (ImageView) stickerDialog.findViewById(R.id.sticker_4);
		stickerView5 = (ImageView) stickerDialog.findViewById(R.id.sticker_5);

		// The listener letters don't follow the view numbers: view 4 gets B, view 2 gets C, view 3
		// gets E and view 5 gets D.
		stickerView1.setOnClickListener(new ActionAClickListener(this));
		stickerView4.setOnClickListener(new ActionBClickListener(this));
		stickerView2.setOnClickListener(new ActionCClickListener(this));
		stickerView3.setOnClickListener(new ActionEClickListener(this));
		stickerView5.setOnClickListener(new ActionDClickListener(this));

		stickerDialog.show();

	}

	@Override
	public void onFontSelected(Object font) {

		Typeface tf = Typeface.createFromAsset(getAssets(), font.toString());
		textPreview.setTypeface(tf);
	}

	@Override
	public void onTextColorChanged(int color) {

		// "#123123" opens the custom color picker
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorListener(this)).show();
		} else {
			textPreview.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorChanged(int color) {

		// "#f2f1f0" opens the custom color picker, "#123123" clears the color
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textBackColor = Color.TRANSPARENT;
			textPreview.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackColor = color;
			textPreview.setBackgroundColor(color);
		}
		// Every choice resets the opacity bar to 255, full opacity, even when the picker dialog is
		// opened.
		opacitySeekBar.setProgress(255);
	}

	/**
	 * A view not yet measured (height <= 0) is measured without limits and laid out at the origin
	 * before drawing; otherwise it is drawn at its current size. A view whose measured size is
	 * still 0 makes createBitmap throw.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap returnedBitmap;

		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return returnedBitmap;
	}

	@Override
	public void onShadowColorChanged(int color) {

		// "#f2f1f0" opens the custom color picker, "#123123" clears the color
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorListener2(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textShadowColor = Color.TRANSPARENT;
			textPreview.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			textShadowColor = color;
			textPreview.setShadowLayer(0.01f, -3, 3, color);
		}
		// Every choice resets the shadow bar to 255.
		shadowSeekBar.setProgress(255);
	}

	/**
	 * Static, so it is shared by all instances; onCreate creates the folder if it is missing.
	 */
	private static File appDir;
	private ImageView changeImage, textureButton;
	ImageView showStickers, savePhoto, editFont;

	private NativeExpressAdView nativeAdView;
	private InterstitialAd interstitialAd;
	private NativeExpressAdView dialogAdView;

	@SuppressLint("InlinedApi")
	public void saveImage() {

		try {
			if (false) {
				throw (FileNotFoundException) null;
			}

			progressDialog = new LoadingDialog(MainMethids.this);
			progressDialog.setMessage("Save Photo...");
			progressDialog.show();

			saveInBackground(savedPhoto);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

	}

	private void saveInBackground(Bitmap ImageToSave) {
		// The task gets the bitmap as a parameter, so it doesn't depend on savedPhoto staying
		// unchanged afterwards.
		new SavePhotoTask3(this, MainMethids.this, ImageToSave)
				.execute();

	}

	@Override
	public void onPause() {
		if (nativeAdView != null) {
			nativeAdView.pause();
		}

		if (dialogAdView != null) {
			dialogAdView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (nativeAdView != null) {
			nativeAdView.resume();
		}
		if (dialogAdView != null) {
			dialogAdView.resume();
		}

	}

	/**
	 * Shows the interstitial if one is ready; otherwise it starts a load so that a later call can
	 * show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Sends no new request while an ad is already loaded; interstitialAd must exist first, as
	 * onCreate ensures before its call.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

}
