/*
 * An Android activity that edits a photo collage. The frame comes from the "COLLAGE" intent extra,
 * and its pixels clip a tiled, shadowed texture that serves as the base bitmap. Tapping a cell
 * goes through onIntPair, which stores selectedCell and opens the gallery with request 100;
 * onActivityResult then hands the chosen path to a background task. addPhoto, replacePhoto and
 * redrawFrames build each cell's clip path from polygon points scaled by scaleX and scaleY, and
 * those two fields are written only by mapToCanvas, so it must run before any path is built. Side
 * panels for frames, textures, text, fonts, stickers and drawing are shown one at a time, and back
 * closes the topmost one before it leaves the activity. Saving captures the drawn view, but only
 * once enough photos have been added to fill the frame's rectangles.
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
import jalvira.carframe.car.style.photo.editor.FileUtils;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.Seondgallery;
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

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as its own click handler and as the listener for its frame view. Through those interfaces
 * it receives cell taps (onIntPair), item taps (onItemChosen), shape and sticker picks, and the
 * font and color choices made in the text dialog.
 */
public class OneOfMainMethids extends Activity implements View.OnClickListener, ShapeSelectListener, IntPairListener, ItemChosenCallback {
    /**
     * Created on disk in onCreate if absent; static, so it is shared by every instance of the
     * activity.
     */
    private static File appDir;
    TextFontAdapter fontAdapter;
    TextColorAdapter textColorAdapter;
    GridView textColorGrid;
    BackgroundColorAdapter backgroundColorAdapter;
    ShadowColorAdapter shadowColorAdapter;
    GridView backColorGrid;
    GridView shadowColorGrid;
    LinearLayout backColorLayout;
    LinearLayout outlineBackLayout;
    private SeekBar opacityBar;
    private SeekBar shadowBar;
    /**
     * Despite its name, this holds the text background color chosen in onBackgroundColorChanged,
     * and 0 when the background is cleared.
     */
    int textColor;
    /**
     * Shadow color applied to the preview text; 0 means no visible shadow.
     */
    int shadowColor;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView stickerTab1;
    private ImageView stickerTab2;
    private ImageView stickerTab4;
    private ImageView stickerTab3;
    private ImageView stickerTab5;
    Bitmap pendingBitmap;
    boolean bitmapChanged;
    String pendingPath;
    private Bitmap frameBitmap;
    ImageView fontButton;
    OneOfXmlShapes frameView;
    /**
     * One-based cell number set by onIntPair; every lookup into the frame points and polygons
     * subtracts one from it.
     */
    private int selectedCell;
    private EditorApplication editorApplication;
    private LinearLayout textureList;
    private EditText textInput;
    private String selectedFont;
    private TextSticker textSticker;
    /**
     * Chooses which stored color the picker edits: true reads "color_2" (used for new text), false
     * reads "color_1" (the draw color).
     */
    boolean pickingTextColor;
    private View texturePanel;
    private View drawPanel;
    int selectedPosition;
    private View framePanel;
    StickerItem selectedItem;
    private LinearLayout textInputPanel;
    private LinearLayout fontPanel;
    private View stickerPanel;
    /**
     * Horizontal frame-to-view scale written by mapToCanvas and read when cell polygons are turned
     * into view-space paths.
     */
    private float scaleX;
    /**
     * Vertical counterpart of scaleX, set at the same time in mapToCanvas.
     */
    private float scaleY;
    private Point screenSize;
    /**
     * Drawable resource id of the current frame, used also as the key for its cell points and
     * polygons; 0 means no frame was passed in the intent.
     */
    private int collageId;
    /**
     * Drawable tiled under the frame by buildTiledMask; onShapeSelected reuses it when the frame
     * changes.
     */
    int textureResId;
    private float density;
    private SeekBar brushSizeBar;
    /**
     * Touch position stored by onItemChosen; replacePhoto tests it against the cell region to find
     * the cell being replaced.
     */
    private TouchSnapshot lastTouch;
    private int photoType;
    ImageView stickerButton;
    ImageView saveButton;
    Animation bounceAnimation;
    LoadingDialog loadingDialog;
    Context appContext;
    private NativeExpressAdView nativeAdView;
    private InterstitialAd interstitialAd;
    SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    LoadingDialog saveDialog;
    private ImageView imageButton;
    private ImageView textButton;
    ImageView keyboardButton;
    ImageView styleButton;
    ImageView textColorButton;
    ImageView backColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView okButton;
    Cotqiotraxe1 previewText;
    Dialog fontDialog;
    GridView fontGrid;
    int currentMode = 1;
    boolean active = true;
    /**
     * When true, onStickerSelected adds nothing and only redraws the view.
     */
    boolean patternMode = false;
    private ArrayList itemList = new ArrayList();
    private String[] fontNames = new String[]{"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"};
    /**
     * Asset paths of the bundled fonts, passed as-is to Typeface.createFromAsset when a font is
     * picked.
     */
    String[] fontPaths = new String[]{"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf",
            "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf",
            "fonts/luv09.ttf", "fonts/luv10.ttf",
            "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf",
            "fonts/luv15.ttf", "fonts/luv16.ttf",
            "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
            "fonts/luv21.ttf", "fonts/luv22.ttf",
            "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf",
            "fonts/luv27.ttf", "fonts/luv28.ttf",
            "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf",
            "fonts/luv33.otf", "fonts/luv34.otf",
            "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf",
            "fonts/luv39.ttf"};
    /**
     * Starts at 1 and rises by one per addPhoto call, because the self-assignment in addPhoto
     * stores back the value read before its own post-increment. Saving needs it to exceed the
     * frame's rectangle count: a three-rectangle frame needs 1→2→3→4, that is three added photos.
     */
    private int photoCounter = 1;


    /**
     * Reassigns the same starting values the field declarations already give, so the arrays end up
     * with identical contents.
     */
    public OneOfMainMethids() {
        this.itemList = new ArrayList();
        this.active = true;
        this.fontNames = new String[]{"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
                "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
                "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
                "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"};
        this.fontPaths = new String[]{"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf",
                "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF",
                "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
                "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf",
                "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf",
                "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf",
                "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf",
                "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
                "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf",
                "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf",
                "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf",
                "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf",
                "fonts/luv38.ttf", "fonts/luv39.ttf"};
        this.patternMode = false;
    }

    // Replaces the photo of the cell that contains the last touch point
    void replacePhoto(String path, Path cellPath, Object obj) {
        // The top-left point of the selected cell becomes a zero-size rect, and mapToCanvas turns
        // it into view space while also refreshing scaleX and scaleY. The cell path is then
        // rasterized into a Region clipped to its own bounds. The containment test does not depend
        // on cnt, so the loop either swaps the photo on its first pass and exits by setting cnt to
        // the array length, or runs out without changing anything.
        float[][] pointsArr = this.editorApplication.getFramePoints(this.collageId);
        float tlx = pointsArr[this.selectedCell - 1][0];
        float tly = pointsArr[this.selectedCell - 1][1];
        RectF rect = new RectF(tlx, tly, tlx, tly);
        // Decodes the picked file sized for the screen.
        Bitmap res = BitmapUtils.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, path);
        RectF bounding = mapToCanvas(this.screenSize, rect);
        int cnt = 0;
        Region rgn = new Region();
        RectF realRectF = new RectF();
        cellPath.computeBounds(realRectF, true);
        rgn.setPath(cellPath, new Region((int) realRectF.left, (int) realRectF.top, (int) realRectF.right, (int) realRectF.bottom));
        while (cnt < pointsArr.length) {
            if (rgn.contains((int) this.lastTouch.getCenterX(), (int) this.lastTouch.getCenterY())) {
                StickerItem item = new StickerItem(res, getResources());
                item.setFrameRect(rect);
                // The link is read, or built from the old item, before that item is removed from
                // the view's list, so the link is still carried over to the new photo.
                StickerLink lnk = ((StickerItem) obj).getLink();
                if (lnk == null) {
                    lnk = this.frameView.buildProperties(obj);
                }
                this.frameView.getItems().remove(obj);
                item.setImagePath(path);
                item.setSticker(false);
                item.setSelected(false);
                this.frameView.addItem(item);
                this.frameView.applyItemEffect(getBaseContext(), bounding, cellPath);
                if (lnk != null) {
                    // The saved link is attached only after the new item has been added and
                    // placed.
                    item.setLink(lnk);
                }
                cnt = pointsArr.length;
            } else {
                cnt++;
            }
        }
    }

    // Puts the photo into the currently selected cell of the collage
    void addPhoto(String path) {
        // Builds the view-space clip path for the selected cell, then adds the photo as a
        // non-sticker item placed in that path. The path uses scaleX and scaleY, which mapToCanvas
        // sets two statements earlier, so that call must stay ahead of the loop.
        float[][] pointsArr = this.editorApplication.getFramePoints(this.collageId);
        float[][][] polygonsArr = CollageFrames.getPolygons(this.collageId);
        Path cellPath = new Path();
        float tlx = pointsArr[this.selectedCell - 1][0];
        float tly = pointsArr[this.selectedCell - 1][1];
        RectF rect = new RectF(tlx, tly, tlx, tly);
        Bitmap res = BitmapUtils.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, path);
        RectF bounding = mapToCanvas(this.screenSize, rect);
        float[][] resPolygon = polygonsArr[this.selectedCell - 1];
        int linePoint = 1;
        // Each polygon vertex (x, y) maps to x * scaleX + bounds.left and y * scaleY + bounds.top.
        // For example, x = 100 with scaleX 0.5 and bounds.left 20 gives 70. The flag makes only
        // the first vertex a moveTo and every later vertex a lineTo, so the path is a single
        // contour.
        for (int i = 0; i < resPolygon.length; i++) {
            if (linePoint != 0) {
                if (linePoint != 0) {
                    linePoint = 0;
                } else {
                    linePoint = 1;
                }
                cellPath.moveTo((resPolygon[i][0] * this.scaleX) + this.frameView.bounds.left, (resPolygon[i][1] * this.scaleY) + this.frameView.bounds.top);
            } else {
                cellPath.lineTo((resPolygon[i][0] * this.scaleX) + this.frameView.bounds.left, (resPolygon[i][1] * this.scaleY) + this.frameView.bounds.top);
            }
        }
        StickerItem item = new StickerItem(res, getResources());
        // Stores the unscaled frame-space corner here, whereas redrawFrames stores the mapped
        // rect.
        item.setFrameRect(rect);
        item.setSticker(false);
        item.setImagePath(path);
        item.setSelected(false);
        this.frameView.addItem(item);
        this.frameView.applyItemEffect(getBaseContext(), bounding, cellPath);
        this.frameView.markHandleSelected(this.selectedCell - 1);
        // Reports the pre-increment count to the view.
        this.frameView.setCount(this.photoCounter++);
        this.photoCounter = this.photoCounter++;
    }

    /**
     * Setup order matters. The layout must be inflated before any findViewById. The screen size
     * must be known before setFrameData. buildTiledMask reads the frame bitmap back from
     * frameView, so it runs only after setFrameBitmap and setFrameData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onec05);
        // The interstitial is created and a load requested at startup; showInterstitialAd later
        // shows it or requests another load.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        this.interstitialAd.setAdListener(new AdCloseListener2(this));
        loadInterstitialAd();
        // Settings under "myshare" use this field, while both stored colors live in the default
        // shared preferences read further down.
        this.prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        this.textColor = 0;
        this.shadowColor = 0;
        AppConfig2.editorStarted = true;
        this.appContext = this;
        this.editorApplication = new EditorApplication();
        appDir = new File(AppConfig2.appFolderPath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File dir = new File(AppConfig2.tempFolderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.framePanel = findViewById(R.id.incled_f);
        this.collageId = 0;
        Bundle extras = getIntent().getExtras();
        // Both extras are read only when "COLLAGE" is present; otherwise collageId stays 0 and
        // photoType keeps its default.
        if ((extras != null) && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.collageId = extras.getInt("COLLAGE");
        }
        this.frameView = (OneOfXmlShapes) findViewById(R.id.photimahe);
        this.frameView.setSelectionListener(this);
        this.frameView.setFrameListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The draw color comes from "color_1", with a fixed fallback when nothing has been stored
        // yet.
        int val = prefs.getInt("color_1", -845543);
        this.frameView.setDrawColor(val);
        this.brushSizeBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
        // The brush size ranges from 0 to 50 and starts at 10.
        this.brushSizeBar.setMax(50);
        this.brushSizeBar.setProgress(10);
        this.brushSizeBar.setOnSeekBarChangeListener(new BrushSizeListener2(this));
        this.bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
        this.imageButton = (ImageView) findViewById(R.id.chngerimgs);
        this.textButton = (ImageView) findViewById(R.id.txtuersbybacjk);
        this.fontButton = (ImageView) findViewById(R.id.editfonte);
        this.stickerButton = (ImageView) findViewById(R.id.stcikers);
        this.saveButton = (ImageView) findViewById(R.id.btnforsaves);
        this.imageButton.startAnimation(this.bounceAnimation);
        this.textButton.startAnimation(this.bounceAnimation);
        this.fontButton.startAnimation(this.bounceAnimation);
        this.saveButton.startAnimation(this.bounceAnimation);
        this.stickerButton.startAnimation(this.bounceAnimation);
        this.texturePanel = findViewById(R.id.incled_c);
        this.stickerPanel = findViewById(R.id.incled_d);
        this.fontPanel = (LinearLayout) findViewById(R.id.fnters);
        this.textureList = (LinearLayout) findViewById(R.id.linttxterids);
        populateTextureList();
        this.texturePanel.setVisibility(View.GONE);
        this.drawPanel = findViewById(R.id.incled_a);
        this.screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        Bitmap background = loadBitmapResource(R.drawable.photoads, false);
        if (this.collageId != 0) {
            // The frame is decoded with density scaling only when the intent named one.
            this.frameBitmap = loadBitmapResource(this.collageId, true);
            this.frameView.setFrameBitmap(this.frameBitmap);
            this.frameView.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.editorids);
        setupTextInput();
        this.itemList.clear();
        this.textInputPanel = (LinearLayout) findViewById(R.id.incled_b);
        this.textInputPanel.setVisibility(View.INVISIBLE);
        this.frameView.setFrameData(this.collageId, background, this.screenSize);
        this.density = getResources().getDisplayMetrics().density;
        this.textureResId = R.drawable.transperntpng;
        // The base layer is the transparent tile clipped to the frame's non-empty pixels, with a
        // blurred black outline added by createShadowBitmap.
        Bitmap msk = buildTiledMask(this.textureResId);
        msk = createShadowBitmap(msk);
        this.frameView.setBaseBitmap(msk);
        this.frameView.invalidate();
        // Fills the frame strip with thumbnails; this activity is the listener that receives the
        // chosen shape.
        ThumbnailBuilder.populate(this, (LinearLayout) findViewById(R.id.linfrmdids), this, this.photoType);
    }

    private void setupTextInput() {
        this.textInput.addTextChangedListener(new TextInputWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusLostListener2(this));
    }

    /**
     * Hides the soft keyboard using the text input's window token.
     */
    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    /**
     * Despite the name, this fills textureList with one row per entry in AppConfig2.textureIds.
     * Each row's view id is its index in that array.
     */
    @SuppressLint({"InflateParams"})
    private void populateTextureList() {
        // Rows from a previous fill are removed first, so calling it again does not duplicate
        // tiles.
        if (this.textureList != null) {
            this.textureList.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppConfig2.textureIds.length; i++) {
            RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fiotsadss1, null);
            layout.setId(i);
            layout.setOnClickListener(new TextureTileClickListener(this));
            ((ImageView) layout.findViewById(R.id.picimgers)).setImageResource(AppConfig2.textureIds[i]);
            this.textureList.addView(layout);
        }
    }


    /**
     * Tiles the drawable across a bitmap the size of the frame, then zeroes every tile pixel whose
     * frame pixel is exactly 0 (all channels zero). A transparent frame pixel with nonzero color
     * bits keeps its texture. Two int arrays of width × height are allocated: for a 1080 × 1920
     * frame that is 2,073,600 ints each, about 8 MB apiece.
     */
    protected Bitmap buildTiledMask(int bgResource) {
        Bitmap mask = this.frameView.getFrameBitmap();
        int maskWmax = mask.getWidth();
        Rect bounds = new Rect(0, 0, maskWmax, mask.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(bgResource);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap tile = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        // Clear the tile wherever the mask is fully transparent
        int sz = bounds.width() * bounds.height();
        int[] baseArray = new int[sz];
        int[] maskArray = new int[sz];
        // baseArray receives the frame's pixels and maskArray the tile's pixels, in row-major
        // order with the width as stride.
        mask.getPixels(baseArray, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        tile.getPixels(maskArray, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int x = 0; x < sz; x++) {
            if (baseArray[x] == 0) {
                maskArray[x] = 0;
            }
        }
        tile.setPixels(maskArray, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return tile;
    }

    /**
     * The result matches the source in size, so blur that spreads past the edges is cut off.
     * Because the source is drawn last over the black blurred alpha, the shadow shows only where
     * the blur reaches beyond the source's opaque pixels or through its translucent ones.
     */
    public Bitmap createShadowBitmap(Bitmap source) {
        // Create a new bitmap
        Bitmap mask = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);

        // The mask will be completely transparent
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // Defines how the shadow will be made
        BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);

        // extractAlpha writes the position of the blurred alpha relative to the source into this
        // pair; it is used to line the shadow up when it is drawn.
        int[] offset = new int[2];
        Paint paint = new Paint();
        paint.setMaskFilter(filter);

        // Draw the blurred alpha of the source in black as the shadow
        Bitmap mask2 = source.extractAlpha(paint, offset);
        Paint blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        canvas.drawBitmap(mask2, offset[0], offset[1], blackPaint);
        // The intermediate alpha bitmap is recycled once it has been drawn, because nothing else
        // refers to it.
        mask2.recycle();

        // And now, draw the base bitmap over the shadow
        canvas.drawBitmap(source, 0, 0, null);
        return mask;
    }


    /**
     * Same clipping as buildTiledMask, but with a solid color instead of a tiled drawable: the
     * returned bitmap keeps the color only where the frame pixel is not exactly 0.
     */
    protected Bitmap createColorMask(int color) {
        Bitmap mask = this.frameView.getFrameBitmap();
        int maskWmax = mask.getWidth();
        Rect bounds = new Rect(0, 0, maskWmax, mask.getHeight());

        Bitmap bg = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bg);
        canvas.drawColor(color);
        int sz = bounds.width() * bounds.height();
        int[] baseArray = new int[sz];
        int[] maskArray = new int[sz];
        mask.getPixels(baseArray, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        bg.getPixels(maskArray, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int x = 0; x < sz; x++) {
            if (baseArray[x] == 0) {
                maskArray[x] = 0;
            }
        }
        bg.setPixels(maskArray, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return bg;
    }

    /**
     * Uses Display.getSize when the runtime has it and falls back to the older getWidth and
     * getHeight when that method is missing, so the size is filled in on old API levels as well.
     */
    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError er) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }


    /**
     * @param resId       The resource identifier of the drawable
     * @param scaledThumb Set to true to let the decoder scale the bitmap for the screen density,
     *                    or set to false to decode it unscaled.
     */
    private Bitmap loadBitmapResource(int resId, boolean scaledThumb) {
        // Callers pass scaledThumb true for frames, so they match the screen density, and false
        // for the background picture, which is then decoded at its stored pixel size.
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inDither = true;
        // Requests the 16-bit RGB_565 format with dithering, 2 bytes per pixel instead of 4 for
        // ARGB_8888.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;

        if (scaledThumb) {
            opt.inScaled = true;

        } else {
            opt.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, opt);
    }

    /**
     * Opens the picker on the current value of the color selected by pickingTextColor;
     * ColorPrefListener is given the preferences so it can store the result.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = this.pickingTextColor ? prefs.getInt("color_2", -845543) : prefs.getInt("color_1", -845543);

        AmbilWarnaDialog amb = new AmbilWarnaDialog(this, color, true, new ColorPrefListener(this, prefs));
        amb.show();

    }

    /**
     * A photo (a StickerItem not flagged as a sticker) opens a non-cancelable menu for filter,
     * flip, replace or cancel. The item and touch are stored first because the replace path reads
     * selectedItem and lastTouch later. Any other non-null item gets a confirmation dialog before
     * removal, and a null item does nothing.
     */
    @Override
    public void onItemChosen(Object sticker, TouchSnapshot coords, int sz) {
        if (sticker != null) {
            if ((sticker instanceof StickerItem) && !((StickerItem) sticker).isSticker()) {
                this.selectedItem = (StickerItem) sticker;
                this.lastTouch = coords;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.fiotsasw1);
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout effectLayout = (LinearLayout) dialog.findViewById(R.id.eftdialogs);
                LinearLayout replaceLayout = (LinearLayout) dialog.findViewById(R.id.photorepalces);
                LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.canslphotoos);
                LinearLayout mirrorLayout = (LinearLayout) dialog.findViewById(R.id.photoflieper);
                cancelLayout.setOnClickListener(new CancelClickListener2(this, dialog));

                mirrorLayout.setOnClickListener(new FlipImageClickListener(this, dialog, sticker));
                effectLayout.setOnClickListener(new OpenFilterClickListener(this, dialog, sticker));
                replaceLayout.setOnClickListener(new OpenGalleryClickListener2(this, dialog));
            } else {
                Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
                dialog.setContentView(R.layout.fiotsasb1);
                final TextView titleView = (TextView) dialog.findViewById(R.id.namhedertxtview);
                final TextView messageView = (TextView) dialog.findViewById(R.id.watermrktxtviews);
                final Button confirmBtn = (Button) dialog.findViewById(R.id.okaywatermarks);
                final Button cancelBtn = (Button) dialog.findViewById(R.id.nowatermarks);
                cancelBtn.setText("No");
                titleView.setText("Remove Sticker...!");
                messageView.setText("Are You Sure You Want to Remove This Sticker.?");

                cancelBtn.setOnClickListener(new DismissClickListener2(this, dialog));

                confirmBtn.setText("Remove");
                confirmBtn.setOnClickListener(new OneRemoveClickListener(this, sticker, dialog));
                dialog.show();
            }

        }
    }

    /**
     * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right (x scaled by
     * -1); both build a new filtered bitmap. Any other mode returns the same bitmap instance.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipMode mode) {
        Matrix matrix = new Matrix();
        if (mode == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (mode == FlipMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns the full pixel size from the display metrics of the resources.
     */
    final Point getWindowSize() {
        DisplayMetrics display = getResources().getDisplayMetrics();
        return new Point(display.widthPixels, display.heightPixels);
    }


    // Maps frame coordinates to view coordinates and stores the scale factors
    public RectF mapToCanvas(Point windowSize, RectF coords) {
        // Frame-to-view scale is the usable window size divided by the frame bitmap size, where
        // the usable size is the window minus the view's left or top inset on both sides. Example:
        // window 1080 × 1920, bounds left 40 and top 100, frame 1000 × 1500 gives scaleX 1000/1000
        // = 1.0 and scaleY 1720/1500 ≈ 1.147. Writing scaleX and scaleY is a side effect that the
        // cell-path builders rely on.
        RectF mapped = new RectF();
        Bitmap srcCanvas = this.frameView.getFrameBitmap();
        float windowWidth = windowSize.x;
        float windowHeight = windowSize.y;
        int frameHeight = srcCanvas.getHeight() / 1;
        int frameWidth = srcCanvas.getWidth() / 1;
        int usableHeight = (int) (windowHeight - this.frameView.bounds.top * 2.0f);
        int usableWidth = (int) (windowWidth - this.frameView.bounds.left * 2.0f);

        float imgHPercent = usableHeight * 1.0f / frameHeight * 1.0f;
        float imgWPercent = usableWidth * 1.0f / frameWidth * 1.0f;

        this.scaleX = imgWPercent;
        this.scaleY = imgHPercent;

        // Left and top are offset by bounds.left and bounds.top, while right and bottom are offset
        // by bounds.right and bounds.bottom. A zero-size input therefore comes back with a nonzero
        // size.
        float destLeft = coords.left * imgWPercent + this.frameView.bounds.left;
        float destTop = coords.top * imgHPercent + this.frameView.bounds.top;
        float destRight = imgWPercent * coords.right + this.frameView.bounds.right;
        float destBottom = imgHPercent * coords.bottom + this.frameView.bounds.bottom;

        mapped.set(destLeft, destTop, destRight, destBottom);
        return mapped;
    }

    /**
     * Only the cell number is used; idx is ignored. Drawing is switched off and the text and draw
     * panels are hidden before the gallery opens, so the picked photo returns to a clean editor.
     */
    @Override
    public void onIntPair(int idx, int cell) {
        this.selectedCell = cell;
        this.textInputPanel.setVisibility(View.GONE);
        this.drawPanel.setVisibility(View.GONE);
        this.frameView.setFreeHandDrawMode(false);
        openGallery();
    }

    private void openGallery() {
        // Request code 100 is the one onActivityResult treats as a newly picked photo.
        startActivityForResult(new Intent(this, Seondgallery.class), 100);
    }

    /**
     * Decodes the sticker at full resource size and adds it as a non-resizable sticker, then lets
     * the view position it against the frame bitmap's dimensions. It depends on showStickerDialog
     * having created stickerDialog, which is closed after the pick.
     */
    @Override
    public void onStickerSelected(int resourceId) {
        if (this.patternMode) {
        } else {
            StickerItem item = new StickerItem(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
            this.frameView.addItem(item);
            item.setResizable(false);
            item.setSticker(true);
            int[] dstSize = new int[]{this.frameView.getFrameBitmap().getWidth(), this.frameView.getFrameBitmap().getHeight()};
            this.frameView.applyItemFlag(this, true, dstSize);
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.frameView.invalidate();
    }

    /**
     * Back first closes the topmost open panel; the activity finishes only when none is shown.
     */
    @Override
    public void onBackPressed() {
        closeTopPanel();
    }

    public void onClickBack(View v) {
        closeTopPanel();
    }

    /**
     * Empty text only shows a toast. Otherwise the sticker uses the font last set in selectedFont,
     * the "color_2" color and a size of 35 dp. With density 3 on a 1080 × 1920 screen the size is
     * 105 px, and the initial rect is (540 − 210, 960 − 50, 540 + 100, 960) = (330, 910, 640,
     * 960).
     */
    public void addTextSticker() {
        this.frameView.setFreeHandDrawMode(false);
        String txtString = this.textInput.getText().toString();
        if (TextUtils.isEmpty(txtString)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int xPos = this.screenSize.x / 2;
            int yPos = this.screenSize.y / 2;
            Resources res = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int color = prefs.getInt("color_2", -845543);
            int txtSize = (int) (35.0f * this.density);
            this.textSticker = new TextSticker(txtString, this.selectedFont, txtSize, color, toHexColor(color), res, getBaseContext());
            this.textSticker.setSelected(true);
            this.textSticker.setResizable(true);
            this.frameView.addItem(this.textSticker);
            this.frameView.applyItemEffect(this, new RectF((float) xPos - (txtSize * 2), yPos - 50, xPos + 100, yPos), null);
            this.frameView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the temporary folder under external storage; any failure is ignored so that
            // teardown still finishes.
            FileUtils.deleteFileOrDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/temp");
        } catch (Exception e) {
        }
        if (this.nativeAdView != null) {
            this.nativeAdView.destroy();
        }
        super.onDestroy();
    }

    // Re-places the existing photos into the cells of the given collage
    private void redrawFrames(int collageId) {
        // The item list is copied before removeBackgroundItems, so the loop walks a fixed
        // snapshot. Photos are placed into cells 0, 1, 2… in list order. Stickers and text are not
        // touched, and photos beyond the new frame's polygon count are not re-added here.
        float[][] pointsArr = this.editorApplication.getFramePoints(collageId);
        float[][][] polygonsArr = CollageFrames.getPolygons(collageId);
        ArrayList items = new ArrayList(this.frameView.getItems());
        this.frameView.removeBackgroundItems();
        int collageCnt = 0;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if ((item instanceof StickerItem) && !((StickerItem) item).isSticker()) {
                StickerItem stickerItem = (StickerItem) item;
                if (collageCnt < polygonsArr.length) {
                    float tlx = pointsArr[collageCnt][0];
                    float tly = pointsArr[collageCnt][1];
                    // Called ahead of the path loop to refresh scaleX and scaleY for the new
                    // frame.
                    RectF bounding = mapToCanvas(this.screenSize, new RectF(tlx, tly, tlx, tly));

                    Path cellPath = new Path();
                    int linePoint = 1;
                    float[][] resPolygon = polygonsArr[collageCnt];
                    for (int i = 0; i < resPolygon.length; i++) {

                        if (linePoint != 0) {
                            if (linePoint != 0) {
                                linePoint = 0;
                            } else {
                                linePoint = 1;
                            }
                            cellPath.moveTo((resPolygon[i][0] * this.scaleX) + this.frameView.bounds.left, (resPolygon[i][1] * this.scaleY) + this.frameView.bounds.top);
                        } else {
                            cellPath.lineTo((resPolygon[i][0] * this.scaleX) + this.frameView.bounds.left, (resPolygon[i][1] * this.scaleY) + this.frameView.bounds.top);
                        }
                    }


                    stickerItem.setFrameRect(bounding);
                    stickerItem.setSelected(false);
                    this.frameView.addItem(stickerItem);

                    this.frameView.applyItemEffect(getBaseContext(), bounding, cellPath);
                    this.frameView.markHandleSelected(collageCnt);

                    this.frameView.invalidate();
                    collageCnt++;
                }

            }

        }


    }

    /**
     * The order of the checks sets the closing priority: text input, draw, texture, sticker, font,
     * then frame panel. Only one panel closes per back press.
     */
    private void closeTopPanel() {
        this.frameView.setFreeHandDrawMode(false);
        this.frameView.setFreeHandDrawMode(false);
        if (this.textInputPanel.isShown()) {
            this.textInputPanel.setVisibility(View.GONE);
        } else if (this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(View.GONE);
        } else if (this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.fontPanel.isShown()) {
            this.fontPanel.setVisibility(View.GONE);
        } else if (this.framePanel.isShown()) {
            this.framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * %06X is only a minimum width, so alpha bits are kept: 0xFFFF0000 becomes "#FFFF0000", while
     * 0x00123456 becomes "#123456". The mask with 0xFFFFFFFF leaves the int unchanged.
     */
    private String toHexColor(int originalColor) {
        String hexString = String.format("#%06X", 0xFFFFFFFF & originalColor);
        return hexString;
    }

    /**
     * Draws the frame view at its current laid-out size into a new ARGB bitmap, so it needs a view
     * that has already been measured with nonzero size.
     */
    private Bitmap captureCanvas() {
        Bitmap bmp = Bitmap.createBitmap(this.frameView.getWidth(), this.frameView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        this.frameView.draw(canvas);
        return bmp;
    }

    /**
     * Choosing the current collage only hides the frame panel. Otherwise the base bitmap is
     * rebuilt after loadFrame, from frameView's mask at that point, and then the photos are
     * re-placed.
     */
    @Override
    public void onShapeSelected(int collageId) {
        if (this.collageId != collageId) {
            this.collageId = collageId;

            this.frameView.loadFrame(loadBitmapResource(this.collageId, true), this.collageId);

            this.frameView.setBaseBitmap(createShadowBitmap(buildTiledMask(this.textureResId)));
            redrawFrames(this.collageId);
            this.frameView.invalidate();
        }
        this.framePanel.setVisibility(View.GONE);
    }

    /**
     * Codes 100 and 105 pass a picked path to different loading tasks, 101 loads the image at
     * "savepath", and 200 reads a "bitmapchanged" flag. Any result other than RESULT_OK marks this
     * activity's own result as canceled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean saved = true;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String path = null;
                        if (data.getStringExtra("path") != null) {
                            path = data.getStringExtra("path");
                            new LoadPhotoPathTask(this).execute(new String[]{path});
                        }
                    }
                    break;
                case 105:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String path = data.getStringExtra("path");
                        if (path != null) {
                            new LoadPhotoTask5(this, path).execute(new String[]{path});
                        }
                    }
                    break;
                case 101:
                    // A missing intent or extras throws inside the try, and the exception is only
                    // logged.
                    try {
                        Bundle extra = data.getExtras();
                        String paths = extra.getString("savepath");
                        if (paths != null) {
                            new LoadImageTask2(this, paths).execute(new String[]{paths});
                        }
                        break;
                    } catch (Exception e) {

                        e.printStackTrace();
                        break;
                    }
                case 200:

                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            saved = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Opening any panel hides the others, so at most one is shown at a time. Freehand drawing is
     * switched on only for the draw panel, undoStroke, redoStroke, the brush size bar and the draw color.
     */
    @Override
    public void onClick(View v) {
        // Draw-related buttons (undo, redo, brush size, draw color) switch freehand mode on even
        // when the draw panel is closed.
        if (v.getId() == R.id.filters) {
            if (this.drawPanel.isShown()) {
                this.frameView.setFreeHandDrawMode(false);
                this.drawPanel.setVisibility(View.GONE);
            } else {
                this.frameView.setFreeHandDrawMode(true);
                this.textInputPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);

                this.drawPanel.setVisibility(View.VISIBLE);
                this.drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (v.getId() == R.id.stcikers) {
            this.frameView.setFreeHandDrawMode(false);
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textInputPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (v.getId() == R.id.stickergrids) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.chngerimgs) {
            this.frameView.setFreeHandDrawMode(false);
            if (this.framePanel.getVisibility() == View.VISIBLE) {
                this.framePanel.setVisibility(View.GONE);
            } else {
                this.textInputPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.VISIBLE);
                this.framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));

            }
        } else if (v.getId() == R.id.txtuersbybacjk) {
            this.frameView.setFreeHandDrawMode(false);
            if (this.texturePanel.getVisibility() == View.VISIBLE) {
                this.texturePanel.setVisibility(View.GONE);
            } else {
                // The slide-up animation starts before the panel is made visible; the other panels
                // are hidden in the same branch.
                this.texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
                this.textInputPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.VISIBLE);
                this.drawPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.colimgers) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.editfonte) {
            this.frameView.setFreeHandDrawMode(false);
            if (this.textInputPanel.getVisibility() == View.VISIBLE) {
                this.textInputPanel.setVisibility(View.GONE);
            } else {
                this.fontPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                showFontDialog();
            }
        } else if (v.getId() == R.id.clinundos) {
            this.frameView.setFreeHandDrawMode(true);
            this.frameView.undoStroke();
        } else if (v.getId() == R.id.redclicks) {
            this.frameView.setFreeHandDrawMode(true);
            this.frameView.redoStroke();
        } else if (v.getId() == R.id.dncliks) {
            this.frameView.setFreeHandDrawMode(false);
            if (this.drawPanel.isShown()) {
                this.drawPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.imgbrsshviwsizes) {
            this.frameView.setFreeHandDrawMode(true);
            // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
            if (this.brushSizeBar.isShown()) {
                this.brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imviwcolbtns) {
            this.frameView.setFreeHandDrawMode(true);
            // false makes the picker edit "color_1", the freehand draw color.
            this.pickingTextColor = false;
            openColorPicker();
        } else if (v.getId() == R.id.imgbtns) {
            // The text input panel is hidden and the font panel shown even when addTextSticker
            // refused empty text.
            addTextSticker();
            this.textInputPanel.setVisibility(View.INVISIBLE);
            this.textInputPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            this.fontPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colimgviwers) {
            this.frameView.setFreeHandDrawMode(false);
            // true makes the picker edit "color_2", which addTextSticker reads for new text.
            this.pickingTextColor = true;
            openColorPicker();
        } else if (v.getId() == R.id.imgforfnter) {

            this.fontPanel.setVisibility(View.GONE);

        } else if (v.getId() == R.id.btnforsaves) {
            try {
                // Requires photoCounter to exceed the frame's rectangle count; any exception in
                // this block is dropped without a message.
                if (this.photoCounter > this.frameView.getNumberOfRectInFrame()) {
                    if (captureCanvas() != null) {
                        try {
                            saveBitmap(captureCanvas());
                        } catch (Exception e) {

                            e.printStackTrace();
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

    /**
     * Builds a new fullscreen dialog on every call and rebinds all the text-editing fields to its
     * views, so callbacks such as onFontSelected affect the most recently opened dialog. The
     * content area is set to a third of Cotrionaxq1.screenHeight. The header layout is shared by
     * the tool listeners, and the soft keyboard is forced open at the end.
     */
    @SuppressLint("NewApi")
    private void showFontDialog() {
        this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fontDialog.setContentView(R.layout.fontc36);
        this.fontDialog.setCancelable(true);
        this.fontDialog.setCanceledOnTouchOutside(true);
        this.fontDialog.show();
        LinearLayout fontHeaderLayout = (LinearLayout) this.fontDialog.findViewById(R.id.numberlinyers);
        LinearLayout fontContentLayout = (LinearLayout) this.fontDialog.findViewById(R.id.fnttxtcollers);
        fontContentLayout.getLayoutParams().height = Cotrionaxq1.screenHeight / 3;
        this.keyboardButton = (ImageView) this.fontDialog.findViewById(R.id.kyboards);
        this.styleButton = (ImageView) this.fontDialog.findViewById(R.id.txtstyles);
        this.textColorButton = (ImageView) this.fontDialog.findViewById(R.id.txtcolor);
        this.backColorButton = (ImageView) this.fontDialog.findViewById(R.id.backtxtcolor);
        this.shadowColorButton = (ImageView) this.fontDialog.findViewById(R.id.shocilors);
        this.alignButton = (ImageView) this.fontDialog.findViewById(R.id.lintxts);
        this.okButton = (ImageView) this.fontDialog.findViewById(R.id.okaycolors);
        this.previewText = (Cotqiotraxe1) this.fontDialog.findViewById(R.id.pictureedits);
        this.fontGrid = (GridView) this.fontDialog.findViewById(R.id.gridvietxts);
        this.textColorGrid = (GridView) this.fontDialog.findViewById(R.id.gridcoloes);
        this.backColorGrid = (GridView) this.fontDialog.findViewById(R.id.gridbaclcolor);
        this.shadowColorGrid = (GridView) this.fontDialog.findViewById(R.id.gridcolids);
        this.backColorLayout = (LinearLayout) this.fontDialog.findViewById(R.id.linkabkers);
        this.outlineBackLayout = (LinearLayout) this.fontDialog.findViewById(R.id.outlinbackcolors);
        this.opacityBar = (SeekBar) this.fontDialog.findViewById(R.id.opocitycolors);
        this.shadowBar = (SeekBar) this.fontDialog.findViewById(R.id.shkbarids);
        this.previewText.setGravity(Gravity.CENTER);

        this.opacityBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        this.shadowBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        this.okButton.setOnClickListener(new ConfirmTextClickListener(this));
        this.backColorButton.setOnClickListener(new ShowBackColorPanelListener(this, fontHeaderLayout));
        this.shadowColorButton.setOnClickListener(new ShowShadowPanelListener(this, fontHeaderLayout));
        this.alignButton.setOnClickListener(new TextAlignListener(this, fontHeaderLayout));
        this.textColorButton.setOnClickListener(new ShowColorPanelListener(this, fontHeaderLayout));
        this.styleButton.setOnClickListener(new ShowFontGridListener(this, fontHeaderLayout));
        this.keyboardButton.setOnClickListener(new ShowKeyboardListener(this, fontHeaderLayout));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard for any view, using that view's window token.
     */
    public static void hideKeyboardFor(Context c, View v) {
        InputMethodManager inputManager = (InputMethodManager) c.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Builds a new fullscreen sticker dialog each time. The native ad loads only when a network is
     * available; otherwise its height is set to 0 so it takes no room. The grid starts on
     * StickerData.fourthStickers, and the five tabs are wired in the order 1→A, 4→B, 2→C, 3→E,
     * 5→D.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.fiotsasz1);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        if (AppConfig2.isNetworkAvailable(getApplicationContext())) {

            // This replaces the previous ad view reference, so pause, resume and destroy apply to
            // the latest dialog's ad only.
            this.nativeAdView = (NativeExpressAdView) this.stickerDialog.findViewById(R.id.native_medium);
            AdRequest adrequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.nativeAdView.loadAd(adrequest);
        } else {
            this.nativeAdView = (NativeExpressAdView) this.stickerDialog.findViewById(R.id.native_medium);
            this.nativeAdView.getLayoutParams().height = 0;
        }
        this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.girdviwfortivkers);
        this.stickerAdapter = new StickerAdapter(this, R.layout.fwetrish1, StickerData.fourthStickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.stickerTab1 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_1);
        this.stickerTab2 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_2);
        this.stickerTab3 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_3);
        this.stickerTab4 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_4);
        this.stickerTab5 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_5);

        this.stickerTab1.setOnClickListener(new ToolClickListenerA(this));
        this.stickerTab4.setOnClickListener(new ToolClickListenerB(this));
        this.stickerTab2.setOnClickListener(new ToolClickListenerC(this));
        this.stickerTab3.setOnClickListener(new ToolClickListenerE(this));
        this.stickerTab5.setOnClickListener(new ToolClickListenerD(this));
        this.stickerDialog.show();
    }

    /**
     * The value's string form is used as a path inside the assets folder, such as the entries of
     * fontPaths. Only the preview text takes the typeface here.
     */
    @Override
    public void onFontSelected(Object fontPath) {
        Typeface face = Typeface.createFromAsset(getAssets(), fontPath.toString());
        this.previewText.setTypeface(face);
    }

    /**
     * A color equal to "#123123" works as a marker from the palette and opens a free color picker
     * starting at 0xffff0000; any other value is applied straight to the preview text.
     */
    @Override
    public void onTextColorChanged(int color) {
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog amb = new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorListener2(this));
            amb.show();

        } else {
            this.previewText.setTextColor(color);
        }
    }

    /**
     * "#f2f1f0" opens a free picker and "#123123" clears the background to fully transparent; any
     * other color is applied and stored. The opacity bar is reset to 255 in all three cases.
     */
    @Override
    public void onBackgroundColorChanged(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog amb = new AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorListener2(this));
            amb.show();
        } else if (Color.parseColor("#123123") == color) {
            this.textColor = 0;
            this.previewText.setBackgroundColor(0);
        } else {
            this.textColor = color;
            this.previewText.setBackgroundColor(color);
        }
        this.opacityBar.setProgress(255);
    }


    /**
     * An unmeasured view is measured with no constraints and laid out at the origin before
     * drawing. A measured view is laid out again at its current position and drawn at its current
     * size.
     */
    public static Bitmap captureView(View v) {
        Bitmap bitmap;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return bitmap;
        }

        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return bitmap;
    }

    /**
     * The shadow has a 0.01 radius and is offset 3 px left and 3 px down. "#123123" sets a fully
     * transparent shadow color, and "#f2f1f0" opens a free picker. The shadow bar is reset to 255
     * afterwards.
     */
    @Override
    public void onShadowColorChanged(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog amb = new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorListener3(this));
            amb.show();

        } else if (Color.parseColor("#123123") == color) {
            this.shadowColor = 0;
            this.previewText.setShadowLayer(0.01f, -3, 3, 0);
        } else {
            this.shadowColor = color;
            this.previewText.setShadowLayer(0.01f, -3, 3, color);
        }
        this.shadowBar.setProgress(255);
    }

    private void saveBitmap(Bitmap bmp) {
        // Saving runs in a background task that receives this activity both as context and as
        // owner.
        new SavePhotoTask4(this, this, bmp).execute(new Void[0]);
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes, matching the
        // lifecycle order.
        if (this.nativeAdView != null) {
            this.nativeAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.nativeAdView != null) {
            this.nativeAdView.resume();
        }
    }

    /**
     * When no ad is ready, nothing is shown this time and only a new load is requested.
     */
    final void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Requests an ad only when none is loaded yet; it needs interstitialAd to exist, which
     * onCreate ensures before its first call.
     */
    final void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adrequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adrequest);
        }
    }
}
