/*
 * Runs a collage editor. It loads the frame picked by the launching intent into the shape view,
 * textures the frame's background, and lets the user fill its cells with photos, add stickers and
 * text, draw freehand and save the composed view. Tapping a cell stores its index and opens an
 * image picker, and the result comes back through onActivityResult to a background task. Photos
 * are clipped to the cell outline built from polygon points scaled by scaleX and scaleY, which
 * mapRectToCanvas writes, so that call has to run before any outline is built. Picking another
 * frame reloads the frame and background and refits the existing photos.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.Window;
import android.view.Gravity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;
import jalvira.carframe.car.style.photo.editor.StickerAdapter;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.StickerLink;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;
import jalvira.carframe.car.style.photo.editor.TextSticker;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class FiveOfMainMethids extends Activity implements
		View.OnClickListener, ShapeSelectListener, IntPairListener,
		ItemChosenCallback {
	LoadingDialog flipDialog;
	/**
	 * Folder from AppConfig2.appFolderPath; onCreate creates it if absent.
	 */
	private static File cacheDir;
	ImageView stickerButton,keyboardButton,styleButton,colorButton,backColorButton,shadowColorButton,textLinesButton,okColorButton;
	Animation bounceAnim;
	Cotqiotraxe1 textPreview;
	Dialog fontDialog;
	private Dialog stickerDialog;
	GridView fontGrid,colorGrid,bgColorGrid,shadowColorGrid;
	TextFontAdapter fontAdapter;
	TextColorAdapter textColorAdapter;
	boolean isDirty;
	BackgroundColorAdapter backgroundColorAdapter;
	ShadowColorAdapter shadowColorAdapter;
	LinearLayout bgColorPanel,shadowColorPanel;
	/**
	 * Last text-background and text-shadow colors chosen in the text dialog; set to
	 * Color.TRANSPARENT when the clearing swatch is picked, and both start at 0.
	 */
	int backgroundColor,shadowColor;
	private SeekBar opacitySeekBar,shadowSeekBar;
	/**
	 * Texture drawn behind the frame. It is picked at random once in onCreate and reused by
	 * onShapeSelected so the background stays the same across frame changes.
	 */
	int textureResId;
	/**
	 * isShadowMode selects which stored color openColorPicker shows: "color_2" when true,
	 * "color_1" when false.
	 */
	boolean isShadowMode,isEnabled = true;
	LoadingDialog saveDialog;
	private CarFrameApplication2 frameCalculator;
	StickerItem selectedSticker;
	private LinearLayout swatchContainer;
	private EditText textInput;
	private TextSticker textSticker;
	private String fontName;
	private View filterPanel, textPanel, stickerPanel, menuPanel;
	private LinearLayout textEditPanel, bottomPanel;
	Context appContext;
	int selectedMode = 1;
	private SharedPreferences sharedPrefs;
	SharedPreferences.Editor prefsEditor;
    private Bitmap collageBitmap;
	ImageView editFontButton,saveButton;
	private ImageView changeImageButton, textButton;
	/**
	 * nextStickerId starts at 1 and grows by one for each photo added by addPathSticker; saving
	 * needs it to exceed the frame's cell count. collageIndex is used directly as a drawable
	 * resource id, and 0 means no frame was passed. selectedIndex is the 1-based cell index from
	 * onIntPair, read as [selectedIndex - 1].
	 */
	private int nextStickerId = 1, photoType, collageIndex, selectedIndex;
	Bitmap cachedBitmap;
	int pendingIndex;
	private SeekBar sizeSeekBar;
	String pendingPath;
	private float density;
	/**
	 * Touch position saved by onItemChosen; placeStickerOnPath hit-tests its center against the
	 * cell shape.
	 */
	private TouchSnapshot touchTracker;
	FiveOfXmlShapes shapeView;
	private ArrayList pendingList = new ArrayList();
	/**
	 * Ratio of view pixels to frame-bitmap pixels, written as a side effect of mapRectToCanvas and
	 * read by every outline builder.
	 */
	private float scaleX,scaleY;
	private NativeExpressAdView topAdView,dialogAdView;
	private InterstitialAd interstitialAd;
	private String[] fontLabels = { "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv" };
	String[] fontFilePaths = { 
			"fonts/luv01.ttf",
			"fonts/luv02.otf", 
			"fonts/luv03.TTF", 
			"fonts/luv04.otf", 
			"fonts/luv05.ttf",
			"fonts/luv06.otf", 
			"fonts/luv07.TTF", 
			"fonts/luv08.ttf",
			"fonts/luv09.ttf",
			"fonts/luv10.ttf",
			"fonts/luv11.otf",
			"fonts/luv12.ttf",
			"fonts/luv13.ttf",
			"fonts/luv14.otf",
			"fonts/luv15.ttf",
			"fonts/luv16.ttf",
			"fonts/luv17.ttf",
			"fonts/luv18.otf",
			"fonts/luv19.ttf",
			"fonts/luv20.ttf",
			"fonts/luv21.ttf",
			"fonts/luv22.ttf",
			"fonts/luv23.ttf",
			"fonts/luv24.ttf",
			"fonts/luv25.otf",
			"fonts/luv26.ttf",
			"fonts/luv27.ttf",
			"fonts/luv28.ttf",
			"fonts/luv29.otf",
			"fonts/luv30.otf",
			"fonts/luv31.ttf",
			"fonts/luv32.ttf",
			"fonts/luv33.otf",
			"fonts/luv34.otf",
			"fonts/luv35.ttf",
			"fonts/luv36.ttf",
			"fonts/luv37.ttf",
			"fonts/luv38.ttf",
			"fonts/luv39.ttf"
			};
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private ImageView sticker1View,sticker2View,sticker4View,sticker3View,sticker5View;
	/**
	 * Display size from readDisplaySize; used as the decode target size for photos and as the
	 * extent for mapRectToCanvas.
	 */
	private Point screenSize;
	/**
	 * When true, onStickerSelected adds nothing and only redraws.
	 */
	boolean useDirectDraw = false;
    /**
     * Returns a uniformly chosen element. An empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        Random rand = new Random();
        int randomIndex = rand.nextInt(array.length);
        return array[randomIndex];

    }

    /**
     * Swaps a tapped photo item for a new photo clipped to shapePath. The cell point gives a
     * zero-size anchor rect, and mapRectToCanvas turns it into view coordinates and refreshes
     * scaleX/scaleY. selectedIndex must be at least 1, because 0 would index row -1 and throw.
     */
    void placeStickerOnPath(String stickerPath, Path shapePath, Object item) {
		float[][] allPoints = frameCalculator.getShapePoints(collageIndex);
		float tapX = allPoints[selectedIndex - 1][0];
		float tapY = allPoints[selectedIndex - 1][1];

		RectF stickerRect = new RectF(tapX, tapY, tapX, tapY);
		Bitmap bmp = BitmapUtils.loadBitmap(this, screenSize.x, screenSize.y, true, null, stickerPath);
		RectF scaledRect = mapRectToCanvas(screenSize, stickerRect);

		// Build clipping region
		Region clipRegion = new Region();
		RectF pathBounds = new RectF();
		shapePath.computeBounds(pathBounds, true);
		// Region.setPath needs a clip region, so the path's own bounds, truncated to ints, are
		// used so the region covers the whole outline.
		clipRegion.setPath(shapePath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));

		// Replace the item only if the touch lies inside the shape
		for (int i = 0; i < allPoints.length; i++) {
			// When the last tap center lies outside the region nothing changes, and the old item
			// stays in place.
			if (clipRegion.contains((int) touchTracker.getCenterX(), (int) touchTracker.getCenterY())) {
				StickerItem newItem = new StickerItem(bmp, getResources());
				newItem.setFrameRect(stickerRect);

				// Keep the replaced item's link
				StickerLink link = ((StickerItem) item).getLink();
				if (link == null) {
					link = shapeView.getItemInfo(item);
				}

				shapeView.getItems().remove(item);
				newItem.setImagePath(stickerPath);
				newItem.setSticker(false);
				newItem.setResizable(false);

				// Register and apply shape clipping
				shapeView.addItem(newItem);
				shapeView.applyToItems(getBaseContext(), scaledRect, shapePath);

				// Restore sticker-shape link
				if (link != null) {
					newItem.setLink(link);
				}
				break;
			}
		}
	}
    /**
     * Adds a newly picked photo to the selected cell and clips it to the cell's polygon.
     * mapRectToCanvas runs first because the outline below reads the scaleX/scaleY it writes. Each
     * point (px, py) maps to (px*scaleX + contentBounds.left, py*scaleY + contentBounds.top); for
     * example scaleX 1.5, left 20 and px 100 give x = 170.
     */
    void addPathSticker(String stickerPath) {
        float[][] allPoints = frameCalculator.getShapePoints(collageIndex);
        float[][][] pointGroups = CollageFrames.getPolygons(collageIndex);
        boolean toggle = true;  // the first point starts the outline
        Path shapePath = new Path();

        float tapX = allPoints[selectedIndex - 1][0];
        float tapY = allPoints[selectedIndex - 1][1];
        RectF stickerRect = new RectF(tapX, tapY, tapX, tapY);
        Bitmap bmp = BitmapUtils.loadBitmap(this, screenSize.x, screenSize.y, true, null, stickerPath);
        RectF scaledRect = mapRectToCanvas(screenSize,stickerRect);

         // Polygon of the chosen cell; its point list is 0-based, while selectedIndex is 1-based.
         float[][] pathPoints= pointGroups[selectedIndex-1];

        for (int j = 0; j < pathPoints.length; j++) {
            if (toggle) {
                shapePath.moveTo(pathPoints[j][0] * scaleX + shapeView.contentBounds.left, pathPoints[j][1] * scaleY + shapeView.contentBounds.top);
                toggle = !toggle;
            } else {
                shapePath.lineTo(pathPoints[j][0] * scaleX + shapeView.contentBounds.left, pathPoints[j][1] * scaleY + shapeView.contentBounds.top);
            }
        }

        StickerItem sticker = new StickerItem(bmp, getResources());

        sticker.setFrameRect(stickerRect);
        sticker.setSticker(false);
        sticker.setImagePath(stickerPath);
        sticker.setResizable(false);
        shapeView.addItem(sticker);
        shapeView.applyToItems(getBaseContext(), scaledRect, shapePath);
        // Marks the cell as filled using the same 0-based index.
        shapeView.markCellFilled(selectedIndex-1);
        // Net effect of these two lines: nextStickerId rises by exactly one per call, and setCount
        // receives the value from before the increment.
        shapeView.setCount(nextStickerId++);
        nextStickerId = nextStickerId++;
    }

    /**
     * Sets up the editor in a fixed order. Ads and folders come first, then the frame id from the
     * extras, the shape view and controls, and the display size. initCells needs screenSize and
     * the placeholder, so it follows readDisplaySize. The textured background comes last because
     * createTextureMask reads the frame bitmap that is already set on the view.
     */
    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fivec05);
		sharedPrefs = getSharedPreferences("myshare",
				Context.MODE_PRIVATE);
		prefsEditor = this.sharedPrefs.edit();
		shadowColor = backgroundColor = 0;
		AppConfig2.editorStarted = true;
		// When offline, the ad slot is collapsed by setting its height to 0 rather than requesting
		// an ad.
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {

			topAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			topAdView.loadAd(adRequest);

		} else {
			topAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			ViewGroup.LayoutParams params = topAdView.getLayoutParams();
			params.height = 0;
		}

		// The interstitial is created and a load is started right away, so showAd can display it
		// later.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdClosedListener2(this));
		loadInterstitialAd();
		appContext = (Context) this;
		this.frameCalculator = new CarFrameApplication2();

		cacheDir = new File(AppConfig2.appFolderPath);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

        File myFile = new File(AppConfig2.tempFolderPath);
        if (!myFile.exists()) {
            myFile.mkdirs();
        }

        menuPanel = findViewById(R.id.incled_f);

		// Defaults to 0 (no frame) unless the intent carries a "COLLAGE" extra; photoType is read
		// only alongside it.
		collageIndex = 0;

		Bundle collageData = getIntent().getExtras();
		if ((collageData != null) && collageData.containsKey("COLLAGE")) {
			photoType = collageData.getInt("PHOTO_TYPE");
			collageIndex = collageData.getInt("COLLAGE");
		}
		shapeView = findViewById(R.id.photimahe);
		shapeView.setItemListener(this);
        shapeView.setCellListener(this);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Freehand draw color, defaulting to 0xFFF31919 until the color picker stores one.
		int lastColor = prefs.getInt("color_1", 0xFFF31919);
		shapeView.setDrawColor(lastColor);
		this.sizeSeekBar = findViewById(R.id.sekbrforbrhshizs);
		// Brush size range 0–50, starting at 10; SizeSeekListener handles changes.
		this.sizeSeekBar.setMax(50);
		this.sizeSeekBar.setProgress(10);
		this.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
		bounceAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bouncer);

		changeImageButton = (ImageView) findViewById(R.id.chngerimgs);
		textButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		editFontButton = (ImageView) findViewById(R.id.editfonte);
		stickerButton = (ImageView) findViewById(R.id.stcikers);
		saveButton = (ImageView) findViewById(R.id.btnforsaves);

		changeImageButton.startAnimation(bounceAnim);
		textButton.startAnimation(bounceAnim);
		editFontButton.startAnimation(bounceAnim);
		saveButton.startAnimation(bounceAnim);
		stickerButton.startAnimation(bounceAnim);
		textPanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		this.bottomPanel = findViewById(R.id.fnters);
		this.swatchContainer = findViewById(R.id.linttxterids);
		populateTextureList();
		textPanel.setVisibility(View.GONE);
		filterPanel = findViewById(R.id.incled_a);
		this.screenSize = readDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
		Bitmap picturePlaceholder = loadBitmapResource(R.drawable.photoads, false);
		// Only a non-zero id is decoded as a frame; decoding uses density scaling (scaleFlag
		// true).
		if (collageIndex != 0) {
			collageBitmap = loadBitmapResource(collageIndex, true);
			shapeView.setFrameBitmap(collageBitmap);
			shapeView.invalidate();
		}


		textInput = (EditText) findViewById(R.id.editorids);
		setupTextListeners();
		pendingList.clear();
		textEditPanel = findViewById(R.id.incled_b);
		textEditPanel.setVisibility(View.INVISIBLE);
		// Lays out the frame's cells, with the placeholder image shown in empty ones.
		shapeView.initCells(collageIndex, picturePlaceholder, screenSize);
		density = getResources().getDisplayMetrics().density;
		// When the random draw is txtpltfont, col_texture02 is used in its place.
		if ((textureResId = pickRandom(AppConfig2.textureIds)) == R.drawable.txtpltfont) {
			textureResId = R.drawable.col_texture02;
		}
		shapeView.setBackground(blurShadow(createTextureMask(textureResId)));
		shapeView.invalidate();

		LinearLayout frameThumbnailContainer = findViewById(R.id.linfrmdids);
		ThumbnailPanel.populate(this,frameThumbnailContainer, this, photoType);

	}
	/**
	 * Text changes go to TextInputWatcher, and focus changes go to FocusDismissListener.
	 */
	private void setupTextListeners() {
		this.textInput.addTextChangedListener(new TextInputWatcher(this));
		this.textInput.setOnFocusChangeListener(new FocusDismissListener(this));
	}

	/**
	 * Hides the soft keyboard attached to textInput's window.
	 */
	final void hideKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
	}

	@SuppressLint({ "InflateParams" })
	private void populateTextureList() {

		if (swatchContainer != null) {
			swatchContainer.removeAllViews();
		}
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppConfig2.textureIds.length; i++) {

			RelativeLayout view = (RelativeLayout) layoutInflater.inflate(R.layout.fiotsadss1, null);
			// Each swatch's id is its index into AppConfig2.textureIds.
			view.setId(i);

			view.setOnClickListener(new FrameClickListener(this));
			((ImageView) view.findViewById(R.id.picimgers)).setImageResource(AppConfig2.textureIds[i]);
			swatchContainer.addView(view);
		}
	}

	/**
	 * Tiles the texture over a bitmap the size of the frame, then copies the frame's transparency.
	 * Each pixel that exactly equals Color.TRANSPARENT (0x00000000) in the frame becomes
	 * transparent in the result, and every other pixel keeps the texture. A pixel with alpha 0 but
	 * non-zero color bits does not count as transparent. Two int arrays of width*height are
	 * allocated, so memory grows with frame size.
	 */
	protected Bitmap createTextureMask(int textureResId) {
		Bitmap frameBitmap = shapeView.getFrameBitmap();

		int width = frameBitmap.getWidth();

		Rect bounds = new Rect(0, 0, width, frameBitmap.getHeight());

		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(textureResId);
		// REPEAT on both axes tiles a small texture to fill the bounds instead of stretching it.
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		Bitmap maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(maskBitmap);
		drawable.setBounds(bounds);
		drawable.draw(canvas);

		int[] srcPixels = new int[bounds.width() * bounds.height()];
		frameBitmap.getPixels(srcPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		int[] dstPixels = new int[bounds.width() * bounds.height()];
		maskBitmap.getPixels(dstPixels, 0, bounds.width(), 0, 0,  bounds.width(), bounds.height());

		for (int i = 0; i < srcPixels.length; i++) {
			if (srcPixels[i] == Color.TRANSPARENT) {
				dstPixels[i] = Color.TRANSPARENT;
			}
		}
		maskBitmap.setPixels(dstPixels, 0, bounds.width(), 0, 0,bounds.width(), bounds.height());

		return maskBitmap;
	}

	/**
	 * Adds a dark glow: extractAlpha with a radius-15 SOLID blur returns the blurred alpha and, in
	 * offset, where it must be drawn. That mask is painted black, and the source is drawn on top
	 * at (0,0). The output has the source's size, so any blur spreading past the edges is cut off.
	 */
	public Bitmap blurShadow(Bitmap source) {
		Bitmap shadowBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadowBitmap);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		blurPaint.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];
		Bitmap alpha = source.extractAlpha(blurPaint, offset);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		canvas.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
		// The alpha bitmap is only needed for this one draw, so it is recycled at once.
		alpha.recycle();
		canvas.drawBitmap(source, 0, 0, null);
		return shadowBitmap;
	}

	/**
	 * Same transparency copy as createTextureMask, but over a solid color instead of a tiled
	 * texture.
	 */
	protected Bitmap fillBackgroundColor(int color) {

		Bitmap frameBitmap = shapeView.getFrameBitmap();
		int width = frameBitmap.getWidth();

		Rect bounds = new Rect(0, 0, width, frameBitmap.getHeight());
		Bitmap maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(maskBitmap);
		canvas.drawColor(color);

		int[] srcPixels = new int[bounds.width() * bounds.height()];
		frameBitmap.getPixels(srcPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		int[] dstPixels = new int[bounds.width() * bounds.height()];
		maskBitmap.getPixels(dstPixels, 0, bounds.width(), 0, 0,  bounds.width(), bounds.height());

		for (int i = 0; i < srcPixels.length; i++) {
			if (srcPixels[i] == Color.TRANSPARENT) {
				dstPixels[i] = Color.TRANSPARENT;
			}
		}
		maskBitmap.setPixels(dstPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return maskBitmap;
	}

	@Deprecated
	@SuppressLint({ "NewApi" })
	private static Point readDisplaySize(Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;

	}

	/**
	 * Decodes a drawable as RGB_565, which uses 2 bytes per pixel instead of 4 and has no alpha
	 * channel. scaleFlag true lets BitmapFactory scale to the screen density; false keeps the
	 * source pixel size.
	 */
	private Bitmap loadBitmapResource(int imageResId, boolean scaleFlag) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaleFlag) {
			options.inScaled = true;
        }  else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), imageResId, options);
	}

	public void openColorPicker() {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The stored color is chosen by isShadowMode ("color_2" when true, "color_1" otherwise),
		// and the dialog opens on it.
		int selectedColor = isShadowMode ? prefs.getInt("color_2", 0xFFF31919) : prefs.getInt("color_1", 0xFFF31919);
		// The picked color is handled by ColorSaveListener, which receives the same preferences
		// instance.
		new AmbilWarnaDialog(this,selectedColor, true,  new ColorSaveListener(this,prefs)).show();
	}

	@Override
	public void onItemChosen(Object selectedItem, TouchSnapshot touchPoint,int depth) {
        if (selectedItem!= null) {
            if (selectedItem instanceof StickerItem && !((StickerItem) selectedItem).isSticker()) {
                selectedSticker = (StickerItem)selectedItem;
                touchTracker = touchPoint;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.fiotsasw1);
                // Not cancelable, so back or an outside tap won't close it; each action listener
                // is given the dialog to dismiss.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout effectLayout = dialog.findViewById(R.id.eftdialogs);
                LinearLayout photoReplaceLayout = dialog.findViewById(R.id.photorepalces);
                LinearLayout cancelLayout = dialog.findViewById(R.id.canslphotoos);
                cancelLayout.setOnClickListener(new CancelClickListener(this, dialog));
                LinearLayout flipLayout = dialog.findViewById(R.id.photoflieper);
                flipLayout.setOnClickListener(new ConfirmFlipClickListener(this, dialog, selectedItem));
                effectLayout.setOnClickListener(new EditPhotoClickListener(this, dialog, selectedItem));
                photoReplaceLayout.setOnClickListener(new ActivityLaunchClickListener(this, dialog));

            } else {
                Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
                dialog.setContentView(R.layout.fiotsasb1);

                TextView titleView = (TextView) dialog.findViewById(R.id.namhedertxtview);
                TextView messageView = (TextView) dialog.findViewById(R.id.watermrktxtviews);

                Button noButton = (Button) dialog.findViewById(R.id.nowatermarks);
                noButton.setText("No");

                titleView.setText("Remove Sticker...!");
                messageView.setText("Are You Sure You Want to Remove This Sticker.?");

                noButton.setOnClickListener(new DismissClickListener(this, dialog));

                Button removeButton = (Button) dialog.findViewById(R.id.okaywatermarks);
                removeButton.setText("Remove");

                removeButton.setOnClickListener(new RemoveItemClickListener(this, selectedItem, dialog));
                dialog.show();

            }
        }

	}
	/**
	 * Ubhais mirrors vertically (y scale -1), and Aaadis mirrors horizontally (x scale -1). Any
	 * other mode returns the same instance unchanged, so callers can't assume they got a new
	 * bitmap.
	 */
	public static Bitmap flipBitmap(Bitmap source, FiveFlipMode action) {
		 Matrix matrix = new Matrix();
		 if (action == FiveFlipMode.Ubhais) {
	            matrix.preScale(1.0f, -1.0f);
	            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	        } else if (action == FiveFlipMode.Aaadis) {
	            matrix.preScale(-1.0f, 1.0f);
	            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	        }
	    return source;
	}

	final Point getScreenSize() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	/**
	 * Scale per axis = (screen size minus twice the content offset, truncated to int) / frame
	 * size. For example, width 1080, contentBounds.left 40 and frame width 500 give (1080-80)/500
	 * = 2.0. The scales are stored in scaleX/scaleY, and left/top map as value*scale + offset, so
	 * rect.left 100 becomes 240. A zero-size frame would make both scales infinite.
	 */
	public RectF mapRectToCanvas(Point screenSize, RectF rect) {
		RectF canvasRect = new RectF();
		Bitmap frameBitmap = shapeView.getFrameBitmap();
		float screenWidth = screenSize.x;
		float screenHeight = screenSize.y;
		float frameHeight = (float) (frameBitmap.getHeight() / 1);
		float frameWidth = (float) (frameBitmap.getWidth() / 1);
		float finalHeight = (((float) ((int) (screenHeight - (shapeView.contentBounds.top * 2.0f)))) * 1.0f) / frameHeight;
		float finalWidth = (((float) ((int) (screenWidth - (shapeView.contentBounds.left * 2.0f)))) * 1.0f) / frameWidth;
		this.scaleX = finalWidth;
		this.scaleY = finalHeight;
		float left = rect.left;
		float right = rect.right;
		float top = rect.top;
		float bottom = rect.bottom;
		canvasRect.set(left * finalWidth + shapeView.contentBounds.left, top * finalHeight + shapeView.contentBounds.top,shapeView.contentBounds.right + (finalWidth * right), shapeView.contentBounds.bottom + (finalHeight * bottom));
		return canvasRect;
	}

	@Override
	public void onIntPair(int action, int flag) {
		selectedIndex = flag;
        textEditPanel.setVisibility(View.GONE);
		filterPanel.setVisibility(View.GONE);
		shapeView.setFreeHandDrawMode(false);
		openImagePicker();
	}
	/**
	 * Request code 100 is the one onActivityResult hands to LoadFileTask.
	 */
	private void openImagePicker() {
		Intent intent = new Intent(this, Cotrionaxu1.class);
		startActivityForResult(intent, 100);
	}

	@Override
	public void onStickerSelected(int stickerResId) {
		if (useDirectDraw) {
		} else {
			StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), stickerResId), getResources());

			shapeView.addItem(sticker);
            sticker.setResizable(false);
            sticker.setSticker(true);
			int[] size = new int[2];
            size[0] = shapeView.getFrameBitmap().getWidth();
            size[1] = shapeView.getFrameBitmap().getHeight();
			shapeView.applyIfFlagged(this, true,size);

            if (stickerDialog.isShowing()){
                stickerDialog.dismiss();
            }

		}
		// Force redraw now that the sticker is added
		shapeView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View v) {
		handleBack();
	}

	/**
	 * Adds the typed text as a resizable sticker; empty text only shows a toast. The color comes
	 * from "color_2", and the size is 35dp in pixels. On a 1080x1920 screen with density 3.0:
	 * textSize 105, and the start rect is (540-210, 960-50, 540+100, 960) = (330, 910, 640, 960).
	 */
	public void addTextSticker() {
		shapeView.setFreeHandDrawMode(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = this.screenSize.x / 2;
			int centerY = this.screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			int selectedColor = prefs.getInt("color_2", 0xFFF31919);
			String hexColor = colorToHex(selectedColor);
			int textSize = (int) (35.0f * this.density);
			this.textSticker = new TextSticker(text, this.fontName, textSize, selectedColor, hexColor,res, getBaseContext());
			this.textSticker.setResizable(true);
            this.textSticker.setResizable(true);
			this.shapeView.addItem(this.textSticker);
			this.shapeView.applyToItems(this, new RectF((float) centerX - (((float) textSize) * 2.0f),centerY - 50,centerX + 100,(float) centerY), null);
			this.shapeView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		try {			
			FileUtils.deleteFileOrDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/temp");
		} catch (Exception ex) {		
		}

		if (topAdView != null) {
			topAdView.destroy();
		}
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * Refits photo items onto the cells of a new frame. The item list is copied before
	 * removeBackItems so the loop is not affected by that removal. Photos are re-added in list
	 * order to cells 0, 1, 2…, each with a rebuilt outline. Only photo items are re-added here,
	 * and only while i is below the new frame's polygon count.
	 */
	private void restoreStickers(int collageIndex) {
		float[][] points = this.frameCalculator.getShapePoints(collageIndex);
		float[][][] pointGroups=CollageFrames.getPolygons(collageIndex);

		ArrayList items = new ArrayList(this.shapeView.getItems());
		shapeView.removeBackItems();
		int i = 0;
		for (Object clipItem : items) {
			if (clipItem instanceof StickerItem && !((StickerItem) clipItem).isSticker()) {
				StickerItem sticker = (StickerItem) clipItem;
				if (i < pointGroups.length) {
					RectF stickerRect = new RectF(points[i][0], points[i][1], points[i][0], points[i][1]);
					// Called before building the path because it refreshes scaleX/scaleY for the
					// new frame.
					RectF scaledRect = mapRectToCanvas(this.screenSize, stickerRect);
					Path shapePath = new Path();
					boolean toggle = true;
					for (int j = 0; j < pointGroups[i].length; j++) {
						if (toggle) {
							shapePath.moveTo(pointGroups[i][j][0] * scaleX + shapeView.contentBounds.left, pointGroups[i][j][1] * scaleY + shapeView.contentBounds.top);
							toggle = !toggle;
						} else {
							shapePath.lineTo(pointGroups[i][j][0] * scaleX + shapeView.contentBounds.left, pointGroups[i][j][1] * scaleY + shapeView.contentBounds.top);
						}
					}
					sticker.setFrameRect(scaledRect);
					sticker.setResizable(false);
					shapeView.addItem(sticker);
					shapeView.applyToItems(getBaseContext(), scaledRect, shapePath);
					shapeView.markCellFilled(i);
					shapeView.invalidate();
					i++;
				}
			}
		}
	}

	/**
	 * Closes only the first visible panel, in this order: text edit, filter, text, sticker,
	 * bottom, menu. The activity's own back handling runs only when none of them is showing, so
	 * one press never closes two panels.
	 */
	private void handleBack() {
		shapeView.setFreeHandDrawMode(false);
		shapeView.setFreeHandDrawMode(false);
		if (this.textEditPanel.isShown()) {
			this.textEditPanel.setVisibility(View.GONE);
		} else if (this.filterPanel.isShown()) {
			this.filterPanel.setVisibility(View.GONE);
		} else if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.bottomPanel.isShown()) {
			this.bottomPanel.setVisibility(View.GONE);
		}else if (this.menuPanel.isShown()) {
			this.menuPanel.setVisibility(View.GONE);
		}
		else {
			super.onBackPressed();
		}
	}

	/**
	 * Formats the whole int including alpha, so 0xFFF31919 gives "#FFF31919"; %06X only pads
	 * values shorter than six digits.
	 */
	private String colorToHex(int color) {
		return String.format("#%06X", new Object[] { Integer.valueOf(color & ~0) });
	}

	/**
	 * Draws the shape view at its current size into an ARGB_8888 bitmap. The view must be laid
	 * out, because a zero width or height makes createBitmap throw.
	 */
	private Bitmap captureCanvas() {
		Bitmap canvasBitmap = Bitmap.createBitmap(this.shapeView.getWidth(), this.shapeView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(canvasBitmap);
		shapeView.draw(canvas);
		return canvasBitmap;
	}

	@Override
	public void onShapeSelected(int collageIndex) {
		if (this.collageIndex != collageIndex) {
			this.collageIndex = collageIndex;
			shapeView.setFrameAndGrid(loadBitmapResource(this.collageIndex, true), this.collageIndex);
			shapeView.setBackground(blurShadow(createTextureMask(textureResId)));
			restoreStickers(this.collageIndex);
			shapeView.invalidate();			
		}
		menuPanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean changed = true;
		// -1 is Activity.RESULT_OK, so the inner RESULT_OK checks always pass here.
		if (resultCode == -1) {
			switch (requestCode) {
			
			// 105 hands the returned "path" to LoadPhotoTask; 100, from openImagePicker, hands it
			// to LoadFileTask.
			case 105:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						String selectedImagePath = data.getStringExtra("path");
						if (selectedImagePath != null) {
							new LoadPhotoTask(this, selectedImagePath).execute(new String[] { selectedImagePath });
						}
					}
				}
				break;
			case 100:
				if (resultCode == Activity.RESULT_OK) {
					if ((data != null) && (data.getStringExtra("path") != null)) {
						new LoadFileTask(this).execute(new String[] { data.getStringExtra("path") });
					}
				}
				break;
			// 101 reads "savepath". Missing data or extras throw inside the try and are only
			// printed.
			case 101:
				try {
					String savePath = data.getExtras().getString("savepath");
					if (savePath != null) {
						new LoadImageTask(this, savePath).execute(new String[] { savePath });
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			// 200 reads "bitmapchanged" into a local flag.
			case 200:
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						changed = bundle.getBoolean("bitmapchanged");
					}
				}
				break;
			default:
				break;
			}
		}else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.filters) {
			if (filterPanel.isShown()) {
                shapeView.setFreeHandDrawMode(false);
                filterPanel.setVisibility(View.GONE);
            } else {
                shapeView.setFreeHandDrawMode(true);
                textEditPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.VISIBLE);
                filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.stcikers) {
            shapeView.setFreeHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textEditPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (view.getId() == R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.chngerimgs) {
            shapeView.setFreeHandDrawMode(false);
            if (menuPanel.getVisibility() == View.VISIBLE) {
                menuPanel.setVisibility(View.GONE);
            } else {
				textEditPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				menuPanel.setVisibility(View.VISIBLE);
				menuPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
			}
		} else if (view.getId() == R.id.txtuersbybacjk) {
			shapeView.setFreeHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
				this.textEditPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.bottomPanel.setVisibility(View.GONE);
				this.menuPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.VISIBLE);
				this.filterPanel.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.colimgers) {
			this.textPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.editfonte) {
			this.shapeView.setFreeHandDrawMode(false);
			if (this.textEditPanel.getVisibility() == View.VISIBLE) {
				this.textEditPanel.setVisibility(View.GONE);
			} else {
				this.bottomPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.menuPanel.setVisibility(View.GONE);
				this.filterPanel.setVisibility(View.GONE);
				showTextEditDialog();
			}
		} else if (view.getId() == R.id.clinundos) {
			this.shapeView.setFreeHandDrawMode(true);
			this.shapeView.undo();
		} else if (view.getId() == R.id.redclicks) {
			this.shapeView.setFreeHandDrawMode(true);
			this.shapeView.redo();
		} else if (view.getId() == R.id.dncliks) {
			this.shapeView.setFreeHandDrawMode(false);
			if (this.filterPanel.isShown()) {
				this.filterPanel.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.imgbrsshviwsizes) {
			this.shapeView.setFreeHandDrawMode(true);
			if (this.sizeSeekBar.isShown()) {
				this.sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				this.sizeSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.imviwcolbtns) {
			this.shapeView.setFreeHandDrawMode(true);
			this.isShadowMode = false;
			openColorPicker();
		} else if (view.getId() == R.id.imgbtns) {
			// Adds the text, then animates the edit panel away and shows the bottom panel.
			addTextSticker();
			this.textEditPanel.setVisibility(View.INVISIBLE);
			this.textEditPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
			this.bottomPanel.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.colimgviwers) {
			this.shapeView.setFreeHandDrawMode(false);
			this.isShadowMode = true;
			openColorPicker();
		} else if (view.getId() == R.id.imgforfnter) {
			this.bottomPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.btnforsaves) {
        	// Saving needs nextStickerId to exceed the frame's cell count. For a 3-cell frame it
        	// starts at 1 and reaches 4 after three photos, and only then does saving start.
        	// Exceptions from this branch are swallowed.
        	try {
				if (nextStickerId > shapeView.getNumberOfRectInFrame()) {				
					if (captureCanvas() != null) {
						try {
							saveBitmapAsync(captureCanvas());
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
        }
	}

	@SuppressLint({ "NewApi" })
	private void showTextEditDialog() {
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.fwetrisl1);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout collers = (RelativeLayout) fontDialog.findViewById(R.id.fnttxtcollers);
		collers.getLayoutParams().height = (int) ((Cotrionaxq1.screenHeight) / 2.2);
		this.keyboardButton = ((ImageView) fontDialog.findViewById(R.id.kyboards));
		this.styleButton = ((ImageView) fontDialog.findViewById(R.id.txtstyles));
		this.colorButton = ((ImageView) fontDialog.findViewById(R.id.txtcolor));
		this.backColorButton = ((ImageView) fontDialog.findViewById(R.id.backtxtcolor));
		this.shadowColorButton = ((ImageView) fontDialog.findViewById(R.id.shocilors));
		this.textLinesButton = ((ImageView) fontDialog.findViewById(R.id.lintxts));
		this.okColorButton = ((ImageView) fontDialog.findViewById(R.id.okaycolors));
		this.textPreview = ((Cotqiotraxe1) fontDialog.findViewById(R.id.pictureedits));
		this.fontGrid = ((GridView) fontDialog.findViewById(R.id.gridvietxts));
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridcoloes);
		bgColorGrid = (GridView) fontDialog.findViewById(R.id.gridbaclcolor);

		this.shadowColorGrid = ((GridView) fontDialog.findViewById(R.id.gridcolids));
		bgColorPanel = (LinearLayout) fontDialog.findViewById(R.id.outlinbackcolors);
		shadowColorPanel = (LinearLayout) fontDialog.findViewById(R.id.bckcolors);
		this.opacitySeekBar = ((SeekBar) fontDialog.findViewById(R.id.opocitycolors));
		this.shadowSeekBar = ((SeekBar) fontDialog.findViewById(R.id.shkbarids));
		this.textPreview.setGravity(Gravity.CENTER);

		this.opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
		this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener4(this));
		this.okColorButton.setOnClickListener(new TextDoneListener(this));
		this.backColorButton.setOnClickListener(new BackColorClickListener(this));
		this.shadowColorButton.setOnClickListener(new ShadowColorClickListener(this));
		this.textLinesButton.setOnClickListener(new TextAlignClickListener(this));
		this.colorButton.setOnClickListener(new TextColorClickListener(this));
		this.styleButton.setOnClickListener(new FontStyleClickListener(this));
		this.keyboardButton.setOnClickListener(new KeyboardClickListener(this));
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Hides the soft keyboard for any view's window, given a context.
	 */
	public static void hideKeyboardFor(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Builds a new sticker dialog on every call, with the ad loaded or collapsed as in onCreate.
	 * dialogAdView is overwritten each time, so the lifecycle methods reach only the most recent
	 * one. Grid taps call back into onStickerSelected through the adapter.
	 */
	private void showStickerDialog() {

		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.fiotsasz1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
			dialogAdView = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_medium);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			dialogAdView.loadAd(adRequest);
		} else {
			dialogAdView = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_medium);
			ViewGroup.LayoutParams params = dialogAdView.getLayoutParams();
			params.height = 0;
		}

		this.stickerGrid = stickerDialog.findViewById(R.id.girdviwfortivkers);
		this.stickerAdapter = new StickerAdapter(this, R.layout.fwetrish1, StickerData.stickerIds, this);
		this.stickerGrid.setAdapter(this.stickerAdapter);

		this.sticker1View = stickerDialog.findViewById(R.id.sticker_1);
		this.sticker2View = stickerDialog.findViewById(R.id.sticker_2);
		this.sticker3View = stickerDialog.findViewById(R.id.sticker_3);
		this.sticker4View = stickerDialog.findViewById(R.id.sticker_4);
		this.sticker5View = stickerDialog.findViewById(R.id.sticker_5);

		sticker1View.setOnClickListener(new StickerCategoryOneClickListener(this));
		sticker4View.setOnClickListener(new StickerCategoryFourClickListener(this));
		sticker2View.setOnClickListener(new StickerCategoryTwoClickListener(this));
		sticker3View.setOnClickListener(new StickerCategoryThreeClickListener(this));
		sticker5View.setOnClickListener(new StickerCategoryFiveClickListener(this));
		stickerDialog.show();

	}

	@Override
	public void onFontSelected(Object font) {
		Typeface ptTypeface = Typeface.createFromAsset(getAssets(), font.toString());
		this.textPreview.setTypeface(ptTypeface);
	}

	@Override
	public void onTextColorChanged(int color) {
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog picker = new AmbilWarnaDialog(this,Color.RED, true,new TextColorPickListener2(this));
			picker.show();
		} else {
			this.textPreview.setTextColor(color);
		}

	}
	@Override
	public void onBackgroundColorChanged(int backgroundColor) {
		if (Color.parseColor("#f2f1f0") == backgroundColor) {
			AmbilWarnaDialog  picker = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this));
			picker.show();
		} else if (Color.parseColor("#123123") == backgroundColor) {
			this.backgroundColor = Color.TRANSPARENT;
			this.textPreview.setBackgroundColor(Color.TRANSPARENT);
		} else {
			this.backgroundColor = backgroundColor;
			this.textPreview.setBackgroundColor(backgroundColor);
		}
		this.opacitySeekBar.setProgress(255);
	}

	/**
	 * A view not yet measured (height 0 or less) is measured unconstrained so it takes its content
	 * size, laid out at the origin and drawn. Otherwise its current bounds are used.
	 */
	public static Bitmap captureView(View view) {
		Bitmap returnedBitmap = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
		}
		return returnedBitmap;
	}

	@Override
	public void onShadowColorChanged(int shadowColor) {
		if (Color.parseColor("#f2f1f0") == shadowColor) {
			AmbilWarnaDialog picker = new AmbilWarnaDialog(this,Color.RED, true,new ShadowColorListener(this));
			picker.show();
		} else if (Color.parseColor("#123123") == shadowColor) {
			this.shadowColor = Color.TRANSPARENT;
			this.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f,Color.TRANSPARENT);
		} else {
			this.shadowColor = shadowColor;
			this.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
		}
		this.shadowSeekBar.setProgress(255);
	}

	/**
	 * Saving runs off the main thread in SavePhotoTask, which gets the activity both as context
	 * and as owner.
	 */
	private void saveBitmapAsync(Bitmap bitmap) {		
		SavePhotoTask  task = new SavePhotoTask(this,this,bitmap);		
		task.execute(new Void[0]);
	}
	
	@Override
	public void onPause() {
		if (topAdView != null) {
			topAdView.pause();
		}
		if (dialogAdView != null) {
			dialogAdView.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if (topAdView != null) {
			topAdView.resume();
		}
		if (dialogAdView != null) {
			dialogAdView.resume();
		}
	}
	/**
	 * If no interstitial is ready, this call starts a load so a later call can show one.
	 */
	final void showAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * A request is sent only when nothing is loaded; interstitialAd must already exist, as
	 * onCreate creates it before the first call.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
