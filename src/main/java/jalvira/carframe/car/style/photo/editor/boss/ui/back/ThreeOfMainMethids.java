/*
 * Runs a collage editor screen: a frame image is loaded into a ThreeOfXmlShapes view, the user
 * taps a slot to pick a photo, and that photo is clipped into the slot's polygon after its points
 * are scaled from frame-bitmap coordinates to view coordinates. Stickers, styled text and freehand
 * strokes are layered on the same view, and a textured, shadowed copy of the frame shape is set as
 * its background. The bottom panels are shown one at a time, and the back key closes them one per
 * press. onCreate must run first, because the view, screen size, shape data and ad objects it sets
 * up are read by every later handler. Saving is allowed only once the number of added photos
 * reaches the slot count the view reports.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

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
import java.util.Iterator;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Editor screen that places photos into the slots of a frame, adds stickerIds and text, supports
 * freehand drawing, and saves the composed view.
 */
public class ThreeOfMainMethids extends Activity implements View.OnClickListener, ShapeSelectListener,
		IntPairListener, ItemChosenCallback {

	/**
	 * dialogAdView stays null until openStickerPicker runs, which is why onPause, onResume and
	 * onDestroy check both views for null.
	 */
	private NativeExpressAdView topAdView, dialogAdView;
	int brushSize;
	int alignMode = 1;
	/**
	 * Editor for the private "myshare" preferences, created once in onCreate from prefs.
	 */
	SharedPreferences.Editor prefsEditor;
	private SharedPreferences prefs;
	LoadingDialog saveDialog;
	private ImageView changeImageButton;
	private ImageView textButton;
	ImageView keyboardButton;
	Cotqiotraxe1 textPreview;
	GridView textGrid;
	GridView colorGrid;

	private InterstitialAd interstitialAd;
	TextFontAdapter textFontAdapter;
	TextColorAdapter textColorAdapter;
	BackgroundColorAdapter backgroundColorAdapter;
	ShadowColorAdapter shadowColorAdapter;

	/**
	 * Static folder for saved output; onCreate sets it from AppConfig2 and creates the directory
	 * if it is missing.
	 */
	private static File photoDir;
	ImageView stickerButton;
	ImageView saveButton;
	StickerItem selectedItem;
	String lastPath;
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorOutline;
	LinearLayout backColorLayout;
	Bitmap pendingBitmap;
	boolean imageEdited;

	int pageIndex = 1;
	boolean firstLaunch = true;

	private SeekBar opacitySeek;
	private SeekBar shadowSeek;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private Dialog stickerDialog;
	private ImageView sticker1;
	private ImageView sticker2;
	private ImageView sticker4;
	private ImageView sticker3;
	private ImageView sticker5;
	LoadingDialog loadingDialog;

	/**
	 * When true, onStickerSelected treats its index as a frame choice for the view instead of a
	 * sticker drawable.
	 */
	boolean frameMode = false;

	private ShapeApplication shapeApplication;
	/**
	 * Passed unchanged to every TextSticker that addTextSticker creates.
	 */
	private String fontPath;
	/**
	 * Zero means no text background or shadow; the background and shadow color callbacks reset
	 * these to 0 for their clear choice.
	 */
	int textBackColor, textShadowColor;
	private LinearLayout textEditPanel;
	private TextSticker textSticker;
	int colorIndex;
	private View colorPanel;
	private LinearLayout textureListLayout;
	private View stickerPanel;
	private View photoPanel;
	private View filterPanel;
	private LinearLayout footerPanel;
	ImageView editFontView;
	/**
	 * Read from the PHOTO_TYPE extra only when a COLLAGE extra is present, and passed on to the
	 * thumbnail strip.
	 */
	private int photoType;

	/**
	 * Chooses the preference key pickColor reads: false reads "color_1" (drawing), true reads
	 * "color_2" (text).
	 */
	boolean secondColor;
	ThreeOfXmlShapes drawView;
	/**
	 * One-based slot number set by onIntPair; every use subtracts 1, so a value of 0 would index
	 * shape row -1.
	 */
	private int selectedFrame;
	/**
	 * Used both as the frame's drawable resource id and as the key for getShapePoints and
	 * getPolygons; 0 means no frame was passed in.
	 */
	private int collageIndex;
	private Bitmap collageBitmap;
	private ArrayList collageBitmaps = new ArrayList();
	private float density;

	Context context;
	/**
	 * Set by onItemChosen; applyShapeToItem tests the centre of this touch against the slot
	 * outline.
	 */
	private TouchSnapshot touchSnapshot;
	private Point screenSize;
	/**
	 * Written by scaleRectToImage and read right after by the path builders, so scaleRectToImage
	 * must run before any slot outline is built.
	 */
	private float scaleX, scaleY;
	private SeekBar brushSizeSeek;
	private EditText textInput;
	Animation bounceAnim;
	int textureResId;

	/**
	 * Holds 39 entries, one for each path in fontFiles.
	 */
	private String[] fontNames = { "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv" };

	String[] fontFiles = { "fonts/luv01.ttf", "fonts/luv02.otf",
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

	/**
	 * Starts at 1 and rises by one for each photo applyPathShape places; the save handler compares
	 * it with the view's slot count.
	 */
	private int nextRectIndex = 1;

	// Static entry points to the private photo placement methods
	static void replaceItemPhoto(ThreeOfMainMethids activity, String imagePath, Path path, Object item) {
		activity.applyShapeToItem(imagePath, path, item);
	}

	private void applyShapeToItem(String imagePath, Path path, Object item) {
		// Each row of shapePoints belongs to one slot and holds its centre point; the row for the
		// selected slot is used.
		float[][] shapePoints = this.shapeApplication.getShapePoints(collageIndex);
		float centerX = shapePoints[selectedFrame - 1][0];
		float centerY = shapePoints[selectedFrame - 1][1];

		// The rect has zero width and height, sitting on the slot centre; scaleRectToImage turns
		// it into view coordinates.
		RectF imageRect = new RectF(centerX - (float) 0, centerY - (float) 0,
				centerX + (float) 0, centerY + (float) 0);

		// Decodes the chosen file scaled against the screen size, so a large camera photo is not
		// loaded at full resolution.
		Bitmap bitmap = BitmapUtils.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, imagePath);
		RectF rect = this.scaleRectToImage(screenSize, imageRect);

		// The region is the path clipped to its own bounds, truncated to ints, so containment
		// tests use whole pixels.
		Region region = new Region();
		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		region.setPath(path,
				new Region((int) bounds.left, (int) bounds.top, (int) bounds.right,
						(int) bounds.bottom));

		int frameIndex = 0;
		int length = shapePoints.length;

		// The containment test does not use frameIndex, so the first pass either replaces the
		// photo and returns or nothing matches and the loop ends without placing anything.
		while (frameIndex < length) {
			if (region.contains((int) this.touchSnapshot.getCenterX(),
					(int) this.touchSnapshot.getCenterY())) {
				StickerItem newItem = new StickerItem(bitmap,
						this.getResources());
				newItem.setFrameRect(imageRect);

				// The old item's link is carried over to the replacement; when the item has none,
				// the view's selection state for it is used instead.
				StickerLink link = ((StickerItem) item).getLink();

				if (link == null) {
					link = this.drawView.getSelectionState(item);
				}

				// The old photo is removed before the new one is added, so the slot holds one
				// photo and not two stacked items.
				this.drawView.getItems().remove(item);
				newItem.setImagePath(imagePath);
				newItem.setSticker(false);
				newItem.setSelected(false);
				this.drawView.addItem(newItem);
				// applyEdit gets the mapped rect and the touched outline after the new item is in
				// the list.
				this.drawView.applyEdit(this.getBaseContext(), rect, path);

				if (link == null) {
					return;
				}

				newItem.setLink(link);
				return;
			}

			++frameIndex;
		}
	}

	/**
	 * Entry point that puts a newly picked photo into the slot chosen by onIntPair.
	 */
	static void addFramePhoto(ThreeOfMainMethids activity, String imagePath) {
		activity.applyPathShape(imagePath);
	}

	private void applyPathShape(String imagePath) {
		float[][] framePoints = shapeApplication.getShapePoints(this.collageIndex);
		// getPolygons gives, per slot, a list of vertices in frame-bitmap coordinates.
		float[][][] pathPoints = CollageFrames.getPolygons(this.collageIndex);
		Path path = new Path();
		float centerX = framePoints[selectedFrame - 1][0];
		float centerY = framePoints[selectedFrame - 1][1];

		RectF imageRect = new RectF(centerX - (float) 0, centerY - (float) 0,
		centerX + (float) 0, centerY + (float) 0);
		Bitmap photoBitmap = BitmapUtils.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, imagePath);
		// This call also refreshes scaleX and scaleY, which the loop below needs to place the
		// vertices.
		RectF mappedRect = this.scaleRectToImage(screenSize, imageRect);

		// Each vertex is scaled and shifted by the view's image inset; for example, with scaleX
		// 2.0 and imageBounds.left 40, a vertex x of 100 lands at 240.
		float[][] currentShape = pathPoints[selectedFrame - 1];
		boolean firstPoint = true;

		// The first point starts the outline, the rest extend it
		for(int i = 0; i < currentShape.length; ++i) {
			if(firstPoint) {
				firstPoint = !firstPoint;
				path.moveTo(currentShape[i][0] * this.scaleX + this.drawView.imageBounds.left, currentShape[i][1] * this.scaleY + this.drawView.imageBounds.top);
			} else {
				path.lineTo(currentShape[i][0] * this.scaleX + this.drawView.imageBounds.left, currentShape[i][1] * this.scaleY + this.drawView.imageBounds.top);
			}
		}
		StickerItem stickerItem = new StickerItem(photoBitmap, this.getResources());
		stickerItem.setFrameRect(imageRect);
		stickerItem.setSticker(false);
		stickerItem.setImagePath(imagePath);
		stickerItem.setSelected(false);
		this.drawView.addItem(stickerItem);
		this.drawView.applyEdit(this.getBaseContext(), mappedRect, path);
		// markFrameUsed takes the zero-based slot index, unlike the one-based selectedFrame.
		this.drawView.markFrameUsed(this.selectedFrame - 1);
		// Trace from 1: setCount receives 1 and the field becomes 2; on the next line
		// nextRectIndex++ yields 2, bumps the field to 3, then the assignment writes 2 back, so
		// each call raises the field by exactly one.
		this.drawView.setCount(nextRectIndex++);

		this.nextRectIndex = nextRectIndex++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.threc05);
		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		textBackColor = 0;
		textShadowColor = 0;

		// Global flag raised for the rest of the app once the editor has started.
		AppConfig2.editorStarted = true;

		// Without a network the native ad is kept in the layout but collapsed to zero height.
		if(AppConfig2.isNetworkAvailable(getApplicationContext())) {
			topAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					.build();
			topAdView.loadAd(request);
		} else {
			topAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			topAdView.getLayoutParams().height = 0;
		}

		// The interstitial object must exist before loadInterstitial, which calls isLoaded on it
		// with no null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdCloseListener4(this));

		loadInterstitial();

		this.context = this;
		shapeApplication = new ShapeApplication();

		photoDir = new File(AppConfig2.appFolderPath);
		if (!photoDir.exists()) {
			photoDir.mkdirs();
		}

		File tempDir = new File(AppConfig2.tempFolderPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		photoPanel = findViewById(R.id.incled_f);
		collageIndex = 0;
		// collageIndex stays 0 unless the intent carries COLLAGE, and PHOTO_TYPE is only read in
		// that case.
		Bundle extras = getIntent().getExtras();

		if (extras != null && extras.containsKey("COLLAGE")) {
			photoType = extras.getInt("PHOTO_TYPE");
			collageIndex = extras.getInt("COLLAGE");
		}

		drawView = (ThreeOfXmlShapes) findViewById(R.id.photimahe);
		drawView.setItemMoveListener(this);
		drawView.setFrameClickListener(this);

		// The drawing color is the saved "color_1" value, or the fixed default when none has been
		// saved.
		int colorInt = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
		drawView.setDrawColor(colorInt);

		// Brush size range is 0 to 50 and starts at 10; changes go to BrushSizeSeekListener.
		brushSizeSeek = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		brushSizeSeek.setMax(50);
		brushSizeSeek.setProgress(10);
		brushSizeSeek.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));

		bounceAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bouncer);
		changeImageButton = (ImageView) this
				.findViewById(R.id.chngerimgs);
		textButton = (ImageView) findViewById(R.id.txtuersbybacjk);

		editFontView = (ImageView) findViewById(R.id.editfonte);
		stickerButton = (ImageView) findViewById(R.id.stcikers);
		saveButton = (ImageView) findViewById(R.id.btnforsaves);
		changeImageButton.startAnimation(bounceAnim);
		textButton.startAnimation(bounceAnim);
		editFontView.startAnimation(bounceAnim);
		saveButton.startAnimation(bounceAnim);
		stickerButton.startAnimation(bounceAnim);

		colorPanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		footerPanel = (LinearLayout) findViewById(R.id.fnters);
		textureListLayout = (LinearLayout) findViewById(R.id.linttxterids);
		// textureListLayout must be assigned before this call, because addView inside it has no null
		// guard.
		populateTextureList();
		colorPanel.setVisibility(View.GONE);
		filterPanel = findViewById(R.id.incled_a);
		Display display = ((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		screenSize = getScreenSize(display);
		// The placeholder is decoded without density scaling so it keeps its stored pixel size.
		Bitmap placeholderBitmap = this.loadBitmap(R.drawable.photoads, false);

		// collageIndex is decoded as a drawable resource here, scaled to screen density.
		if (collageIndex != 0) {
			collageBitmap = this.loadBitmap(this.collageIndex, true);
			drawView.setImageBitmap(collageBitmap);
			this.drawView.invalidate();
		}

		this.textInput = (EditText) this.findViewById(R.id.editorids);
		this.setupTextWatchers();
		this.collageBitmaps.clear();
		textEditPanel = (LinearLayout) findViewById(R.id.incled_b);
		textEditPanel.setVisibility(View.INVISIBLE);

		// setFrame runs before the texture step because buildTextureBitmap sizes its result from
		// the view's image bitmap.
		this.drawView.setFrame(this.collageIndex, placeholderBitmap, this.screenSize);

		density = this.getResources().getDisplayMetrics().density;

		// A draw of txtpltfont, the palette entry, is replaced by col_texture02.
		if ((textureResId = randomValue(AppConfig2.textureIds)) == R.drawable.txtpltfont) {
			textureResId = R.drawable.col_texture02;
		}

		// The texture is cut to the frame shape, then given a blurred black halo before becoming
		// the view background.
		Bitmap textureBitmap = this.buildTextureBitmap(this.textureResId);
		Bitmap shadowBitmap = this.createShadow(textureBitmap);
		this.drawView.setBackgroundBitmap(shadowBitmap);

		this.drawView.invalidate();
		ShapeThumbnails2.populateThumbnails(this, (LinearLayout) findViewById(R.id.linfrmdids), this, this.photoType);

	}

	/**
	 * Picks one element at random; an empty array makes nextInt throw IllegalArgumentException.
	 */
	public static int randomValue(int[] templateCaas) {
		Random rand = new Random();
		int randomIndex = rand.nextInt(templateCaas.length);

		return templateCaas[randomIndex];
	}

	/**
	 * Text typed into textInput and its focus changes are handled by separate listener objects
	 * that hold this activity.
	 */
	private void setupTextWatchers() {
		this.textInput.addTextChangedListener(new TextInputWatcher(this));
		this.textInput.setOnFocusChangeListener(new EditFocusListener(this));
	}

	/**
	 * Hides the soft keyboard using textInput's window token.
	 */
	final void hideTextKeyboard() {
		((InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(
						this.textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateTextureList() {
		if (textureListLayout != null) {
			textureListLayout.removeAllViews();
		}

		final LayoutInflater layoutInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppConfig2.textureIds.length; i++) {

			final RelativeLayout view = (RelativeLayout) layoutInflater
					.inflate(R.layout.fiotsadss1, null);
			// The row's view id is its index into AppConfig2.textureIds, so the shared click
			// listener can tell rows apart by id.
			view.setId(i);
			view.setOnClickListener(new PaletteClickListener(this));
			ImageView thumbnail = (ImageView) view.findViewById(R.id.picimgers);
			thumbnail.setImageResource(AppConfig2.textureIds[i]);
			textureListLayout.addView(view);
		}
	}

	// Tiles the texture over the frame, keeping it only where the frame is not transparent
	protected Bitmap buildTextureBitmap(int resourceId) {
		// The frame bitmap sets the output size; the drawable is cast to BitmapDrawable, so the
		// resource must be a bitmap image.
		Bitmap baseBitmap = this.drawView.getImageBitmap();
		int bitmapWidth = baseBitmap.getWidth();
		Rect bounds = new Rect(0, 0, bitmapWidth,
				baseBitmap.getHeight());
		BitmapDrawable bitmapDrawable = (BitmapDrawable) this.getResources().getDrawable(resourceId);
		bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT,
				Shader.TileMode.REPEAT);
		Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(),
				bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		bitmapDrawable.setBounds(bounds);
		bitmapDrawable.draw(canvas);
		int pixelCount = bounds.width() * bounds.height();
		int[] basePixels = new int[pixelCount];
		int[] resultPixels = new int[pixelCount];
		baseBitmap.getPixels(basePixels, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());
		resultBitmap.getPixels(resultPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		for (int i = 0; i < pixelCount; ++i) {
			// Only an exact value of 0 counts as transparent; a pixel such as 0x00FFFFFF has zero
			// alpha but keeps its texture color.
			if (basePixels[i] == Color.TRANSPARENT) {
				resultPixels[i] = Color.TRANSPARENT;
			}
		}

		resultBitmap.setPixels(resultPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());

		return resultBitmap;
	}

	/**
	 * Returns a new bitmap the size of source: a blurred black outline of source's alpha with
	 * source drawn on top of it.
	 */
	public Bitmap createShadow(Bitmap source) {
		Bitmap shadow = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadow);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();
		// SOLID blur keeps the shape fully opaque inside and adds a 15-pixel soft edge outside it.
		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		int[] offset = new int[2];
		// extractAlpha writes into offset where the mask's top-left must be drawn relative to
		// source, which moves the halo out past the shape's edges.
		Bitmap shadowMask = source.extractAlpha(paint, offset);

		Paint fillPaint = new Paint();
		fillPaint.setColor(Color.BLACK);
		canvas.drawBitmap(shadowMask, offset[0], offset[1], fillPaint);

		// The mask is recycled only after it has been drawn, since a recycled bitmap cannot be
		// drawn.
		shadowMask.recycle();
		canvas.drawBitmap(source, 0, 0, null);

		return shadow;
	}

	/**
	 * Same masking as buildTextureBitmap but with one flat color: the result is the color wherever
	 * the frame pixel is not exactly 0.
	 */
	protected Bitmap buildColorMask(int color) {
		Bitmap baseBitmap = this.drawView.getImageBitmap();
		int bitmapWidth = baseBitmap.getWidth();
		Rect colorBounds = new Rect(0, 0, bitmapWidth,
				baseBitmap.getHeight());
		Bitmap maskBitmap = Bitmap.createBitmap(colorBounds.width(),
				colorBounds.height(), Bitmap.Config.ARGB_8888);
		Canvas maskCanvas = new Canvas(maskBitmap);
		maskCanvas.drawColor(color);
		int maskPixelCount = colorBounds.width() * colorBounds.height();
		int[] baseMaskPixels = new int[maskPixelCount];
		int[] finalMaskPixels = new int[maskPixelCount];
		baseBitmap.getPixels(baseMaskPixels, 0, colorBounds.width(), 0, 0,
				colorBounds.width(), colorBounds.height());
		maskBitmap.getPixels(finalMaskPixels, 0, colorBounds.width(), 0, 0,
				colorBounds.width(), colorBounds.height());
		for (int i = 0; i < maskPixelCount; ++i) {
			if (baseMaskPixels[i] == Color.TRANSPARENT) {
				finalMaskPixels[i] = Color.TRANSPARENT;
			}
		}

		maskBitmap.setPixels(finalMaskPixels, 0, colorBounds.width(), 0, 0,
				colorBounds.width(), colorBounds.height());

		return maskBitmap;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point point = new Point();

		try {
			display.getSize(point);
		} catch (NoSuchMethodError e) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}

		return point;
	}

	/**
	 * scaled only controls density scaling. True scales the resource to the screen density, and
	 * false decodes it at its stored pixel size. RGB_565 is requested in both cases.
	 */
	private Bitmap loadBitmap(int res, boolean scaled) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		return BitmapFactory.decodeResource(getResources(), res, options);
	}

	/**
	 * Opens a color picker starting at the saved color for the active target, with the fixed
	 * default when nothing is saved.
	 */
	public void pickColor() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int defaultColor = 0;
		if (secondColor) {
			defaultColor = preferences.getInt("color_2", -845543);
		} else {
			defaultColor = preferences.getInt("color_1", -845543);
		}

		AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, defaultColor, true,
				new ColorPrefPickListener(this, preferences));
		colorPickerDialog.show();
	}

	@Override
	public void onItemChosen(Object item, TouchSnapshot touch, int afterDownVisbility) {
		if (item != null) {
			if (item instanceof StickerItem && !((StickerItem) item).isSticker()) {
				// Stores the tapped photo and touch so the replace path can later find which slot
				// was touched.
				selectedItem = (StickerItem) item;
				this.touchSnapshot = touch;
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow()
						.setBackgroundDrawable(
								new ColorDrawable(
										android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.fiotsasw1);
				// Not cancelable, so the dialog closes only through its cancel button or the
				// actions wired below.
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout editPanel = (LinearLayout) dialog
						.findViewById(R.id.eftdialogs);
				LinearLayout fromFileButton = (LinearLayout) dialog
						.findViewById(R.id.photorepalces);
				LinearLayout cancelButton = (LinearLayout) dialog
						.findViewById(R.id.canslphotoos);
				cancelButton.setOnClickListener(new CancelDialogListener2(this, dialog));
				LinearLayout flipButton = (LinearLayout) dialog
						.findViewById(R.id.photoflieper);
				flipButton.setOnClickListener(new ThreeFlipClickListener(this, dialog, item));
				editPanel.setOnClickListener(new OpenEditorConfirmListener(this, dialog, item));
				fromFileButton.setOnClickListener(new ThreeReplaceClickListener(this, dialog));
			} else {
				// Reached for stickers and for any chosen item that is not a StickerItem.
				Dialog deleteDialog = new Dialog(ThreeOfMainMethids.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				deleteDialog.setContentView(R.layout.fiotsasb1);
				TextView title = (TextView) deleteDialog.findViewById(R.id.namhedertxtview);
				TextView description = (TextView) deleteDialog.findViewById(R.id.watermrktxtviews);

				Button no = (Button) deleteDialog
						.findViewById(R.id.nowatermarks);
				no.setText("No");

				title.setText("Remove Sticker...!");
				description.setText("Are You Sure You Want to Remove This Sticker.?");

				no.setOnClickListener(new CancelDialogListener2(this, deleteDialog));

				Button yes = (Button) deleteDialog
						.findViewById(R.id.okaywatermarks);
				yes.setText("Remove");

				yes.setOnClickListener(new ThreeRemoveClickListener(this, item, deleteDialog));
				deleteDialog.show();
			}
		}
	}

	/**
	 * Returns a new bitmap for the two flip modes and the same src object for any other mode.
	 */
	public static Bitmap flipBitmap(Bitmap src, ThreeFlipMode type) {
		Matrix matrix = new Matrix();

		if (type == ThreeFlipMode.Ubhais) {
			// Flip the bitmap vertically
			matrix.preScale(1.0f, -1.0f);
		} else if (type == ThreeFlipMode.Aaadis) {
			// Flip the bitmap horizontally
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}

		// The final true turns on bilinear filtering while the matrix is applied.
		src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);

		return src;
	}

	/**
	 * Size of the display area in pixels, taken from the resources' display metrics.
	 */
	final Point getWindowSize() {
		DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
		Point point = new Point(displayMetrics.widthPixels,
				displayMetrics.heightPixels);
		return point;
	}

	// Maps a rect in frame bitmap coordinates to view coordinates and remembers the scale
	public RectF scaleRectToImage(Point rect, RectF sourceRect) {
		RectF scaledRect = new RectF();
		Bitmap bitmap = this.drawView.getImageBitmap();
		float containerWidth = (float) rect.x;
		float containerHeight = (float) rect.y;
		int bitmapHeight = bitmap.getHeight() / 1;
		int bitmapWidth = bitmap.getWidth() / 1;
		// The view's inset is removed from both sides; for example, screen width 1080,
		// imageBounds.left 40 and a 500-pixel-wide frame give adjustedWidth 1000 and scaleX 2.0.
		int adjustedHeight = (int) (containerHeight - this.drawView.imageBounds.top * 2.0F);
		int adjustedWidth = (int) (containerWidth - this.drawView.imageBounds.left * 2.0F);
		float scaleY = (float) adjustedHeight * 1.0F / (float) bitmapHeight * 1.0F;
		float scaleX = (float) adjustedWidth * 1.0F / (float) bitmapWidth * 1.0F;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		float left = sourceRect.left * scaleX;
		float top = sourceRect.top * scaleY;
		float right = sourceRect.right * scaleX;
		float bottom = sourceRect.bottom * scaleY;
		scaledRect.set(left + this.drawView.imageBounds.left, top + this.drawView.imageBounds.top, right + this.drawView.imageBounds.right, bottom + this.drawView.imageBounds.bottom);
		return scaledRect;
	}

	@Override
	public void onIntPair(int index, int frameIndex) {
		selectedFrame = frameIndex;
		textEditPanel.setVisibility(View.GONE);
		photoPanel.setVisibility(View.GONE);
		drawView.setFreeHandDrawMode(false);
		this.openGallery();
	}

	private void openGallery() {
		// Request code 100 makes onActivityResult pass the returned path to AddPhotoTask.
		Intent i = new Intent(ThreeOfMainMethids.this, Cotrionaxu1.class);
		startActivityForResult(i, 100);
	}

	@Override
	public void onStickerSelected(int index) {
		if (this.frameMode) {
			drawView.onFrameIndexChanged(index);
		} else {
			Bitmap stickerBitmap = BitmapFactory.decodeResource(this.getResources(), index);
			StickerItem newItem = new StickerItem(stickerBitmap, this
					.getResources());
			drawView.addItem(newItem);
			newItem.setResizable(false);
			newItem.setSticker(true);
			// The frame bitmap's width and height are passed so the view can place the sticker
			// within the frame area.
			int[] size = new int[]{this.drawView.getImageBitmap().getWidth(),
					this.drawView.getImageBitmap().getHeight()};
			drawView.applyDefaultEdit(this, true, size);

			// stickerDialog must already have been created by openStickerPicker.
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}

		drawView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View v) {
		handleBack();
	}

	/**
	 * Empty text only shows a toast; otherwise a text item is built with the saved "color_2" color
	 * and placed around the screen centre.
	 */
	public void addTextSticker() {
		drawView.setFreeHandDrawMode(false);
		String description = textInput.getText().toString();
		if (TextUtils.isEmpty(description)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int touchX = this.screenSize.x / 2;
			int touchY = this.screenSize.y / 2;
			Resources resource = this.getResources();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			int penColor = preferences.getInt("color_2", -845543);
			// With density 3.0, textSize is 105, so on a 1080-wide screen (touchX 540) the rect
			// runs from x 330 to 640, and from touchY - 50 to touchY.
			int textSize = (int) (35 * density);
			String hexColor = this.toHexColor(penColor);
			this.textSticker = new TextSticker(
					description, this.fontPath, textSize, penColor,
					hexColor, resource, this.getBaseContext());
			this.textSticker.setSelected(true);
			this.textSticker.setResizable(true);
			drawView.addItem(textSticker);
			drawView.applyEdit(this,
					new RectF(touchX - (textSize * 2), touchY - 50, touchX + (2 * 50), touchY), null);

			this.drawView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		try {

			FileUtils.deleteFileOrDirectory(Environment
					.getExternalStorageDirectory() + "/dcim/"
					+ AppConfig2.folderName
					+ "/temp");

		}

		catch (Exception e) {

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
	 * Rebuilds slot placement after a frame change: photo items are reassigned to the new frame's
	 * slots in list order.
	 */
	private void remapItemsToFrame(int imageIndex) {
		float[][] allPoints = this.shapeApplication.getShapePoints(imageIndex);
		float[][][] shapeTransforms = CollageFrames.getPolygons(imageIndex);

		// The list is copied before removeUnlockedItems changes the view's list, so the loop still
		// sees every earlier item.
		ArrayList items = new ArrayList(this.drawView.getItems());
		this.drawView.removeUnlockedItems();
		int sticker = 0;
		Iterator itr = items.iterator();

		while (itr.hasNext()) {
			Object item = itr.next();
			if (item instanceof StickerItem && !((StickerItem) item).isSticker()) {
				StickerItem stickerItem = (StickerItem) item;
				// Photos beyond the new frame's polygon count are not re-added here, and stickers
				// and text are skipped by the type test.
				if (sticker < shapeTransforms.length) {
					float centerX = allPoints[sticker][0];
					float centerY = allPoints[sticker][1];
					RectF imageRect = new RectF(centerX - (float) 0, centerY - (float) 0,
					centerX + (float) 0, centerY + (float) 0);
					// This call also refreshes scaleX and scaleY for the outline built just below.
					RectF mappedRect = this.scaleRectToImage(screenSize, imageRect);
					Path path = new Path();
					boolean firstPoint = true;
					float[][] currentShape = shapeTransforms[sticker];

					for (int i = 0; i < currentShape.length; ++i) {
						if (firstPoint) {
							firstPoint = !firstPoint;
							path.moveTo(currentShape[i][0] * this.scaleX + this.drawView.imageBounds.left, currentShape[i][1] * this.scaleY + this.drawView.imageBounds.top);
						} else {
							path.lineTo(currentShape[i][0] * this.scaleX + this.drawView.imageBounds.left, currentShape[i][1] * this.scaleY + this.drawView.imageBounds.top);
						}
					}

					stickerItem.setFrameRect(mappedRect);
					stickerItem.setSelected(false);
					this.drawView.addItem(stickerItem);
					this.drawView.applyEdit(this.getBaseContext(), mappedRect, path);
					// The slot counter doubles as the zero-based slot index for markFrameUsed.
					this.drawView.markFrameUsed(sticker);
					this.drawView.invalidate();
					++sticker;
				}
			}
		}
	}

	/**
	 * Closes only the first visible panel in this fixed order, one per press; the activity closes
	 * only when none is visible.
	 */
	private void handleBack() {
		drawView.setFreeHandDrawMode(false);
		drawView.setFreeHandDrawMode(false);
		if (textEditPanel.isShown()) {
			textEditPanel.setVisibility(View.GONE);
		} else if (filterPanel.isShown()) {
			filterPanel.setVisibility(View.GONE);
		} else if (colorPanel.isShown()) {
			colorPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (footerPanel.isShown()) {
			footerPanel.setVisibility(View.GONE);
		} else if (photoPanel.isShown()) {
			photoPanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Masking with -1 keeps all 32 bits, so an opaque color has its top byte set and prints as
	 * eight hex digits, not six.
	 */
	private String toHexColor(int colorAsInt) {
		int bgr = colorAsInt & -1;
		return String.format("#%06X", new Object[] { Integer.valueOf(bgr) });
	}

	/**
	 * Draws the view at its current size into a new ARGB bitmap, including photos, stickers, text
	 * and strokes.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(),
				drawView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		drawView.draw(c);
		return bitmap;
	}

	@Override
	public void onShapeSelected(int imageResId) {
		if (collageIndex != imageResId) {
			collageIndex = imageResId;
			Bitmap newFrame = this.loadBitmap(this.collageIndex, true);
			this.drawView.loadFrame(newFrame, this.collageIndex);
			this.drawView.setBackgroundBitmap(createShadow(this.buildTextureBitmap(this.textureResId)));
			this.remapItemsToFrame(this.collageIndex);
			this.drawView.invalidate();
		}

		photoPanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 100:
					// Request 100 is the photo picker opened from onIntPair; AddPhotoTask receives
					// the returned path.
					if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
						new AddPhotoTask(this).execute(data.getStringExtra("path"));
					}
					break;

				case 105:
					if (resultCode == RESULT_OK && data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							new ProcessPhotoTask(this, path).execute(path);
						}
					}
					break;

				case 101:
					try {
						// When data or its extras are null, the exception is caught and printed
						// and nothing is applied.
						String path = data.getExtras().getString("savepath");
						if (path != null) {
							new ApplyFilterTask(this, path).execute(path);
						}
					} catch (Exception e) {

						e.printStackTrace();
					}
					break;

				case 200:
					if (data != null) {
						Bundle extras = data.getExtras();
						if (extras != null) {
							boolean changed = extras.getBoolean("bitmapchanged");
						}
					}
					break;
			}
		} else {
			this.setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.filters) {
			if (filterPanel.isShown()) {
				drawView.setFreeHandDrawMode(false);
				filterPanel.setVisibility(View.GONE);
			} else {
				// Opening the filter panel turns on freehand drawing, and closing it turns drawing
				// off.
				drawView.setFreeHandDrawMode(true);
				textEditPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				footerPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups);
				this.filterPanel.startAnimation(anim);
			}
		}else if (view.getId() == R.id.stcikers) {
			this.drawView.setFreeHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				this.textEditPanel.setVisibility(View.GONE);
				this.footerPanel.setVisibility(View.GONE);

				this.colorPanel.setVisibility(View.GONE);

				this.filterPanel.setVisibility(View.GONE);
				this.photoPanel.setVisibility(View.GONE);
				openStickerPicker();
			}
		} else if (view.getId() == R.id.stickergrids) {
			stickerPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.chngerimgs) {
			this.drawView.setFreeHandDrawMode(false);
			if (this.photoPanel.getVisibility() == View.VISIBLE) {
				this.photoPanel.setVisibility(View.GONE);
			} else {
				this.textEditPanel.setVisibility(View.GONE);
				this.footerPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.GONE);
				this.filterPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.photoPanel.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
				this.photoPanel.startAnimation(anim);
			}
		} else if (view.getId() == R.id.txtuersbybacjk) {
			this.drawView.setFreeHandDrawMode(false);
			if (this.colorPanel.getVisibility() == 0) {
				this.colorPanel.setVisibility(View.GONE);
			} else {
				Animation anim = AnimationUtils.loadAnimation(
						this.getApplicationContext(), R.anim.animups);
				this.colorPanel.startAnimation(anim);
				this.textEditPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.footerPanel.setVisibility(View.GONE);
				this.photoPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.VISIBLE);
				this.filterPanel.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.colimgers) {
			this.colorPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.editfonte) {
			this.drawView.setFreeHandDrawMode(false);
			if (this.textEditPanel.getVisibility() == 0) {
				this.textEditPanel.setVisibility(View.GONE);
			} else {
				this.footerPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.photoPanel.setVisibility(View.GONE);
				this.filterPanel.setVisibility(View.GONE);
				this.openTextEditor();
			}
		} else if (view.getId() == R.id.clinundos) {
			// Undo and redo both switch the view to freehand mode before acting.
			drawView.setFreeHandDrawMode(true);
			drawView.undo();
		} else if (view.getId() == R.id.redclicks) {
			drawView.setFreeHandDrawMode(true);
			drawView.redo();
		} else if (view.getId() == R.id.dncliks) {
			this.drawView.setFreeHandDrawMode(false);
			if (this.filterPanel.isShown()) {
				this.filterPanel.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.imgbrsshviwsizes) {
			this.drawView.setFreeHandDrawMode(true);
			if (this.brushSizeSeek.isShown()) {
				this.brushSizeSeek.setVisibility(View.INVISIBLE);
			} else {
				this.brushSizeSeek.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.imviwcolbtns) {
			this.drawView.setFreeHandDrawMode(true);
			// false makes pickColor edit the drawing color stored under "color_1".
			this.secondColor = false;
			this.pickColor();
		} else if (view.getId() == R.id.imgbtns) {
			// After the text is added the text panel is hidden and the footer panel is shown.
			addTextSticker();
			textEditPanel.setVisibility(View.INVISIBLE);
			Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims);
			textEditPanel.startAnimation(anim);
			footerPanel.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.colimgviwers) {
			this.drawView.setFreeHandDrawMode(false);
			// true makes pickColor edit the text color stored under "color_2".
			this.secondColor = true;
			this.pickColor();
		} else if (view.getId() == R.id.imgforfnter) {
			footerPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.btnforsaves) {
			try {
				// Example: a frame reporting 3 slots needs nextRectIndex at 4, which happens after
				// three photos have been placed.
				if(nextRectIndex > drawView.getNumberOfRectInFrame()) {
					// captureCanvas runs once for the null test and again for the bitmap that is
					// saved.
					if (captureCanvas() != null) {
						try {
							saveBitmap(captureCanvas());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(ThreeOfMainMethids.this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(ThreeOfMainMethids.this,
							"Please Add Photo First...!!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}

		}
	}

	@SuppressLint("NewApi")
	private void openTextEditor() {
		textDialog = new Dialog(ThreeOfMainMethids.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		textDialog.setContentView(R.layout.fwetrisl1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);

		textDialog.show();

		RelativeLayout textBackgroundPanelLayout = (RelativeLayout) textDialog.findViewById(R.id.fnttxtcollers);
		// The styling area takes screen height divided by 2.2; for example, 1920 gives 872 pixels.
		textBackgroundPanelLayout.getLayoutParams().height = (int) (Cotrionaxq1.screenHeight / 2.2);
		keyboardButton = (ImageView) textDialog.findViewById(R.id.kyboards);
		textStyleButton = (ImageView) textDialog.findViewById(R.id.txtstyles);
		textColorButton = (ImageView) textDialog.findViewById(R.id.txtcolor);
		backColorButton = (ImageView) textDialog.findViewById(R.id.backtxtcolor);
		shadowColorButton = (ImageView) textDialog.findViewById(R.id.shocilors);
		lineButton = (ImageView) textDialog.findViewById(R.id.lintxts);
		okButton = (ImageView) textDialog.findViewById(R.id.okaycolors);
		textPreview = (Cotqiotraxe1) textDialog.findViewById(R.id.pictureedits);
		textGrid = (GridView) textDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridcolids);
		backColorOutline = (LinearLayout) textDialog.findViewById(R.id.outlinbackcolors);
		backColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.bckcolors);
		opacitySeek
				= (SeekBar) textDialog.findViewById(R.id.opocitycolors);
		shadowSeek = (SeekBar) textDialog.findViewById(R.id.shkbarids);

		textPreview.setGravity(Gravity.CENTER);
		opacitySeek.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
		shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener3(this));
		okButton.setOnClickListener(new TextConfirmListener2(this));
		backColorButton.setOnClickListener(new FirstTabClickListener2(this));
		shadowColorButton.setOnClickListener(new SecondTabClickListener2(this));
		lineButton.setOnClickListener(new AlignToggleListener4(this));
		textColorButton.setOnClickListener(new ShowGridListener(this));
		textStyleButton.setOnClickListener(new ShowListViewListener(this));
		keyboardButton.setOnClickListener(new ShowKeyboardListener2(this));
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Hides the soft keyboard tied to the given view's window.
	 */
	public static void hideKeyboard(Context context, View view) {
		((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Creates a new sticker dialog on every call, loading its ad when online and collapsing it
	 * otherwise.
	 */
	private void openStickerPicker() {
		stickerDialog = new Dialog(ThreeOfMainMethids.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.fiotsasz1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		if(AppConfig2.isNetworkAvailable(getApplicationContext())) {
			dialogAdView = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_medium);
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					.build();
			dialogAdView.loadAd(request);
		} else {
			dialogAdView = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_medium);
			dialogAdView.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.girdviwfortivkers);

		// The grid adapter gets this activity as its listener, so a tap reaches onStickerSelected.
		stickerAdapter = new StickerAdapter(this, R.layout.fwetrish1, StickerData.stickerIds, this);

		stickerGrid.setAdapter(stickerAdapter);
		sticker1 = (ImageView) stickerDialog.findViewById(R.id.sticker_1);
		sticker2 = (ImageView) stickerDialog.findViewById(R.id.sticker_2);
		sticker3 = (ImageView) stickerDialog.findViewById(R.id.sticker_3);
		sticker4 = (ImageView) stickerDialog.findViewById(R.id.sticker_4);
		sticker5 = (ImageView) stickerDialog.findViewById(R.id.sticker_5);
		sticker1.setOnClickListener(new FirstStickersListener(this));
		sticker4.setOnClickListener(new FourthStickersListener(this));
		sticker2.setOnClickListener(new SecondStickersListener(this));
		sticker3.setOnClickListener(new ThirdStickersListener(this));
		sticker5.setOnClickListener(new FifthStickersListener(this));

		stickerDialog.show();
	}

	ImageView textColorButton;
	ImageView backColorButton;
	ImageView shadowColorButton;
	ImageView lineButton;
	ImageView textStyleButton;
	ImageView okButton;

	Dialog textDialog;

	@Override
	public void onFontSelected(Object path) {
		Typeface tf = Typeface.createFromAsset(this.getAssets(), path.toString());
		this.textPreview.setTypeface(tf);
	}

	@Override
	public void onTextColorChanged(int color) {

		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this));
			pickerDialog.show();
		} else {
			this.textPreview.setTextColor(color);
		}
	}


	@Override
	public void onBackgroundColorChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new BackColorPickListener(this));
			pickerDialog.show();
		} else if (Color.parseColor("#123123") == color) {
			this.textBackColor = 0;
			this.textPreview.setBackgroundColor(0);
		} else {
			this.textBackColor = color;
			this.textPreview.setBackgroundColor(color);
		}
		// The opacity bar returns to 255, fully opaque, after every background choice.
		this.opacitySeek.setProgress(255);

	}

	/**
	 * An unmeasured view is measured with no limits and laid out at its natural size before
	 * drawing; otherwise it is drawn at its current size.
	 */
	public static Bitmap captureView(View v) {
		Bitmap b;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}

		return b;
	}

	@Override
	public void onShadowColorChanged(int color) {

		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this));
			pickerDialog.show();
		} else if (Color.parseColor("#123123") == color) {
			this.textShadowColor = 0;
			this.textPreview.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
		} else {
			this.textShadowColor = color;
			this.textPreview.setShadowLayer(0.01F, -3.0F, 3.0F, color);
		}
		// The shadow bar returns to 255 after every shadow choice.
		this.shadowSeek.setProgress(255);

	}

	/**
	 * Saving runs in SavePhotoTask5, so this returns before the file is written.
	 */
	private void saveBitmap(Bitmap b) {
		SavePhotoTask5 saveImage = new SavePhotoTask5(this,
				this, b);
		saveImage.execute();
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
	 * When no ad is ready, a load is started instead, and nothing is shown on this call.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * A new request is sent only when no ad is loaded yet.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialRequest);
		}
	}
}
