/*
 * Runs a photo-frame editor screen. It loads the frame drawable whose resource id arrives in the
 * COLLAGE extra, fills the frame's polygon cells with user photos, and layers stickers, text
 * stickers, free-hand strokes and a masked texture background on the SixOfXmlShapes canvas, then
 * saves a rendered capture of that canvas. A tap on a cell reaches onIntPair, which records the
 * 1-based cell in selectedIndex and opens a picker under request code 100; onActivityResult then
 * hands the returned path to a background task. addFramePath and rebuildFrame build each cell
 * outline from CollageFrames polygons scaled by scaleX and scaleY, and they call mapToCanvas,
 * which overwrites those scales, before drawing the path. onClick shows one bottom panel at a time
 * and switches free-hand drawing on or off, and back presses close the open panels one at a time
 * before leaving.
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
import android.os.IBinder;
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
import jalvira.carframe.car.style.photo.editor.Cotqiotraxe1;
import jalvira.carframe.car.style.photo.editor.Cotrionaxq1;
import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;
import jalvira.carframe.car.style.photo.editor.FileUtils;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;
import jalvira.carframe.car.style.photo.editor.StickerAdapter;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.StickerLink;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;
import jalvira.carframe.car.style.photo.editor.TextSticker;
import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Editor screen for a photo frame: photo cells, stickerIds, text, free-hand drawing and a textured
 * background drawn on a SixOfXmlShapes canvas.
 */
public class SixOfMainMethids extends Activity implements View.OnClickListener,
		ShapeSelectListener, IntPairListener, ItemChosenCallback {

	/**
	 * Full-screen text styling dialog from showFontDialog. Each call builds a new dialog and
	 * reassigns the button, grid and seek bar fields below to views found in it, so they always
	 * point at the latest dialog.
	 */
	Dialog textDialog;
	int selectedStyle;
	Context context;
	/**
	 * Drawable id of the texture tiled behind the frame. onCreate picks it at random, and
	 * onShapeSelected reuses it so the background keeps the same texture when the frame changes.
	 */
	int textureRes;
	Bitmap photoBitmap;
	GridView textGrid, colorGrid;
	TextColorAdapter textColorAdapter;
	TextFontAdapter fontAdapter;
	BackgroundColorAdapter backgroundColorAdapter;
	ShadowColorAdapter shadowColorAdapter;
	LinearLayout backColorLayout, backColorPanel;

	GridView shadowColorGrid,backColorGrid;
	private View stickerPanel;
	private Dialog stickerDialog;
	private ImageView sticker1View;
	private ImageView sticker2View;
	private ImageView sticker3View;
	private ImageView sticker4View;
	private ImageView sticker5View;

	ImageView keyboardButton;
	ImageView fontStyleButton;
	ImageView textColorButton;
	ImageView backColorButton;
	ImageView shadowColorButton;
	ImageView lineTextButton;
	ImageView okColorButton;
	Cotqiotraxe1 textPreview;
	int textColor;
	/**
	 * Chooses the preference key that showColorPicker opens with: "color_2" when true and
	 * "color_1" when false. onClick sets it just before each call.
	 */
	boolean isBackgroundColor;
	/**
	 * Background and shadow colour last chosen in the text dialog. Both reset to 0 in onCreate and
	 * become Color.TRANSPARENT when the "#123123" palette entry is picked.
	 */
	int backgroundColor;
	int shadowColor;
	int mode = 1;
	private SeekBar opacitySeekBar, shadowSeekBar;
	boolean bitmapChanged, visible = true;
	String photoPath;
	ImageView fontButton;
	ImageView saveButton;
	Animation bounceAnim;
	LoadingDialog progressDialog;
	SixOfXmlShapes canvasView;
	private Bitmap collageBitmap;
	private float density;
	/**
	 * Used both as the key for getShapePoints and CollageFrames.getPolygons and as a drawable id
	 * for loadBitmapResource. 0 means no frame came in the intent, and in that case onCreate sets
	 * no main bitmap.
	 */
	private int collageIndex;
	private int selectedIndex;
	private String fontPath;
	private LinearLayout bottomBar;
	private LinearLayout textureListLayout;
	private View photoPanel;
	private Point screenSize;
	private EditText textEditor;
	private SeekBar brushSeekBar;
	private LinearLayout editPanel;
	private float scaleX;
	private float scaleY;
	/**
	 * Starts at 1, and each addFramePath call raises it by one in net. The save button compares it
	 * with the frame's rectangle count, so with a 3-cell frame saving becomes possible once three
	 * photos are placed and it reaches 4.
	 */
	private int nextIndex = 1;
	/**
	 * Touch snapshot stored by onItemChosen. placeStickerOnPath hit-tests its centre against the
	 * cell outline, so onItemChosen must run before a replacement is placed.
	 */
	private TouchSnapshot touchHandler;
	StickerItem selectedSticker;
	/**
	 * When true, onStickerSelected adds no sticker and only redraws the canvas.
	 */
	boolean useDirectDraw = false;
	private View filterPanel;
	private View stylePanel;
	private int photoType;

	private EditorApplication2 frameProvider;
	private ArrayList collageItems = new ArrayList();
	private TextSticker textSticker;
	private static File photoDir;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;

	private NativeExpressAdView nativeAdView;
	private NativeExpressAdView bottomAdView;

	private InterstitialAd interstitialAd;

	/**
	 * Holds 39 entries, the same count as fontPaths below.
	 */
	private String[] fontNames = { "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv" };
	
	/**
	 * Paths relative to the app's assets, in the form Typeface.createFromAsset accepts.
	 */
	String[] fontPaths = {
"fonts/luv01.ttf","fonts/luv02.otf","fonts/luv03.TTF","fonts/luv04.otf", 
"fonts/luv05.ttf","fonts/luv06.otf","fonts/luv07.TTF","fonts/luv08.ttf", 
"fonts/luv09.ttf","fonts/luv10.ttf","fonts/luv11.otf","fonts/luv12.ttf", 
"fonts/luv13.ttf","fonts/luv14.otf","fonts/luv15.ttf","fonts/luv16.ttf",
"fonts/luv17.ttf","fonts/luv18.otf","fonts/luv19.ttf","fonts/luv20.ttf",
"fonts/luv21.ttf","fonts/luv22.ttf","fonts/luv23.ttf","fonts/luv24.ttf",
"fonts/luv25.otf","fonts/luv26.ttf","fonts/luv27.ttf","fonts/luv28.ttf",
"fonts/luv29.otf","fonts/luv30.otf","fonts/luv31.ttf","fonts/luv32.ttf", 
"fonts/luv33.otf","fonts/luv34.otf","fonts/luv35.ttf","fonts/luv36.ttf", 
"fonts/luv37.ttf","fonts/luv38.ttf","fonts/luv39.ttf" };

	public SixOfMainMethids() {
		useDirectDraw = false;
	}

	// Replaces the photo of the frame cell under the last touch with the given file.
	void placeStickerOnPath(String filePath, Path shapePath, Object item) {
		// Loads the picked file scaled to the screen size. mapToCanvas at the next step also
		// rewrites scaleX and scaleY.
		float[][] shapePoints = frameProvider.getShapePoints(collageIndex);
		final float cx = shapePoints[selectedIndex - 1][0];
		final float cy = shapePoints[selectedIndex - 1][1];
		final float rx = 0 / 2f;
		final float ry = 0 / 2f;
		RectF rect = new RectF(cx - rx, cy - ry, cx + rx, cy + ry);
		final Bitmap StickerItem1 = BitmapUtils.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, filePath);
		RectF canvasRect = mapToCanvas(screenSize, rect);
		// Builds a Region from the cell outline, clipped to the outline's own bounding box, so
		// that a point test reports whether the last touch fell inside the polygon and not just
		// inside its bounding box.
		Region r = new Region();
		RectF bound = new RectF();
		shapePath.computeBounds(bound, true);
		Region gfs = new Region((int) bound.left, (int) bound.top,
				(int) bound.right, (int) bound.bottom);
		r.setPath(shapePath, gfs);
		for (int i = 0; i < shapePoints.length; i++) {
			// When the touch centre lies outside the outline, the old item stays where it is and
			// nothing is added.
			if (r.contains((int) touchHandler.getCenterX(),
					(int) touchHandler.getCenterY())) {
				StickerItem item2 = new StickerItem(StickerItem1, getResources());
				item2.setFrameRect(rect);
				// Keeps the old item's link, falling back to the canvas binding. It is reattached
				// only after the new item is added so the replacement inherits it. item must be a
				// StickerItem, or the cast throws ClassCastException.
				StickerLink link = ((StickerItem) item).getLink();
				if (link == null)
					link = canvasView
							.getBinding(item);
				// Removes the old item before the new one is added so the cell never holds two
				// photos.
				canvasView.getItems().remove(item);
				item2.setImagePath(filePath);
				item2.setSticker(false);
				item2.setSelected(false);
				canvasView.addItem(item2);
				canvasView.applyToItems(getBaseContext(), canvasRect, shapePath);
				if (link != null)
					item2.setLink(link);
				break;
			}
		}
	}

	/**
	 * Adds a new photo item to cell selectedIndex and clips it to that cell's polygon. The outline
	 * is built in canvas pixels from the polygon vertices, which requires the scale set by
	 * mapToCanvas just above the loop. After the item is clipped, the cell's placeholder handle is
	 * hidden and the canvas count is updated.
	 */
	void addFramePath(String filePath) {
		float[][] shapePoints = frameProvider.getShapePoints(collageIndex);
		float[][][] inlineShape = CollageFrames.getPolygons(collageIndex);
		Path shapePath = new Path();
		// selectedIndex is 1-based, as given by onIntPair, so cell n reads row n-1 of the
		// shape points and shape paths.
		final float cx = shapePoints[selectedIndex - 1][0];
		final float cy = shapePoints[selectedIndex - 1][1];
		final float rx = 0 / 2f;
		final float ry = 0 / 2f;
		RectF rect = new RectF(cx - rx, cy - ry, cx + rx, cy + ry);
		final Bitmap StickerItem1 = BitmapUtils.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, filePath);
		RectF canvasRect = mapToCanvas(screenSize, rect);
		// Row selectedIndex-1 of getPolygons lists the cell's vertices in order as {x, y} pairs in
		// frame-bitmap pixels.
		float[][] path = inlineShape[selectedIndex - 1];
		boolean firstPoint = true;
		// The first vertex starts the path with moveTo and every later vertex adds a lineTo. Each
		// vertex is scaled and then shifted by the canvas bounds: with scale 2.0, bounds.left 40
		// and bounds.top 100, vertex (100, 50) lands at (240, 200).
		for (int i = 0; i < path.length; i++) {
			if (firstPoint) {
				if (firstPoint) {
					firstPoint = false;
				} else {
					firstPoint = true;
				}
				shapePath.moveTo(
						path[i][0] * scaleX + canvasView.bounds.left, path[i][1]
								* scaleY + canvasView.bounds.top);
			} else
				shapePath.lineTo(
						path[i][0] * scaleX + canvasView.bounds.left, path[i][1]
								* scaleY + canvasView.bounds.top);
		}
		StickerItem item2 = new StickerItem(StickerItem1, getResources());
		item2.setFrameRect(rect);
		item2.setSticker(false);
		item2.setImagePath(filePath);
		item2.setSelected(false);
		canvasView.addItem(item2);
		canvasView.applyToItems(getBaseContext(), canvasRect, shapePath);
		// Handles are indexed from 0, so cell n hides handle n-1.
		canvasView.hideHandle(selectedIndex - 1);
		// The canvas receives the value from before the increment, so the first photo sends 1 and
		// leaves nextIndex at 2.
		canvasView.setCount(nextIndex++);
		nextIndex = nextIndex++;
	}

	@Override
	public void onCreate(Bundle savebdlnsdn) {
		super.onCreate(savebdlnsdn);
		setContentView(R.layout.sixc05);
		// Private store named "myshare". It is separate from the default preferences that hold the
		// brush and text colours.
		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit(); 
		
		backgroundColor=0;shadowColor=0;
		AppConfig2.editorStarted = true;
		// With a network connection the native ad loads. Without one, its height is set to 0 so it
		// takes no space in the layout.
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			nativeAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			nativeAdView.loadAd(adRequest);
		} else {
			nativeAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			nativeAdView.getLayoutParams().height = 0;
		}
		// The interstitial must exist before loadInterstitialAd runs, because that method calls
		// isLoaded on it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial)); 	
		AdListener adListener = new InterstitialAdCloseListener(this) ;
		interstitialAd.setAdListener(adListener);
		loadInterstitialAd();
		
		context = this;
		// Created before anything reads shape points; addFramePath and rebuildFrame depend on it.
		frameProvider = new EditorApplication2();

		photoDir = new File(AppConfig2.appFolderPath);

		if (!photoDir.exists())
			photoDir.mkdirs();

		File directory = new File(AppConfig2.tempFolderPath);
		if (!directory.exists())
			directory.mkdirs();

		photoPanel = findViewById(R.id.incled_f);
		collageIndex = 0;
		// PHOTO_TYPE is read only when COLLAGE is present. Otherwise collageIndex stays 0 and
		// photoType keeps its default of 0.
		Bundle savedbdl3 = this.getIntent().getExtras();
		if (savedbdl3 != null) {
			if (savedbdl3.containsKey("COLLAGE")) {
				photoType = savedbdl3.getInt("PHOTO_TYPE");
				collageIndex = savedbdl3.getInt("COLLAGE");
			}
		}

		canvasView = (SixOfXmlShapes) findViewById(R.id.photimahe);
		canvasView.setCallback(this);
		canvasView.setListener(this);
		// This local variable hides the prefs field and reads the default shared preferences,
		// where showColorPicker's "color_1" key lives.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int brushColor = prefs.getInt("color_1", 0xFFF31919);
		canvasView.setDrawColor(brushColor);
		brushSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		// Brush size runs from 0 to 50 and starts at 10. Changes go to BrushSizeChangeListener2.
		brushSeekBar.setMax(50);
		brushSeekBar.setProgress(10);
		brushSeekBar
				.setOnSeekBarChangeListener(new BrushSizeChangeListener2(this));
		bounceAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bouncer);
		changeImageButton = (ImageView) findViewById(R.id.chngerimgs);
		textStyleButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		fontButton = (ImageView) findViewById(R.id.editfonte);
		stickerButton = (ImageView) findViewById(R.id.stcikers);

		saveButton = (ImageView) findViewById(R.id.btnforsaves);
		changeImageButton.startAnimation(bounceAnim);
		textStyleButton.startAnimation(bounceAnim);
		fontButton.startAnimation(bounceAnim);
		saveButton.startAnimation(bounceAnim);

		stickerButton.startAnimation(bounceAnim);

		stylePanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		bottomBar = (LinearLayout) findViewById(R.id.fnters);
		textureListLayout = (LinearLayout) findViewById(R.id.linttxterids);
		// Filled before the style panel is hidden, so the texture strip is ready the first time
		// the panel opens.
		populateTextureList();
		stylePanel.setVisibility(View.GONE);

		filterPanel = findViewById(R.id.incled_a);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		// screenSize is needed later by mapToCanvas, by the bitmap loads in addFramePath and
		// placeStickerOnPath, and by addTextSticker.
		screenSize = getDisplaySize(d);

		// Decoded without density scaling and handed to setGridConfig for the empty cells.
		Bitmap AddImageLoader = loadBitmapResource(R.drawable.photoads, false);
		if (collageIndex != 0) {
			collageBitmap = loadBitmapResource(collageIndex, true);
			canvasView.setMainBitmap(collageBitmap);
			canvasView.invalidate();
		}
		textEditor = (EditText) findViewById(R.id.editorids);
		setupEditor();
		collageItems.clear();

		editPanel = (LinearLayout) findViewById(R.id.incled_b);
		// INVISIBLE, unlike GONE, keeps the panel's space in the layout.
		editPanel.setVisibility(View.INVISIBLE);

		canvasView.setGridConfig(collageIndex, AddImageLoader, screenSize);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		density = metrics.density;
		// If the draw is txtpltfont, the palette entry, col_texture02 is used.
		if ((textureRes = SixOfMainMethids.pickRandom(AppConfig2.textureIds)) == R.drawable.txtpltfont) {
			textureRes = R.drawable.col_texture02;
		}
		// Builds the background in two stages: the texture is tiled and cut to the frame's shape,
		// and the result is then given a black blurred outline.
		canvasView
				.setBackgroundBitmap(createShadowBitmap(createTiledBackground(textureRes)));
		canvasView.invalidate();

		LinearLayout gridLayout = (LinearLayout) findViewById(R.id.linfrmdids);
		// Fills the frame picker strip. The photoType from the intent decides which icons it
		// shows.
		IconGridBuilder.populateIcons(this, gridLayout, this, photoType);
	}

	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	/**
	 * Returns an element chosen uniformly at random. An empty array makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(final int[] array) {
		Random random = new Random();
		int next = random.nextInt(array.length);
		return array[next];
	}

	private void setupEditor() {
		textEditor.addTextChangedListener(new TextInputWatcher(this));
		textEditor.setOnFocusChangeListener(new FocusLostListener4(this));
	}

	/**
	 * Uses the editor's window token, so it works only while textEditor is attached to a window.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.textEditor.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateTextureList() {
		// Clears earlier entries so that a second call does not add the textures twice.
		if (textureListLayout != null)
			textureListLayout.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppConfig2.textureIds.length; i++) {
			RelativeLayout item = (RelativeLayout) inflater
					.inflate(R.layout.fiotsadss1, null);
			// Each view's id is its index in textureIds, so a click can be mapped back to
			// its texture.
			item.setId(i);
			item.setOnClickListener(new ItemClickListener(this));
			ImageView imageView = (ImageView) item
					.findViewById(R.id.picimgers);
			imageView.setImageResource(AppConfig2.textureIds[i]);
			textureListLayout.addView(item);
		}
	}

	/**
	 * Tiles the drawable over a bitmap the size of the frame's main bitmap. It then clears every
	 * pixel whose mask pixel is exactly 0, so the texture shows only where the frame bitmap has
	 * non-zero pixels. The main bitmap must already be set; a 1000x1500 frame allocates two
	 * 1,500,000-int arrays plus the new bitmap.
	 */
	protected Bitmap createTiledBackground(final int mResourceId) {
		Bitmap maskBitmap = canvasView.getMainBitmap();
		int margin = 0;
		int mOffsetX = maskBitmap.getWidth() - (0 * 2);
		int mOffsetY = maskBitmap.getHeight() - (0 * 2);
		Rect dstRect = new Rect(margin, margin, mOffsetX, mOffsetY);
		BitmapDrawable tile = (BitmapDrawable) getResources().getDrawable(
				mResourceId);
		// REPEAT on both axes fills dstRect with copies of the texture instead of stretching one
		// copy.
		tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap tiledBitmap = Bitmap.createBitmap(dstRect.width(),
				dstRect.height(), Bitmap.Config.ARGB_8888);
		Canvas tiledCanvas = new Canvas(tiledBitmap);
		tile.setBounds(dstRect);
		tile.draw(tiledCanvas);
		int[] maskPixels = new int[dstRect.width() * dstRect.height()];
		int[] tilePixels = new int[dstRect.width() * dstRect.height()];
		// Both arrays are read with a stride equal to the width, so index i refers to the same
		// pixel in the mask and in the tile.
		maskBitmap.getPixels(maskPixels, 0, dstRect.width(), 0, 0,
				dstRect.width(), dstRect.height());
		tiledBitmap.getPixels(tilePixels, 0, dstRect.width(), 0, 0,
				dstRect.width(), dstRect.height());
		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0)
				tilePixels[i] = 0;
		}
		tiledBitmap.setPixels(tilePixels, 0, dstRect.width(), 0, 0,
				dstRect.width(), dstRect.height());
		return tiledBitmap;
	}

	/**
	 * Draws a black, blurred copy of the source's alpha underneath the source. SOLID blur with
	 * radius 15 widens the outline outward. extractAlpha reports in offsetXY where the widened
	 * mask begins, usually at negative offsets, and the output keeps the source size, so glow that
	 * falls outside the edges is cut off.
	 */
	public Bitmap createShadowBitmap(Bitmap source) {
		int shadowRadius = 15;
		int shadowColor = Color.BLACK;
		Bitmap shadowBitmap = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadowBitmap);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius,
				BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		Bitmap shadow = source.extractAlpha(shadowPaint, offsetXY);
		shadowPaint = new Paint();
		shadowPaint.setColor(shadowColor);
		canvas.drawBitmap(shadow, offsetXY[0], offsetXY[1], shadowPaint);
		// The extracted mask is needed only for this draw, so it is recycled at once.
		shadow.recycle();
		canvas.drawBitmap(source, 0, 0, null);
		return shadowBitmap;
	}

	/**
	 * Masks the image in the same way as createTiledBackground, but fills it with one solid colour
	 * instead of a tiled texture.
	 */
	protected Bitmap createColoredBackground(final int backgroundColor) {
		Bitmap maskBitmap = canvasView.getMainBitmap();
		int margin = 0;
		int mOffsetX = maskBitmap.getWidth() - (0 * 2);
		int mOffsetY = maskBitmap.getHeight() - (0 * 2);
		Rect dstRect = new Rect(margin, margin, mOffsetX, mOffsetY);
		Bitmap tiledBitmap = Bitmap.createBitmap(dstRect.width(),
				dstRect.height(), Bitmap.Config.ARGB_8888);
		Canvas tiledCanvas = new Canvas(tiledBitmap);
		tiledCanvas.drawColor(backgroundColor);
		int[] maskPixels = new int[dstRect.width() * dstRect.height()];
		int[] tilePixels = new int[dstRect.width() * dstRect.height()];
		maskBitmap.getPixels(maskPixels, 0, dstRect.width(), 0, 0,
				dstRect.width(), dstRect.height());
		tiledBitmap.getPixels(tilePixels, 0, dstRect.width(), 0, 0,
				dstRect.width(), dstRect.height());
		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0)
				tilePixels[i] = 0;
		}
		tiledBitmap.setPixels(tilePixels, 0, dstRect.width(), 0, 0,
				dstRect.width(), dstRect.height());
		return tiledBitmap;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError e) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Decodes as RGB_565, which uses 2 bytes per pixel instead of 4 and has no alpha channel. Only
	 * the main frame bitmap is scaled to the screen density; other images keep their pixel size.
	 * BitmapFactory returns null when the resource cannot be decoded.
	 */
	private Bitmap loadBitmapResource(int resourceId, boolean isMainBitmap) {
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inDither = true;
		bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		if (isMainBitmap)
			bitmapOptions.inScaled = true;
		else
			bitmapOptions.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				resourceId, bitmapOptions);
		return bitmap;
	}

	/**
	 * Opens the AmbilWarna picker on the stored colour, or on the default when nothing is stored.
	 * SaveColorPrefListener receives the same preferences to handle the chosen colour.
	 */
	public void showColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int initColor;
		if (isBackgroundColor) {
			initColor = prefs.getInt("color_2", 0xFFF31919);
		} else
			initColor = prefs.getInt("color_1", 0xFFF31919);
		yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog = new yuku.ambilwarna.AmbilWarnaDialog(
				this, initColor, true,
				new SaveColorPrefListener(this, prefs));
		colorPickerDialog.show();
	}

	@Override
	public void onItemChosen(Object item, TouchSnapshot mapHolder, int index) {
		if (item != null) {
			// Photo cells, which are StickerItems not marked as stickerIds, open the replace or edit
			// dialog. Everything else, including text stickerIds, goes to the remove confirmation.
			if (item instanceof StickerItem && !((StickerItem) item).isSticker()) {
				// The item and touch snapshot are kept for the replace flow, which later uses them
				// in placeStickerOnPath.
				this.selectedSticker = ((StickerItem) item);
				this.touchHandler = mapHolder;
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.fiotsasw1);
				// The dialog cannot be cancelled, so it closes only through its own buttons.
				dialog.setCancelable(false);
				dialog.show();
				
				LinearLayout effectButton = (LinearLayout) dialog
						.findViewById(R.id.eftdialogs);
				LinearLayout replaceButton = (LinearLayout) dialog
						.findViewById(R.id.photorepalces);
				LinearLayout cancelButton = (LinearLayout) dialog
						.findViewById(R.id.canslphotoos);
				cancelButton.setOnClickListener(new DismissClickListener3(this,dialog));
				LinearLayout flipButton = (LinearLayout) dialog.findViewById(R.id.photoflieper);
				flipButton.setOnClickListener(new SixFlipClickListener(this,dialog,item));
				
				effectButton.setOnClickListener(new OpenEditorListener(this,dialog,item));
				replaceButton.setOnClickListener(new SixReplaceClickListener(this,dialog));
			} else {
				final Dialog dialog = new Dialog(this,
						android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				dialog.setContentView(R.layout.fiotsasb1);
				TextView tvHeader = (TextView) dialog
						.findViewById(R.id.namhedertxtview);
				TextView textView = (TextView) dialog
						.findViewById(R.id.watermrktxtviews);
				final Button buttonYes = (Button) dialog
						.findViewById(R.id.nowatermarks);
				// The nowatermarks button is relabelled "No" and only dismisses the dialog. The
				// okaywatermarks button below becomes "Remove" and removes the item.
				buttonYes.setText("No");
				tvHeader.setText("Remove Sticker...!");
				textView.setText("Are You Sure You Want to Remove This Sticker.?");
				buttonYes.setOnClickListener(new DismissListener(this,dialog));
				final Button buttonNo = (Button) dialog
						.findViewById(R.id.okaywatermarks);
				buttonNo.setText("Remove");

				buttonNo.setOnClickListener(new SixRemoveClickListener(this,item,dialog));
				dialog.show();
			}
		}
	}

	/**
	 * Ubhais scales y by -1, mirroring top to bottom, and Aaadis scales x by -1, mirroring left to
	 * right. Any other value, null included, returns the same bitmap instance. Otherwise a new
	 * filtered bitmap of the same size is returned and the input is left as it was.
	 */
	public static Bitmap flipBitmap(Bitmap etBitmap, FlipDirection fDirection) {
		Bitmap anotherBitmap = null;
		Matrix matrix = new Matrix();
		if (fDirection == FlipDirection.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (fDirection == FlipDirection.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return etBitmap;
		}
		anotherBitmap = Bitmap.createBitmap(etBitmap, 0, 0,
				etBitmap.getWidth(), etBitmap.getHeight(), matrix, true);
		return anotherBitmap;
	}

	final Point getScreenSize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	// Maps a rect in frame coordinates onto the canvas and stores the scale used.
	public RectF mapToCanvas(final Point screenSize, RectF screenRect) {
		RectF rect = new RectF();
		Bitmap maskBitmap = canvasView.getMainBitmap();
		final float displayW = screenSize.x;
		final float displayH = screenSize.y;
		final int bitmapH = maskBitmap.getHeight() / 1;
		final int bitmapW = maskBitmap.getWidth() / 1;
		final int heightDiff = (int) (displayH - (canvasView.bounds.top * 2));
		final int widthDiff = (int) (displayW - (canvasView.bounds.left * 2));
		// Side effect: this overwrites scaleX and scaleY, which addFramePath and rebuildFrame then
		// use to place the cell outline. It must run before any path is built from them. scaleX
		// divides the usable width by the bitmap width, and scaleY divides the usable height by
		// the bitmap height. For example, with a 1080x1920
		// screen, bounds.left 40, bounds.top 100 and a 500x860 bitmap: (1080-80)/500 = 2.0 and
		// (1920-200)/860 = 2.0.
		scaleX = widthDiff * 1.0f / bitmapW * 1.0f;
		scaleY = heightDiff * 1.0f / bitmapH * 1.0f;
		// Left and top map like the outline vertices: with scale 2.0 and bounds.left 40, left 100
		// becomes 240. Right and bottom add the bounds' right and bottom edges instead.
		rect.set(screenRect.left * scaleX + canvasView.bounds.left, screenRect.top
				* scaleY + canvasView.bounds.top,
				(screenRect.right * scaleX) + canvasView.bounds.right,
				(screenRect.bottom * scaleY) + canvasView.bounds.bottom);
		return rect;
	}

	@Override
	public void onIntPair(int count, int index) {
		this.selectedIndex = index;
		editPanel.setVisibility(View.GONE);
		filterPanel.setVisibility(View.GONE);
		canvasView.setFreeHandDrawMode(false);
		openImagePicker();
	}

	private void openImagePicker() {
		startActivityForResult(new Intent(this, Cotrionaxu1.class),
				100);
	}

	@Override
	public void onStickerSelected(int mResourceId) {
		if (useDirectDraw) {
		} else {
			Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(),
					mResourceId);
			StickerItem item = new StickerItem(bitmap3, getResources());
			canvasView.addItem(item);
			item.setResizable(false);
			item.setSticker(true);
			final int width = canvasView.getMainBitmap().getWidth();
			final int height = canvasView.getMainBitmap().getHeight();
			final int border = 0;
			int[] bounds = new int[] { width - (2 * border),
					height - (2 * border) };
			// The bounds passed are the full frame bitmap size, because the border is 0.
			canvasView.applyIfSelected(this, true, bounds);
			// stickerDialog must already exist, which means showStickerDialog has run at least
			// once.
			if (stickerDialog.isShowing())
				stickerDialog.dismiss();
		}
		canvasView.invalidate();
	}

	@Override
	public void onBackPressed() {
		// Back closes one open panel per press and leaves the screen only when none is showing.
		dismissPanels();
	}

	public void onClickBack(final View view) {
		dismissPanels();
	}

	/**
	 * Adds the text typed into textEditor as a selected, resizable sticker centred on the screen.
	 * Empty text shows a toast and adds nothing.
	 */
	public void addTextSticker() {
		canvasView.setFreeHandDrawMode(false);
		String text = textEditor.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			final int x = screenSize.x / 2;
			final int y = screenSize.y / 2;
			Resources resources = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int initialColor = prefs.getInt("color_2", 0xFFF31919);
			// 35 dp in pixels. At density 2.0 the size is 70.
			int textSize = (int) (35 * density);
			textSticker = new TextSticker(text, fontPath, textSize,
					initialColor, toHexColor(initialColor), resources,
					getBaseContext());
			textSticker.setSelected(true);
			textSticker.setResizable(true);
			canvasView.addItem(textSticker);
			// On a 1080x1920 screen with size 70 the initial box is (400, 910) to (640, 960).
			canvasView.applyToItems(this, new RectF(x - (2*textSize), y - 50, x + 100, y), null);
			canvasView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {

		// Deletes the temp folder under external storage. Any failure is ignored so the rest of
		// teardown still runs.
		try {
			FileUtils.deleteFileOrDirectory(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ AppConfig2.folderName
					+ "/temp");
		} catch (Exception e) {
		}

		if (nativeAdView != null) {
			nativeAdView.destroy();
		}
		if (bottomAdView != null) {
			bottomAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Moves existing photo items into the cells of the newly chosen frame. The items are copied
	 * before removeInactiveItems so the loop works on a stable snapshot. Photos are assigned to
	 * cells in list order and stickers are skipped. When there are more photos than polygons, the
	 * extra ones are not re-added here: with 3 photos and a 2-cell frame, the first two take cells
	 * 0 and 1.
	 */
	private void rebuildFrame(final int selecetdCollage) {
		float[][] shapePoints = frameProvider.getShapePoints(selecetdCollage);
		float[][][] shapes = CollageFrames.getPolygons(selecetdCollage);
		final ArrayList items = new ArrayList(canvasView.getItems());
		canvasView.removeInactiveItems();
		int index = 0;
		for (Object item : items) {
			if (item instanceof StickerItem
					&& !((StickerItem) item).isSticker()
					) {
				StickerItem oldItem = (StickerItem) item;
				if (index < shapes.length) {
					final float cx = shapePoints[index][0];
					final float cy = shapePoints[index][1];
					final float rx = 0 / 2f;
					final float ry = 0 / 2f;
					RectF rect = new RectF(cx - rx, cy - ry, cx + rx, cy + ry);
					// This call also resets scaleX and scaleY for the new frame bitmap before the
					// outline below uses them.
					RectF canvasRect = mapToCanvas(screenSize, rect);
					Path shapePath = new Path();
					float[][] path = shapes[index];
					boolean firstPoint = true;
					for (int i = 0; i < path.length; i++) {
						if (firstPoint) {
							if (firstPoint) {
								firstPoint = false;
							} else {
								firstPoint = true;
							}
							shapePath.moveTo(path[i][0] * scaleX
									+ canvasView.bounds.left, path[i][1]
									* scaleY + canvasView.bounds.top);
						} else
							shapePath.lineTo(path[i][0] * scaleX
									+ canvasView.bounds.left, path[i][1] * scaleY
									+ canvasView.bounds.top);
					}

					oldItem.setFrameRect(canvasRect);
					oldItem.setSelected(false);
					canvasView.addItem(oldItem);
					canvasView.applyToItems(getBaseContext(), canvasRect,
							shapePath);
					canvasView.hideHandle(index);
					canvasView.invalidate();
					index++;
				}
			}
		}
	}

	/**
	 * Hides only the first visible panel, checked in the order edit, filter, style, sticker,
	 * bottom bar, photo. isShown is false when the view or any ancestor is hidden, so a panel
	 * inside a hidden parent is skipped.
	 */
	private void dismissPanels() {
		canvasView.setFreeHandDrawMode(false);
		canvasView.setFreeHandDrawMode(false);
		if (editPanel.isShown()) {
			editPanel.setVisibility(View.GONE);
		} else if (filterPanel.isShown()) {
			filterPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (bottomBar.isShown()) {
			bottomBar.setVisibility(View.GONE);
		} else if (photoPanel.isShown()) {
			photoPanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	private String toHexColor(final int initialColor) {
		// ~0 has every bit set, so the AND leaves the colour unchanged. %X prints the int as
		// unsigned hex, so 0xFFF31919 becomes "#FFF31919", with alpha included.
		return String.format("#%06X",
				~0 & initialColor);
	}

	/**
	 * Renders the canvas view at its current size. Before layout the width and height are 0, and
	 * createBitmap throws IllegalArgumentException.
	 */
	private Bitmap captureCanvas() {
		Bitmap mainBitmap = Bitmap.createBitmap(canvasView.getWidth(),
				canvasView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(mainBitmap);
		canvasView.draw(tempCanvas);
		return mainBitmap;
	}

	@Override
	public void onShapeSelected(int selecetdCollage) {
		// Picking the current frame again skips all rebuilding; either way the photo panel closes.
		if (this.collageIndex != selecetdCollage) {
			this.collageIndex = selecetdCollage;

			Bitmap bm = loadBitmapResource(collageIndex, true);
			canvasView.setGridBitmap(bm,
					collageIndex);
			// The same textureRes is masked again to the new frame's shape.
			canvasView
					.setBackgroundBitmap(createShadowBitmap(createTiledBackground(textureRes)));
			rebuildFrame(collageIndex);
			canvasView.invalidate();
		}
		photoPanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean changed = true;
		// Results other than RESULT_OK only set this activity's own result to cancelled. Request
		// codes 100 and 105 both expect a "path" extra, and 101 expects "savepath".
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK && data != null
						&& data.getStringExtra("path") != null) {
					new LoadPathPhotoTask(this).execute(data.getStringExtra("path"));
				}
				break;
			case 101:
				// data or its extras can be null here; the resulting exception is caught and
				// printed.
				try {
					String savepath = data.getExtras().getString("savepath");
					if (savepath != null) {
						new ReloadPhotoTask(this,savepath).execute(savepath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadPhotoTask7(this, path)
								.execute(path);
					}
				}
				break;
			case 200:
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						changed = bundle.getBoolean("bitmapchanged");
					}
				}
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onClick(final View v) {
		// Only the drawing panel and its undo, redo, brush size and brush colour buttons switch
		// free-hand mode on. Every other button switches it off.
		if(v.getId() == R.id.filters) {
			if(filterPanel.isShown()){
				canvasView.setFreeHandDrawMode(false);
				filterPanel.setVisibility(View.GONE);
			}else{
				canvasView.setFreeHandDrawMode(true);
				editPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomBar.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.VISIBLE);
				filterPanel.startAnimation(AnimationUtils.loadAnimation(
								getApplicationContext(),R.anim.animups));
			}
		}else if(v.getId() == R.id.stcikers){
			canvasView.setFreeHandDrawMode(false);
			if(stickerPanel.getVisibility() == View.VISIBLE){
				stickerPanel.setVisibility(View.GONE);
			}else {
				editPanel.setVisibility(View.GONE);
				bottomBar.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				showStickerDialog();
			}
		}else if(v.getId() == R.id.stickergrids){
			stickerPanel.setVisibility(View.GONE);
		}else if(v.getId() == R.id.chngerimgs){
			canvasView.setFreeHandDrawMode(false);
			if(photoPanel.getVisibility() == View.VISIBLE){
				photoPanel.setVisibility(View.GONE);
			}else{
				editPanel.setVisibility(View.GONE);
				bottomBar.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.VISIBLE);
				photoPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(),R.anim.animups));
			}
		}else if(v.getId() == R.id.txtuersbybacjk){
			canvasView.setFreeHandDrawMode(false);
			if(stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			}else{
				stylePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(),R.anim.animups));
				editPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomBar.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);
				filterPanel.setVisibility(View.GONE);

			}
		}else if(v.getId() == R.id.colimgers){
			stylePanel.setVisibility(View.GONE);
		}
		else if(v.getId() == R.id.editfonte){
			canvasView.setFreeHandDrawMode(false);
			if(editPanel.getVisibility() == View.VISIBLE) {
				editPanel.setVisibility(View.GONE);
			}else{
				bottomBar.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				showFontDialog();
			}
		}else if(v.getId() == R.id.clinundos){
			canvasView.setFreeHandDrawMode(true);
			canvasView.undo();
		}
		else if(v.getId() == R.id.redclicks){
			canvasView.setFreeHandDrawMode(true);
			canvasView.redo();
		}
		else if(v.getId() == R.id.dncliks){
			canvasView.setFreeHandDrawMode(false);
			if (filterPanel.isShown()) {
				filterPanel.setVisibility(View.GONE);
			}
		}else if(v.getId() == R.id.imgbrsshviwsizes){
			canvasView.setFreeHandDrawMode(true);
			if (brushSeekBar.isShown()) {
				brushSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSeekBar.setVisibility(View.VISIBLE);
			}
		}else if(v.getId() == R.id.imviwcolbtns){
			canvasView.setFreeHandDrawMode(true);
			isBackgroundColor = false;
			showColorPicker();
		}else if(v.getId() == R.id.imgbtns){
			addTextSticker();
			editPanel.setVisibility(View.INVISIBLE);
			editPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.tobmanims));
			bottomBar.setVisibility(View.VISIBLE);
		}else if(v.getId() == R.id.colimgviwers){
			canvasView.setFreeHandDrawMode(false);
			isBackgroundColor = true;
			showColorPicker();
		}else if(v.getId() == R.id.imgforfnter){
			bottomBar.setVisibility(View.GONE);
		}else if(v.getId() == R.id.btnforsaves){
			try {
				// Example: a 3-cell frame with two photos placed gives nextIndex 3, and 3 <= 3
				// shows the toast.
				if (nextIndex <= canvasView.getNumberOfRectInFrame()) {
					Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
				} else {
					if (captureCanvas() != null) {
						try {
							saveBitmapAsync(captureCanvas());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(this,"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
					}
				}
			} catch (Exception e) {
			}
		}
	}


	@SuppressLint("NewApi")
	private void showFontDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.fwetrisl1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout rlBackColor = (RelativeLayout) textDialog
				.findViewById(R.id.fnttxtcollers);
		ViewGroup.LayoutParams layoutParams = rlBackColor.getLayoutParams();
		// The colour area takes screenHeight/2.2 of the height, truncated: 1920 gives 872.
		layoutParams.height = (int) (Cotrionaxq1.screenHeight / 2.2);
		keyboardButton = (ImageView) textDialog
				.findViewById(R.id.kyboards);
		fontStyleButton = (ImageView) textDialog
				.findViewById(R.id.txtstyles);
		textColorButton = (ImageView) textDialog
				.findViewById(R.id.txtcolor);
		backColorButton = (ImageView) textDialog
				.findViewById(R.id.backtxtcolor);
		shadowColorButton = (ImageView) textDialog
				.findViewById(R.id.shocilors);
		lineTextButton = (ImageView) textDialog
				.findViewById(R.id.lintxts);
		okColorButton = (ImageView) textDialog
				.findViewById(R.id.okaycolors);
		textPreview = (Cotqiotraxe1) textDialog
				.findViewById(R.id.pictureedits);
		textGrid = (GridView) textDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView) textDialog
				.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) textDialog
				.findViewById(R.id.gridcolids);
		backColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.outlinbackcolors);
		backColorPanel = (LinearLayout) textDialog
				.findViewById(R.id.bckcolors);
		opacitySeekBar = (SeekBar) textDialog
				.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textDialog
				.findViewById(R.id.shkbarids);
		textPreview.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener3(
				this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowSeekBarListener3(this));
		okColorButton.setOnClickListener(new TextConfirmListener(this));
		backColorButton.setOnClickListener(new PanelOneClickListener(this));
		shadowColorButton.setOnClickListener(new PanelTwoClickListener(this));
		lineTextButton.setOnClickListener(new AlignToggleListener3(
				this));
		textColorButton
				.setOnClickListener(new PanelThreeClickListener(this));
		fontStyleButton.setOnClickListener(new PanelFourClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleListener2(
				this));

		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		 // Forces the soft keyboard open so that text can be typed at once.
		 imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static void hideKeyboardFor(Context con, View vi){
        InputMethodManager inputMgr = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder binder = vi.getWindowToken();
        inputMgr.hideSoftInputFromWindow(binder, 0);
    }
	
	private ImageView changeImageButton, textStyleButton;

	ImageView stickerButton;

	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.fiotsasz1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {

			// Reassigns the shared ad field to the dialog's ad view, so onPause, onResume and
			// onDestroy act on the ad most recently shown.
			nativeAdView = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			nativeAdView.loadAd(adRequest);

		} else {
			nativeAdView = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_medium);
			nativeAdView.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.girdviwfortivkers);
		// Passing this activity as the listener routes grid taps to onStickerSelected.
		stickerAdapter = new StickerAdapter(this, R.layout.fwetrish1,
				StickerData.stickerIds, this);

		stickerGrid.setAdapter(stickerAdapter);

		sticker1View = (ImageView) stickerDialog.findViewById(R.id.sticker_1);
		sticker2View = (ImageView) stickerDialog.findViewById(R.id.sticker_2);
		sticker3View = (ImageView) stickerDialog.findViewById(R.id.sticker_3);
		sticker4View = (ImageView) stickerDialog.findViewById(R.id.sticker_4);
		sticker5View = (ImageView) stickerDialog.findViewById(R.id.sticker_5);

		sticker1View.setOnClickListener(new StickerSetOneListener(this));
		sticker4View.setOnClickListener(new StickerSetTwoListener(this));
		sticker2View.setOnClickListener(new StickerSetThreeListener(this));
		sticker3View.setOnClickListener(new StickerSetFiveListener(this));
		sticker5View.setOnClickListener(new StickerSetFourListener(this));

		stickerDialog.show();
	}
	
	@Override
	public void onFontSelected(Object font) {
		// font.toString() must be an asset path such as those in fontPaths. A missing asset makes
		// createFromAsset throw.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				font.toString());
		textPreview.setTypeface(typeface);
	}

	@Override
	public void onTextColorChanged(int color) {
		// A palette entry equal to "#123123" opens the full picker, starting at red, instead of
		// being applied as a colour.
		if (Color.parseColor("#123123") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000,
					true, new TextColorListener4(this)).show();
		} else
			textPreview.setTextColor(color);
	}

	@Override
	public void onBackgroundColorChanged(int color) {
		// "#f2f1f0" opens the full picker and "#123123" clears the background to transparent. Any
		// other entry is applied directly.
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED,
					true, new BackgroundColorListener4(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			textPreview.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			textPreview.setBackgroundColor(color);
		}
		// Resets opacity to full (255) after every colour change. setProgress notifies the seek
		// bar listener only when the value actually changes.
		opacitySeekBar.setProgress(255);
	}

	/**
	 * A view that has not been measured is measured with UNSPECIFIED specs to its natural size and
	 * laid out at the origin. A measured view is drawn at its current size. A size of 0 in either
	 * branch makes createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	@Override
	public void onShadowColorChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED,
					true, new ShadowColorListener5(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			// A radius of 0.01 gives an almost unblurred shadow, offset 3 px left and 3 px down.
			textPreview.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			textPreview.setShadowLayer(0.01f, -3, 3, color);
		}
		shadowSeekBar.setProgress(255);
	}

	private void saveBitmapAsync(final Bitmap bitmap) {
		// SaveCollageTask receives the capture and this activity and runs as an AsyncTask, so the
		// write happens off the UI thread.
		new SaveCollageTask(this, this, bitmap)
				.execute(new Void[0]);
	}

	@Override
	public void onPause() {
		// Ads are paused before super.onPause and resumed after super.onResume, so they run only
		// while the screen is active.
		if (nativeAdView != null) {
			nativeAdView.pause();
		}
		if (bottomAdView != null) {
			bottomAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (nativeAdView != null) {
			nativeAdView.resume();
		}
		if (bottomAdView != null) {
			bottomAdView.resume();
		}
	}

	final void showAdOrLoad() {
		// Show ad if it is loaded. Otherwise, load a new ad.
		if ((interstitialAd != null) && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Request a new ad and load InterstitialAd.
	 */
	final void loadInterstitialAd() {
		// Requires interstitialAd to exist, as onCreate ensures. When an ad is already loaded the
		// request is skipped.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

}
