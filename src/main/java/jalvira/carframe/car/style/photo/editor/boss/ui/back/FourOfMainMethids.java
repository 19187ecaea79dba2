/*
 * Runs the collage editor screen. It loads the frame named by the COLLAGE extra, builds a textured
 * and shadowed background masked to that frame, and lets the user place photos into the frame's
 * cells, add stickers and text, draw freehand, switch frames and save. A photo enters through
 * onIntPair, which records the tapped cell and opens a picker with request code 100;
 * onActivityResult hands the returned path to task objects, and addFramePath maps the cell's
 * preset polygon into view coordinates for the new item. toFrameRect writes the scaleX and scaleY
 * fields that the polygon loops read, so it must run before them. Opening one panel hides the
 * others, and back closes visible panels one at a time before leaving.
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

import jalvira.carframe.car.style.photo.editor.Cotqiotraxe1;
import jalvira.carframe.car.style.photo.editor.Cotrionaxq1;
import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;
import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;
import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.StickerAdapter;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.TextSticker;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;
import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.StickerLink;
import jalvira.carframe.car.style.photo.editor.FileUtils;
import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;
import jalvira.carframe.car.style.photo.editor.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * This activity is its own click, shape-select, cell-pair and item-chosen listener, so the shapes
 * view, adapters and dialogs all call back into this one object and share its fields.
 */
public class FourOfMainMethids extends Activity implements View.OnClickListener,
        ShapeSelectListener, IntPairListener, ItemChosenCallback {

    TextFontAdapter textFontAdapter = null;
    int brushSize;
    int alignment = 1;

    TextColorAdapter textColorAdapter = null;

    BackgroundColorAdapter backgroundColorAdapter = null;

    ShadowColorAdapter shadowColorAdapter = null;

    LoadingDialog loadingDialog;
    LoadingDialog saveDialog;
    StickerAdapter stickerAdapter;
    Dialog textDialog;
    ImageView keyboardButton, fontStyleButton, textColorButton, backColorButton,
            shadowColorButton, lineTextButton, okButton;
    Cotqiotraxe1 textPreview;
    GridView textOptionGrid, colorGrid, colorIdGrid, bgColorGrid;
    /**
     * Chooses which saved color showColorPicker starts from: false reads color_1, the drawing
     * color applied in onCreate; true reads color_2, the text color addTextSticker uses.
     */
    boolean useSecondColor;
    int selectedTextIndex;

    private Dialog stickerDialog;
    private ImageView sticker1, sticker2, sticker3, sticker4, sticker5;
    private GridView stickerGrid;

    private SeekBar opacitySeek, shadowSeek;
    LinearLayout bgColorContainer;

    FourOfXmlShapes shapesView;
    LinearLayout bgColorLayout;
    private ImageView changeImageButton;
    private ImageView textButton;
    ImageView saveButton, fontButton;
    private View filterPanel, colorPanel, stickerListPanel, frameChangePanel;
    private LinearLayout textPanel;
    private LinearLayout bottomPanel;
    private NativeExpressAdView adView;
    /**
     * Drawable id of the current frame. 0 means no frame id came in the intent. onShapeSelected
     * replaces it only when a different id arrives.
     */
    private int collageId;
    private InterstitialAd interstitialAd;
    private NativeExpressAdView dialogAdView;

    private Bitmap collageBitmap;
    private Point screenSize;
    /**
     * Frame-to-screen scale factors. toFrameRect writes them, and addFramePath and rebuildPaths
     * read them to place polygon points. They stay at 0 until toFrameRect has run once.
     */
    private float scaleX, scaleY;
    private SeekBar brushSeek;
    int gridMode = 1;
    Context context;
    private String fontPath;
    /**
     * One-based number of the frame cell the user tapped, set in onIntPair. The preset tables are
     * indexed with gridCell - 1.
     */
    private int gridCell;
    private int photoType;
    boolean active = true;
    private float density;
    boolean useFrameIndex = false;
    /**
     * Starts at 1 and rises once per photo placed by addFramePath. The save button compares it
     * with the frame's cell count.
     */
    private int itemCounter = 1;
    private TextSticker textSticker;
    /**
     * Static, so every instance of this activity shares the folder handle. onCreate sets it and
     * creates the folder if it is absent.
     */
    private static File photoDir;
    private PhotoApplication photoApplication;
    Bitmap pendingBitmap;
    Animation bounceAnim;


    String pendingPath;
    boolean hasPendingChange;

    /**
     * Texture drawable picked at start. It is kept so onShapeSelected can rebuild the background
     * with the same texture for a new frame.
     */
    int textureRes;

    /**
     * Last background and shadow colors chosen for the text preview. Both start transparent in
     * onCreate and return to transparent when the transparent marker color is picked.
     */
    int textBgColor;
    int textShadowColor;
    private LinearLayout textureListLayout;

    StickerItem selectedSticker;

    private EditText textInput;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private ArrayList<Object> pendingItems = new ArrayList<Object>();
    ImageView stickerButton;

    /**
     * Thirty-nine labels, the same length as fontFiles.
     */
    private String luvNames[] = {
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv",
            "Luv"
    };
    /**
     * Thirty-nine asset-relative font paths in the form Typeface.createFromAsset accepts. The
     * extensions differ in letter case, and each must match its asset file name exactly.
     */
    String fontFiles[] = {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fourc05);


        // Private preferences file for this screen. The drawing and text colors are read from the
        // default preferences instead, so the two stores are separate.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();


        // Both text colors start transparent, so the preview begins with no background or shadow
        // color recorded.
        textShadowColor = textBgColor = Color.TRANSPARENT;

        AppConfig2.editorStarted = true;



        // native ad
        if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            AdRequest request = new AdRequest.Builder()

                    .tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(request);
        } else {
            // Offline, the ad view stays in the layout but its height is set to 0, so it takes no
            // space.
            adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            adView.getLayoutParams().height = 0;
        }


        // interstitial ad
        interstitialAd = new InterstitialAd(this);
        // The ad unit and the close listener are set before the first load. loadInterstitialAd
        // skips the request when an ad is already loaded.
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitialAd();

        context = this;
        photoApplication = new PhotoApplication();

        // Creates the app folder and the temp folder if they are absent. onDestroy later deletes a
        // temp folder under the dcim path.
        photoDir = new File(AppConfig2.appFolderPath);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        File fuDir = new File(AppConfig2.tempFolderPath);
        if (!fuDir.exists()) {
            fuDir.mkdirs();
        }

        frameChangePanel = findViewById(R.id.incled_f);
        collageId = 0;

        // PHOTO_TYPE is read only when COLLAGE is present. Without extras, both stay at 0 and no
        // frame bitmap is set below.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            if (data.containsKey("COLLAGE")) {
                photoType = data.getInt("PHOTO_TYPE");
                collageId = data.getInt("COLLAGE");
            }
        }


        // Registers this activity with the shapes view for both item-change and touch callbacks.
        shapesView = findViewById(R.id.photimahe);
        shapesView.setItemChangeListener(this);
        shapesView.setTouchListener(this);


        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The drawing color is color_1 from the default preferences, with a fixed default until
        // the picker saves one.
        int color = settings.getInt("color_1", 0xfff31919);


        shapesView.setDrawColor(color);
        brushSeek = findViewById(R.id.sekbrforbrhshizs);
        // Brush size runs from 0 to 50 and starts at 10. The listener object handles every change.
        brushSeek.setMax(50);
        brushSeek.setProgress(10);
        brushSeek.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));
        // One bounce animation instance is started on five buttons, so they animate together.
        bounceAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);


        changeImageButton = findViewById(R.id.chngerimgs);
        textButton = findViewById(R.id.txtuersbybacjk);
        fontButton = findViewById(R.id.editfonte);
        stickerButton = findViewById(R.id.stcikers);

        saveButton = findViewById(R.id.btnforsaves);


        changeImageButton.startAnimation(bounceAnim);
        textButton.startAnimation(bounceAnim);
        fontButton.startAnimation(bounceAnim);

        saveButton.startAnimation(bounceAnim);
        stickerButton.startAnimation(bounceAnim);

        colorPanel = findViewById(R.id.incled_c);
        stickerListPanel = findViewById(R.id.incled_d);


        bottomPanel = findViewById(R.id.fnters);
        textureListLayout = findViewById(R.id.linttxterids);
        // Fills the texture strip. It needs textureListLayout, which is found on the line above.
        populateTextureList();


        colorPanel.setVisibility(View.GONE);
        filterPanel = findViewById(R.id.incled_a);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // Screen size in pixels. It bounds photo decoding, centers new text and feeds toFrameRect.
        screenSize = getDisplaySize(display);

        // Placeholder image decoded without density scaling and passed to setupGrid below.
        Bitmap frame = loadBitmap(R.drawable.photoads, false);


        // The frame drawable is decoded with density scaling and handed to the shapes view only
        // when an id was passed.
        if (collageId != 0) {
            collageBitmap = loadBitmap(collageId, true);

            shapesView.setFrameBitmap(collageBitmap);
            shapesView.invalidate();
        }


        textInput = findViewById(R.id.editorids);
        setupTextWatchers();


        pendingItems.clear();
        textPanel = findViewById(R.id.incled_b);
        // INVISIBLE keeps the text panel's space in the layout, unlike the GONE used elsewhere.
        textPanel.setVisibility(View.INVISIBLE);


        // Grid setup receives the collage id, the unscaled placeholder and the screen size. It
        // runs after setFrameBitmap.
        shapesView.setupGrid(collageId, frame, screenSize);


        // Pixel density used to size text: 35 * density gives 70 px at density 2.0.
        density = getResources().getDisplayMetrics().density;


        // set background texture, never the font plate...
        int pickedTexture = pickRandom(AppConfig2.textureIds);
        if (pickedTexture == R.drawable.txtpltfont) {
            textureRes = R.drawable.col_texture02;
        } else {
            textureRes = pickedTexture;
        }

        // The background is the texture masked to the frame's non-empty pixels, then given a black
        // blurred halo by blurShadow. createTextureBitmap reads the view's frame bitmap, so this
        // call must follow setFrameBitmap.
        shapesView.setBackgroundBitmap(blurShadow(createTextureBitmap(textureRes)));
        shapesView.invalidate();

        // calling frame strip....
        LinearLayout frameLay = findViewById(R.id.linfrmdids);

        // Builds the frame selection strip, with this activity as its listener and photoType
        // forwarded to it.
        IconStripBuilder.populate(this, frameLay, this, photoType);
    }


    /**
     * Returns a uniformly chosen element, using a new Random on each call. An empty array makes
     * nextInt(0) throw IllegalArgumentException.
     */
    public static int pickRandom(int[] values) {
        int index = new Random().nextInt(values.length);
        return values[index];
    }

    /**
     * Attaches the text watcher and focus listener to the inline text field, which must already be
     * found.
     */
    private void setupTextWatchers() {
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new TextFocusListener(this));
    }


    /**
     * Hides the soft keyboard tied to textInput's window.
     */
    final void hideKeyboard() {
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Rebuilds the texture strip from AppConfig2.textureIds: it clears the old rows, then inflates
     * one row per texture with its thumbnail. Inflating with a null parent drops the XML root's
     * layout params, which is the lint warning suppressed here.
     */
    @SuppressLint("InflateParams")
    private void populateTextureList() {
        if (textureListLayout != null)
            textureListLayout.removeAllViews();

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < AppConfig2.textureIds.length; i++) {
            RelativeLayout layout = (RelativeLayout) mInflater.inflate(R.layout.fiotsadss1, null);
            // Each row's id is its index in AppConfig2.textureIds.
            layout.setId(i);
            layout.setOnClickListener(new TextureItemClickListener(this));

            ImageView imageView = layout.findViewById(R.id.picimgers);
            imageView.setImageResource(AppConfig2.textureIds[i]);
            textureListLayout.addView(layout);
        }
    }


    /**
     * Tiles the texture drawable across a bitmap the size of the frame, then clears every pixel
     * whose frame pixel is the int 0, so the texture shows only under the frame's drawn parts. A
     * 1000x800 frame needs two int arrays of 800,000 entries, about 3.2 MB each, beside the new
     * ARGB_8888 bitmap.
     */
    protected Bitmap createTextureBitmap(int id) {

        // The shapes view must already hold a frame bitmap here.
        Bitmap canvasBitmap = shapesView.getFrameBitmap();

        int width = canvasBitmap.getWidth();



        Rect bounds = new Rect(0, 0, width, canvasBitmap.getHeight());

        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(id);
        // REPEAT on both axes tiles the drawable instead of stretching it over the bounds.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        Bitmap textured = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas textureCanvas = new Canvas(textured);

        drawable.setBounds(bounds);
        drawable.draw(textureCanvas);

        // Both arrays are row-major with a stride equal to the width, so index i is the same pixel
        // in the frame and in the texture.
        int count = bounds.width() * bounds.height();
        int[] frameColors = new int[count];
        int[] texturedColors = new int[count];

        canvasBitmap.getPixels(frameColors, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        textured.getPixels(texturedColors, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // keep the texture only where the frame is not transparent
        for (int i = 0; i < count; i++) {
            // Only a pixel whose ARGB int is exactly 0 counts as empty. A transparent pixel with
            // nonzero color bits keeps the texture.
            if (frameColors[i] == 0)
                texturedColors[i] = 0;
        }
        textured.setPixels(texturedColors, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return textured;
    }

    /*

    SHADOW

     */

    public Bitmap blurShadow(Bitmap bitmap) {
        // The output has the input's size, so any part of the halo that spreads past the edges is
        // cut off. The input bitmap is only read.
        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // Clears the new bitmap. A fresh ARGB_8888 bitmap is already transparent, so this only
        // fixes the starting state.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint ptBlur = new Paint();
        // SOLID blur keeps the shape's interior solid and feathers a 15 px band outside it.
        ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // extractAlpha returns the blurred alpha mask and writes the mask's position relative to
        // the source into offsetXY. The values are usually negative, because the blur grows the
        // mask past the source's top-left.
        Bitmap customBitmap = bitmap.extractAlpha(ptBlur, offsetXY);
        Paint ptBlurTranslate = new Paint();
        ptBlurTranslate.setColor(Color.BLACK);
        // An alpha-only bitmap draws in the paint's color, so the halo is black, placed at the
        // offset from extractAlpha.
        canvas.drawBitmap(customBitmap, offsetXY[0], offsetXY[1],
                ptBlurTranslate);
        // The mask is recycled right after it is drawn, since nothing else reads it.
        customBitmap.recycle();
        // The source is drawn last, so it sits on top of its own halo.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return bmp;
    }


    /**
     * Uses the same masking as createTextureBitmap but fills with one solid color instead of a
     * tiled drawable. Pixels where the frame's int is 0 become fully transparent.
     */
    protected Bitmap createColorBitmap(int color) {
        Bitmap canvasBitmap = shapesView.getFrameBitmap();

        int width = canvasBitmap.getWidth();

        Rect bounds = new Rect(0, 0, width, canvasBitmap.getHeight());

        Bitmap textured = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas textureCanvas = new Canvas(textured);
        textureCanvas.drawColor(color);

        int count = bounds.width() * bounds.height();
        int[] frameColors = new int[count];
        int[] texturedColors = new int[count];

        canvasBitmap.getPixels(frameColors, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        textured.getPixels(texturedColors, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < count; i++) {
            if (frameColors[i] == 0)
                texturedColors[i] = 0;
        }
        textured.setPixels(texturedColors, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return textured;
    }


    /**
     * Uses Display.getSize and falls back to getWidth and getHeight when the platform lacks
     * getSize. A missing getSize surfaces at run time as NoSuchMethodError.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {

        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes a drawable resource, preferring RGB_565 with dithering, which takes two bytes per
     * pixel instead of the four of ARGB_8888.
     */
    private Bitmap loadBitmap(int resource, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // inScaled mirrors the scale flag. True scales from the resource density to the screen
        // density; false keeps the file's pixel size.
        if (scale)

            options.inScaled = true;
        else
            options.inScaled = false;

        return BitmapFactory.decodeResource(getResources(), resource, options);
    }


    /**
     * Opens the color picker seeded with color_2 when useSecondColor is set, else with color_1.
     * Both fall back to the same fixed default, and the settings object is passed to the save
     * listener.
     */
    public void showColorPicker() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        int color;
        if (useSecondColor)
            color = settings.getInt("color_2", 0xfff31919);
        else
            color = settings.getInt("color_1", 0xfff31919);
        AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, color, true, new ColorPickSaveListener(this, settings));
        dlg.show();
    }

    /**
     * Called with the touched item. Any item that is not a StickerItem, and any StickerItem
     * flagged as a sticker, gets a remove confirmation. A StickerItem not flagged as a sticker is
     * a placed photo and gets the photo options dialog. A null item is ignored.
     */
    @Override
    public void onItemChosen(Object item, TouchSnapshot e, int action) {
        if (item != null) {
            // stickers get a remove prompt, photos get the photo options dialog
            if (!(item instanceof StickerItem) || ((StickerItem) item).isSticker()) {
                // The No button goes to NoClickListener with the dialog. The Remove button hands
                // both the item and the dialog to RemoveStickerClickListener.
                Dialog dialog = new Dialog(FourOfMainMethids.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
                dialog.setContentView(R.layout.fiotsasb1);
                TextView headerText, watermarkText;
                Button noWaterMarkButton, okWaterMarkButton;
                headerText = dialog.findViewById(R.id.namhedertxtview);
                watermarkText = dialog.findViewById(R.id.watermrktxtviews);
                noWaterMarkButton = dialog.findViewById(R.id.nowatermarks);
                noWaterMarkButton.setText("No");
                headerText.setText("Remove Sticker...!");
                watermarkText
                        .setText("Are You Sure You Want to Remove This Sticker.?");
                noWaterMarkButton.setOnClickListener(new NoClickListener(this,
                        dialog));
                okWaterMarkButton = dialog.findViewById(R.id.okaywatermarks);
                okWaterMarkButton.setText("Remove");
                okWaterMarkButton.setOnClickListener(new RemoveStickerClickListener(this,
                        item, dialog));
                dialog.show();

            } else {
                // lastTouch is read later by addPathItemAt, whose region test uses the touch's
                // center.
                selectedSticker = ((StickerItem) item);
                lastTouch = e;


                Dialog selectDialog = new Dialog(this);
                selectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                selectDialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                selectDialog.setContentView(R.layout.fiotsasw1);
                // Not cancelable, so the dialog closes only through its buttons' listeners.
                selectDialog.setCancelable(false);
                selectDialog.show();

                LinearLayout replaceButton = selectDialog
                        .findViewById(R.id.eftdialogs);
                LinearLayout editButton = selectDialog
                        .findViewById(R.id.photorepalces);
                LinearLayout cancelButton = selectDialog
                        .findViewById(R.id.canslphotoos);

                cancelButton.setOnClickListener(new NoClickListener(this,
                        selectDialog));
                LinearLayout selectButton = selectDialog
                        .findViewById(R.id.photoflieper);
                // The flip and effect listeners receive the item. The replace listener gets only
                // the dialog, while the photo stays in selectedSticker.
                selectButton.setOnClickListener(new FourFlipClickListener(this,
                        selectDialog, item));

                replaceButton.setOnClickListener(new FourEffectClickListener(this,
                        selectDialog, item));

                editButton.setOnClickListener(new PhotoReplaceClickListener(this,
                        selectDialog));

            }
        }
    }

    /**
     * Only Ubhais and Aaadis produce a new bitmap. Any other value returns the same
     * instance. The source is not recycled here.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection flipDirection) {
        Matrix matrix = new Matrix();
        // A y scale of -1 mirrors top to bottom, and an x scale of -1 mirrors left to right. With
        // filtering on, createBitmap returns a bitmap of the same size.
        if (flipDirection == FlipDirection.Ubhais)
            matrix.preScale(1.0f, -1.0f);
        else if (flipDirection == FlipDirection.Aaadis)
            matrix.preScale(-1.0f, 1.0f);
        else
            return source;


        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return source;
    }

    final Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /*
    SELECTED THINGS
     */
    private TouchSnapshot lastTouch;

    /**
     * Replaces selectedItem with a new photo item loaded from imagePath, but only when lastTouch's
     * center lies inside path. lastTouch must have been set by onItemChosen, and selectedItem must
     * be a StickerItem or the cast throws. The new item keeps the old one's link properties, or
     * freshly created ones when the old item had none.
     */
    void addPathItemAt(String imagePath, Path path, Object selectedItem) {
        // Preset anchor points for the current frame, indexed by gridCell - 1. The chosen point
        // becomes a zero-size rectangle.
        float[][] points = photoApplication.getPointsFor(collageId);

        float x = points[gridCell - 1][0];
        float y = points[gridCell - 1][1];
        RectF frameRect = new RectF(x, y, x, y);
        Bitmap selectedBitmap = BitmapUtils.loadBitmap(this, screenSize.x,
                screenSize.y, true, null, imagePath);
        // Also refreshes scaleX and scaleY as a side effect.
        RectF rect = toFrameRect(screenSize, frameRect);
        Region r = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // setPath with a clip region limits the region to the path's bounds. The int casts
        // truncate the float bounds toward zero, so a path edge at 99.7 clips at 99.
        r.setPath(path, new Region((int) pathBounds.left,
                (int) pathBounds.top, (int) pathBounds.right,
                (int) pathBounds.bottom));
        // The containment test uses only lastTouch. If the touch center is outside the path, no
        // item is added or removed.
        for (int i = 0; i < points.length; i++) {
            if (r.contains((int) lastTouch.getCenterX(), (int) lastTouch.getCenterY())) {
                StickerItem sticker = new StickerItem(selectedBitmap,
                        getResources());
                sticker.setFrameRect(frameRect);
                // Properties are read before the old item leaves the list, and they are attached
                // after the new item is added and positioned.
                StickerLink props = ((StickerItem) selectedItem).getLink();
                if (props == null)
                    props = shapesView.createProperties(selectedItem);
                shapesView.getItems().remove(selectedItem);

                sticker.setImagePath(imagePath);
                sticker.setSticker(false);
                sticker.setSelected(false);

                // addItem runs before applyEffect, so the new item is already in the view when
                // rect and path are applied.
                shapesView.addItem(sticker);
                shapesView.applyEffect(getBaseContext(), rect, path);

                if (props != null)
                    sticker.setLink(props);
                break;
            }
        }
    }

    void addFramePath(String imagePath) {
        float[][] points = photoApplication.getPointsFor(collageId);
        // Both preset tables are indexed by gridCell - 1, so gridCell must be 1 or more and no
        // larger than the frame's cell count. It is set from cellNumber in onIntPair.
        float[][][] paths = CollageFrames.getPolygons(collageId);

        Path path = new Path();
        float x = points[gridCell - 1][0];
        float y = points[gridCell - 1][1];


        RectF frameRect = new RectF(x, y, x, y);
        Bitmap selectedBitmap = BitmapUtils.loadBitmap(this, screenSize.x,
                screenSize.y, true, null, imagePath);

        // toFrameRect must run before the loop below, because it writes the scaleX and scaleY
        // fields the loop multiplies by.
        RectF rect = toFrameRect(screenSize, frameRect);
        // Polygon for the chosen cell: an array of [x, y] points in frame-bitmap coordinates.
        float[][] value2 = paths[gridCell - 1];

        boolean start = true;

        // the first point starts the outline, the others are joined by lines
        for (int i = 0; i < value2.length; i++) {
            if (start) {
                if (start)
                    start = false;
                else
                    start = true;

                // Example: preset point (100, 50), with scaleX 2.0, scaleY 1.5 and content bounds
                // left 40 and top 160, lands at (240, 235).
                path.moveTo(value2[i][0] * scaleX
                                + shapesView.contentBounds.left,
                        value2[i][1] * scaleY + shapesView.contentBounds.top);
            } else {
                path.lineTo(value2[i][0] * scaleX
                                + shapesView.contentBounds.left,
                        value2[i][1] * scaleY + shapesView.contentBounds.top);
            }
        }

        StickerItem sticker = new StickerItem(selectedBitmap,
                getResources());
        sticker.setFrameRect(frameRect);
        sticker.setSticker(false);
        sticker.setImagePath(imagePath);
        sticker.setSelected(false);
        // Photo items are added unselected and flagged as non-stickers, which makes onItemChosen
        // show photo options for them.
        shapesView.addItem(sticker);
        shapesView.applyEffect(getBaseContext(), rect, path);
        // Marks the zero-based cell as filled.
        shapesView.markGridCellFilled(gridCell - 1);
        // setCount receives the value before the increment. The first photo passes 1, and
        // itemCounter ends at 2.
        shapesView.setCount(itemCounter++);
        itemCounter = itemCounter++;
    }

    /**
     * Converts a rectangle in frame-bitmap coordinates to view coordinates and, as a side effect,
     * stores the frame-to-screen scale in scaleX and scaleY. The available space is the screen
     * minus twice the content bounds' left and top margins.
     */
    public RectF toFrameRect(Point screenDimensions, RectF pathBounds) {
        RectF out = new RectF();
        Bitmap frame = shapesView.getFrameBitmap();
        float left = 0, top = 0, right = 0, bottom = 0;

        // Example: a 1080x1920 screen with contentBounds left 40 and top 160 gives availableWidth
        // 1000 and availableHeight 1600. A 500x800 frame then gives scaleX 2.0 and scaleY 2.0. The
        // int casts drop any fractions.
        int availableHeight = (int) (((float) screenDimensions.y) - (shapesView.contentBounds.top * 2.0f));
        int availableWidth = (int) (((float) screenDimensions.x) - (shapesView.contentBounds.left * 2.0f));

        // The local scaleY shadows the field until it is copied into this.scaleY, and the lines
        // below read the fields. This is float division, so a frame of zero width or height gives
        // an infinite scale.
        float scaleY = ((availableHeight * 1.0f) / frame.getHeight()) * 1.0f;


        this.scaleX = ((availableWidth * 1.0f) / frame.getWidth()) * 1.0f;


        this.scaleY = scaleY;
        // Each edge is scaled and then offset by the matching edge of contentBounds: left and top
        // by its left and top, right and bottom by its right and bottom.
        left = (pathBounds.left) * scaleX;
        right = (pathBounds.right) * scaleX;
        top = (pathBounds.top) * this.scaleY;
        bottom = (pathBounds.bottom) * this.scaleY;
        out.set(left + shapesView.contentBounds.left, top
                        + shapesView.contentBounds.top,
                right + shapesView.contentBounds.right, bottom
                        + shapesView.contentBounds.bottom);

        return out;
    }

    /**
     * Records the tapped cell number, closes the text and filter panels, stops freehand drawing
     * and opens the picker. The picked path comes back through onActivityResult with request code
     * 100.
     */
    @Override
    public void onIntPair(int size, int cellNumber) {
        gridCell = cellNumber;
        textPanel.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);
        shapesView.setFreeHandDrawMode(false);
        openGallery();
    }

    /**
     * When useFrameIndex is set, the id goes to the shapes view as a frame index. Otherwise it is
     * decoded as a drawable and added as a fixed-size sticker. The sticker branch reads
     * stickerDialog, so showStickerDialog must have run first or the field is null.
     */
    @Override
    public void onStickerSelected(int id) {
        if (useFrameIndex) {
            shapesView.onFrameIndexChanged(id);
        } else {
            Bitmap sticker = BitmapFactory.decodeResource(getResources(),
                    id);
            StickerItem item1 = new StickerItem(sticker,
                    getResources());
            shapesView.addItem(item1);
            item1.setResizable(false);
            item1.setSticker(true);
            // The frame size travels with the call as a two-element array, width first and height
            // second.
            int[] size = new int[]{shapesView.getFrameBitmap().getWidth(), shapesView.getFrameBitmap().getHeight()};

            shapesView.applyLastEffect(this, true, size);
            if (stickerDialog.isShowing())
                stickerDialog.dismiss();
        }

        shapesView.invalidate();


    }

    /**
     * Starts the picker activity with request code 100, which onActivityResult routes to
     * LoadPhotoTask2.
     */
    private void openGallery() {
        Intent intent = new Intent(this,
                Cotrionaxu1.class);
        startActivityForResult(intent, 100);
    }


    /**
     * The hardware back key and onClickBack both go through handleBack.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Adds the inline field's text as a selected, resizable text item near the screen center, in
     * the color saved as color_2 and the font at fontPath. Empty text only shows a toast.
     */
    public void addTextSticker() {
        shapesView.setFreeHandDrawMode(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            int x = screenSize.x / 2, y = screenSize.y / 2;


            Resources res = getResources();
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this);
            int textColor = prefs.getInt("color_2", 0xfff31919);

            // Text size is 35 dp in pixels, which is 70 at density 2.0.
            int textSize = (int) (35 * density);
            textSticker = new TextSticker(text, fontPath, textSize,
                    textColor, toHexColor(textColor), res, getBaseContext());

            textSticker.setSelected(true);
            textSticker.setResizable(true);
            shapesView.addItem(textSticker);
            // Initial placement rect. On a 1080x1920 screen with size 70, x 540 and y 960 give
            // (400, 910, 640, 960): two text sizes left of center, 100 px right of it and 50 px
            // above it.
            RectF bounds = new RectF(x - textSize * 2, y - 50, x + 100, y);
            shapesView.applyEffect(FourOfMainMethids.this, bounds, null);
            shapesView.invalidate();
        }
    }


    /**
     * Deletes the temp folder under the external dcim path, ignoring any failure, then destroys
     * both ad views before calling the superclass.
     */
    @Override
    protected void onDestroy() {

        try {
            String fileName = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig2.folderName + "/temp";
            FileUtils.deleteFileOrDirectory(fileName);
        } catch (Exception ignored) {
        }
        if (adView != null) {
            adView.destroy();
        }
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }

        super.onDestroy();
    }




    /**
     * After a frame change, re-places the existing photos into the new frame's cells in list
     * order, so photo k gets cell k's anchor point and polygon. Items flagged as stickers, and
     * items that are not StickerItems, are not re-added by this loop.
     */
    private void rebuildPaths(int collagId) {
        float[][] points = photoApplication
                .getPointsFor(collagId);
        float[][][] paths = CollageFrames.getPolygons(collagId);
        List<Object> existingItems = shapesView.getItems();

        // A copy is iterated, so the loop does not depend on how removeStickers and addItem change
        // the view's items.
        List<Object> temp = new ArrayList<Object>();
        temp.addAll(existingItems);

        shapesView.removeStickers();

        int index = 0;
        for (Object object : temp) {
            if (object instanceof StickerItem) {
                if (!((StickerItem) object).isSticker()) {
                    StickerItem sticker = (StickerItem) object;
                    // Photos beyond the new frame's cell count are skipped: with four photos and a
                    // three-cell frame, the fourth is not re-placed here. points is indexed by the
                    // same counter, so it needs at least as many rows as paths.
                    if (index < paths.length) {
                        float x = points[index][0];
                        float y = points[index][1];
                        RectF frameRect = new RectF(x, y, x, y);
                        // toFrameRect runs before the polygon loop, so scaleX and scaleY are
                        // current. The mapped rect becomes both the item's frame rect and the
                        // effect rect.
                        frameRect = toFrameRect(screenSize, frameRect);
                        Path path = new Path();
                        boolean start = true;
                        float[][] value2 = paths[index];
                        for (int i = 0; i < value2.length; i++) {
                            if (start) {
                                if (start)
                                    start = false;
                                else
                                    start = true;

                                path.moveTo(value2[i][0] * scaleX
                                                + shapesView.contentBounds.left,
                                        value2[i][1] * scaleY
                                                + shapesView.contentBounds.top);
                            } else {
                                path.lineTo(value2[i][0] * scaleX
                                                + shapesView.contentBounds.left,
                                        value2[i][1] * scaleY
                                                + shapesView.contentBounds.top);
                            }
                        }

                        sticker.setFrameRect(frameRect);
                        sticker.setSelected(false);

                        shapesView.addItem(sticker);
                        shapesView.applyEffect(getBaseContext(), frameRect, path);

                        shapesView.markGridCellFilled(index);
                        shapesView.invalidate();
                        // index advances only when a photo is placed, so the cells fill in order
                        // without gaps.
                        index++;
                    }
                }
            }
        }
    }


    /**
     * Closes only the first visible panel, checked in this order: text, filter, color, sticker
     * list, bottom, frame change. The activity goes back through super.onBackPressed only when
     * none is shown. isShown is true only when the view and every ancestor are visible.
     */
    private void handleBack() {
        shapesView.setFreeHandDrawMode(false);

        shapesView.setFreeHandDrawMode(false);

        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (filterPanel.isShown())
            filterPanel.setVisibility(View.GONE);
        else if (colorPanel.isShown())
            colorPanel.setVisibility(View.GONE);
        else if (stickerListPanel.isShown())
            stickerListPanel.setVisibility(View.GONE);
        else if (bottomPanel.isShown())
            bottomPanel.setVisibility(View.GONE);

        else if (frameChangePanel.isShown())
            frameChangePanel.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    /**
     * Formats the color as hex after a #. %X prints a negative int as its unsigned 32-bit value,
     * so 0xFFF31919 gives #FFF31919 with eight digits. The 06 width only pads values with fewer
     * than six digits.
     */
    private String toHexColor(int textColor) {
        return String.format("#%06X", 0xFFFFFFFF & textColor);
    }

    /**
     * Renders the shapes view at its current size into a new ARGB_8888 bitmap. Before layout, the
     * width or height is 0 and createBitmap throws IllegalArgumentException.
     */
    private Bitmap captureCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(shapesView.getWidth(),
                shapesView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        shapesView.draw(canvas);
        return bitmap;
    }

    /**
     * Switches frames only when id differs from the current one: it loads the scaled frame,
     * rebuilds the masked background with the kept texture and re-places the photos. The
     * frame-change panel is hidden in either case.
     */
    @Override
    public void onShapeSelected(int id) {


        if (this.collageId != id) {
            this.collageId = id;
            // createTextureBitmap reads the view's frame bitmap, so the background is rebuilt
            // after loadFrame. rebuildPaths then reads the updated collageId.
            shapesView.loadFrame(loadBitmap(collageId, true), collageId);
            // menganti background
            shapesView.setBackgroundBitmap(blurShadow(createTextureBitmap(textureRes)));
            rebuildPaths(collageId);
            shapesView.invalidate();
        }

        frameChangePanel.setVisibility(View.GONE);
    }


    /**
     * Only RESULT_OK results are handled, by request code: 100 is the picker started by
     * openGallery, 101 passes a saved path to ApplyEffectPathTask, 105 passes a path to
     * LoadStickerPathTask, and 200 reads the bitmapchanged flag. Any other result code sets this
     * activity's own result to RESULT_CANCELED.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean enableToast = true;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:

                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null)
                            enableToast = bundle.getBoolean("bitmapchanged");

                    }


                    break;
                case 101:

                    try {
                        // A null intent or missing extras throws here; the exception is caught and
                        // printed, and nothing is applied.
                        String cPath = data.getExtras().getString("savepath");
                        if (cPath != null)
                            new ApplyEffectPathTask(this, cPath).execute(cPath);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == RESULT_OK) {
                        // A null intent ends the method early.
                        if (data == null)
                            return;
                        String fPath = data.getStringExtra("path");
                        if (fPath != null) {
                            new LoadStickerPathTask(this, fPath).execute(fPath);
                        }

                    }
                    break;
                case 100:
                    if (resultCode == RESULT_OK) {
                        if (data == null)
                            return;

                        if (data != null && data.getStringExtra("path") != null) {


                            // LoadPhotoTask2 receives the path, while gridCell still holds the
                            // cell chosen in onIntPair.
                            new LoadPhotoTask2(this).execute(data.getStringExtra("path"));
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


    /**
     * Dispatches on view id. Most panel buttons toggle: if their panel is showing it is hidden,
     * otherwise the other panels are hidden first and theirs is shown with the slide-up animation.
     * Freehand drawing is turned on when opening the filter panel and for undo, redo, brush size
     * and the first color, and turned off for most other buttons.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filters) {
            if (filterPanel.isShown()) {
                shapesView.setFreeHandDrawMode(false);
                filterPanel.setVisibility(View.GONE);
            } else {
                shapesView.setFreeHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                stickerListPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);


                frameChangePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.VISIBLE);
                filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (v.getId() == R.id.stcikers) {
            shapesView.setFreeHandDrawMode(false);
            if (stickerListPanel.getVisibility() == View.VISIBLE)
                stickerListPanel.setVisibility(View.GONE);
            else {
                textPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);


                frameChangePanel.setVisibility(View.GONE);
                // The sticker button opens the sticker dialog rather than showing the sticker list
                // panel.
                showStickerDialog();
            }
        } else if (v.getId() == R.id.stickergrids) {
            stickerListPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.chngerimgs) {
            shapesView.setFreeHandDrawMode(false);
            if (frameChangePanel.getVisibility() == View.VISIBLE)
                frameChangePanel.setVisibility(View.GONE);
            else {
                textPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                stickerListPanel.setVisibility(View.GONE);


                frameChangePanel.setVisibility(View.VISIBLE);

                frameChangePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (v.getId() == R.id.txtuersbybacjk) {
            shapesView.setFreeHandDrawMode(false);
            if (colorPanel.getVisibility() == View.VISIBLE)
                colorPanel.setVisibility(View.GONE);
            else {
                colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
                textPanel.setVisibility(View.GONE);
                stickerListPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                frameChangePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
                filterPanel.setVisibility(View.GONE);


            }
        } else if (v.getId() == R.id.colimgers) {

            colorPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.editfonte) {
            shapesView.setFreeHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE)
                textPanel.setVisibility(View.GONE);
            else {
                bottomPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                stickerListPanel.setVisibility(View.GONE);
                frameChangePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                // Input button clicked...
                showTextEditor();


            }
        } else if (v.getId() == R.id.clinundos) {
            shapesView.setFreeHandDrawMode(true);
            shapesView.undo();
        } else if (v.getId() == R.id.redclicks) {
            shapesView.setFreeHandDrawMode(true);
            shapesView.redo();
        } else if (v.getId() == R.id.dncliks) {
            shapesView.setFreeHandDrawMode(false);
            if (filterPanel.isShown())
                filterPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgbrsshviwsizes) {
            shapesView.setFreeHandDrawMode(true);
            if (brushSeek.isShown()) {
                brushSeek.setVisibility(View.INVISIBLE);
            } else {
                brushSeek.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imviwcolbtns) {
            shapesView.setFreeHandDrawMode(true);
            // first color
            useSecondColor = false;
            showColorPicker();
        } else if (v.getId() == R.id.imgbtns) {
            // Adds the text, then hides the text panel with its exit animation and shows the
            // bottom panel.
            addTextSticker();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            bottomPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colimgviwers) {
            shapesView.setFreeHandDrawMode(false);
            // secondary color
            useSecondColor = true;
            showColorPicker();
        } else if (v.getId() == R.id.imgforfnter) {
            bottomPanel.setVisibility(
                    View.GONE);
        } else if (v.getId() == R.id.btnforsaves) {
            try {
                // Saving needs every frame cell filled. itemCounter starts at 1 and rises per
                // placed photo, so a four-cell frame passes once four photos are in (5 > 4).
                if (itemCounter > shapesView.getNumberOfRectInFrame()) {
                    Bitmap bitmap = captureCanvas();
                    if (bitmap != null) {

                        try {
                            // A failure while saving is printed. The outer catch discards errors
                            // from the check itself without any message.
                            saveCollage(captureCanvas());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(FourOfMainMethids.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else
                    Toast.makeText(FourOfMainMethids.this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();

            } catch (Exception e) {


            }
        }
    }


    /**
     * Opens a full-screen text styling dialog and stores its views in fields, replacing those from
     * any earlier opening. Callbacks such as onFontSelected and onTextColorChanged act on these
     * fields, so they need this method to have run. It ends by forcing the soft keyboard up.
     */
    @SuppressLint("NewApi")
    private void showTextEditor() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.fwetrisl1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);


        textDialog.show();
        RelativeLayout loutPreviewParent = textDialog.findViewById(R.id.fnttxtcollers);
        // The preview area gets the screen height divided by 2.2: 1920 px gives 872.
        loutPreviewParent.getLayoutParams().height = (int) (Cotrionaxq1.screenHeight / 2.2);


        keyboardButton = textDialog.findViewById(R.id.kyboards);
        fontStyleButton = textDialog.findViewById(R.id.txtstyles);
        textColorButton = textDialog.findViewById(R.id.txtcolor);
        backColorButton = textDialog.findViewById(R.id.backtxtcolor);
        shadowColorButton = textDialog.findViewById(R.id.shocilors);
        lineTextButton = textDialog.findViewById(R.id.lintxts);
        okButton = textDialog.findViewById(R.id.okaycolors);
        textPreview = textDialog.findViewById(R.id.pictureedits);

        textOptionGrid = textDialog.findViewById(R.id.gridvietxts);
        colorGrid = textDialog.findViewById(R.id.gridcoloes);
        bgColorGrid = textDialog.findViewById(R.id.gridbaclcolor);
        colorIdGrid = textDialog.findViewById(R.id.gridcolids);
        bgColorLayout = textDialog.findViewById(R.id.outlinbackcolors);
        bgColorContainer = textDialog.findViewById(R.id.bckcolors);
        opacitySeek = textDialog.findViewById(R.id.opocitycolors);
        shadowSeek = textDialog.findViewById(R.id.shkbarids);

        textPreview.setGravity(Gravity.CENTER);

        // The color callbacks reset these two seek bars to 255 whenever a new color is chosen.
        opacitySeek.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        shadowSeek.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));


        okButton.setOnClickListener(new AddTextClickListener(this));
        backColorButton.setOnClickListener(new GridTabClickListener(this));
        shadowColorButton.setOnClickListener(new ListTabClickListener(this));
        lineTextButton.setOnClickListener(new LineTextClickListener(this));
        textColorButton.setOnClickListener(new ColorTabClickListener(this));
        fontStyleButton.setOnClickListener(new FontTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardTabClickListener(this));

        // bring up keyboard....
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by
        // hideKeyboard.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Static variant that hides the keyboard for any view's window.
     */
    public static void hideKeyboard(Context ctx, View vw) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(vw.getWindowToken(), 0);
    }


    /**
     * Builds a new full-screen sticker dialog on each call. It has its own native ad (a collapsed
     * ad view when offline), a sticker grid whose adapter gets this activity as its listener, and
     * five buttons, each with its own listener.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.fiotsasz1);
        stickerDialog.setCancelable(true);

        stickerDialog.setCanceledOnTouchOutside(true);


        if (AppConfig2.isNetworkAvailable(getApplicationContext())) {
            dialogAdView = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_medium);
            AdRequest request = new AdRequest.Builder()

                    .tagForChildDirectedTreatment(true)
                    .build();
            dialogAdView.loadAd(request);
        } else {
            dialogAdView = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_medium);
            dialogAdView.getLayoutParams().height = 0;
        }

        stickerGrid = stickerDialog.findViewById(R.id.girdviwfortivkers);
        stickerAdapter = new StickerAdapter(this, R.layout.fwetrish1, StickerData.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);

        sticker1 = stickerDialog.findViewById(R.id.sticker_1);
        sticker2 = stickerDialog.findViewById(R.id.sticker_2);
        sticker3 = stickerDialog.findViewById(R.id.sticker_3);
        sticker4 = stickerDialog.findViewById(R.id.sticker_4);
        sticker5 = stickerDialog.findViewById(R.id.sticker_5);

        sticker1.setOnClickListener(new StickerOneClickListener(this));
        sticker4.setOnClickListener(new StickerFourClickListener(this));
        sticker2.setOnClickListener(new StickerTwoClickListener(this));
        sticker3.setOnClickListener(new StickerThreeClickListener(this));
        sticker5.setOnClickListener(new StickerFiveClickListener(this));

        stickerDialog.show();
    }

    /**
     * The chosen object's string form is used as the asset path, and createFromAsset throws if
     * that asset cannot be found. Only the preview's typeface changes here.
     */
    @Override
    public void onFontSelected(Object fontAsset) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontAsset.toString());
        textPreview.setTypeface(typeface);
    }

    /**
     * A color equal to the parsed #123123 value opens a free color picker instead of being
     * applied. Any other color goes straight to the preview text.
     */
    @Override
    public void onTextColorChanged(int color) {

        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
            textPreview.setTextColor(color);


        }
    }

    /**
     * The #f2f1f0 value opens the picker, #123123 clears the background, and any other color is
     * applied and recorded in textBgColor. The opacity bar returns to 255 after every choice.
     */
    @Override
    public void onBackgroundColorChanged(int color) {

        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, Color.RED, true, new TextBackgroundColorPickerListener(this));
            dlg.show();

        } else if (Color.parseColor("#123123") == color) {
            // transparent color
            textBgColor = Color.TRANSPARENT;
            textPreview.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBgColor = color;
            textPreview.setBackgroundColor(color);
        }
        opacitySeek.setProgress(255);
    }

    /**
     * Draws a view into a new bitmap. An unmeasured view is first measured with no constraints and
     * laid out at the origin. A measured view is drawn at its current size after its bounds are
     * re-applied. A width or height of zero makes createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap bmp = null;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bmp;
    }

    /**
     * Uses the same marker colors as the background callback. The shadow has a 0.01 radius and is
     * offset 3 px left and 3 px down, so it is a sharp copy of the glyphs.
     */
    @Override
    public void onShadowColorChanged(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this));
            dlg.show();
        } else if (Color.parseColor("#123123") == color) {
            // transparent color
            textShadowColor = Color.TRANSPARENT;
            textPreview.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);

        } else {
            textShadowColor = color;
            textPreview.setShadowLayer(0.01f, -3, 3, color);
        }
        shadowSeek.setProgress(255);
    }

    /**
     * Passes the activity twice, as the task's first two arguments, along with the bitmap to
     * write.
     */
    private void saveCollage(Bitmap bitmap) {
        new SavePhotoTask2(this, this, bitmap).execute();
    }

    /**
     * The ad view is paused before the superclass pause, and onResume resumes it after the
     * superclass resume.
     */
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

    final void showInterstitial() {
        // Show the ad if it's ready. Otherwise reload the ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    // Load an ad into the AdMob interstitial ad.
    final void loadInterstitialAd() {
        // interstitialAd must already exist, which holds once onCreate has created it. Requests
        // are flagged for child-directed treatment, like the native ad requests.
        if (!interstitialAd.isLoaded()) {

            AdRequest interstialRequest = new AdRequest.Builder()

                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(interstialRequest);
        }
    }


}
