/*
 * Custom View that composes a photo collage. It fits a base picture and an optional frame bitmap
 * into the view, layers sticker and text items around them, draws numbered GridCell handles at the
 * frame's points, and records freehand brush strokes with undo and redo. Touches go to the brush
 * when freehand mode is on, to the handles on a down press, and otherwise to GestureHandler, which
 * calls back through load, bind, tryBind, remove and save to find, read and move items. Handle
 * positions come from mapPoint, which reads the bounds left by the latest onDraw fit, so
 * setFrameData or loadFrame must supply anchorPoint before handles are built.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.GridCell;
import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.StickerLink;
import jalvira.carframe.car.style.photo.editor.TextSticker;

import java.util.ArrayList;
import java.util.List;

public class OneOfXmlShapes extends View implements PhotoStore {

    /**
     * Mixed list of TextSticker and StickerItem objects. List position sets the draw order within
     * each layer and, searched from the end, the hit-test priority. Other objects added through
     * addItem are skipped by drawing and hit testing.
     */
    private ArrayList items = new ArrayList();
    private int count = 0;
    private Context context;
    private Point anchorPoint;
    private StickerItem selectedItem;
    private Bitmap itemBitmap;
    private Bitmap frameBitmap;
    private Bitmap baseBitmap;
    private Bitmap overlayBitmap;
    private ItemChosenCallback frameListener;
    private IntPairListener selectionListener;
    private GestureHandler gestureDetector = new GestureHandler(this);
    private TouchSnapshot touchState = new TouchSnapshot();
    private boolean showHandles = true;
    /**
     * Bit 1 lets bind and buildProperties pass a true angle flag, and bit 2 decides which of their
     * two scale booleans is true; the default 1 gives angle on and bit 2 clear.
     */
    private int flags = 1;

    // ========== PAINT TOOL ==========
    public Path strokePath;
    private float lastX, lastY;
    private boolean freeHandMode;
    public Paint brushPaint;
    public ArrayList<PathStroke> strokes;
    private Paint handlePaint = new Paint();
    public RectF bounds = new RectF();

    /**
     * Strokes taken off by undoStroke, newest last, so redoStroke brings them back in reverse
     * order of undoing.
     */
    private ArrayList redoStack;

    /**
     * When true, onDraw neither builds nor draws the frame handles.
     */
    public boolean locked = false;

    /**
     * GridCell handles for the current frame in frame-point order; position i holds the cell whose
     * index is i + 1.
     */
    public ArrayList handles = new ArrayList();
    private EditorApplication frameProvider;
    /**
     * Set once handles are built, so onDraw builds them only after setFrameData clears it, and
     * retries on each draw while the frame has no points.
     */
    private boolean handlesCreated = false;
    private int frameIndex;
    private int drawColor = Color.RED;
    private int brushSize = 10;
    private Rect clipRect;
    /**
     * The shorter constructors chain into this one, so every instance gets the brush paint, the
     * current path and both stroke lists.
     */
    public OneOfXmlShapes(Context context, AttributeSet set, int defStyleRes) {
        super(context, set, defStyleRes);
        this.context = context;
        frameProvider = new EditorApplication();

        brushPaint = new Paint();
        brushPaint.setStrokeWidth(brushSize);
        brushPaint.setAntiAlias(true);
        brushPaint.setDither(true);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setColor(drawColor);

        strokePath = new Path();
        strokes = new ArrayList();
        redoStack = new ArrayList();
    }

    public OneOfXmlShapes(Context context) {
        this(context, null);
        this.context = context;
    }

    public OneOfXmlShapes(Context context, AttributeSet set) {
        this(context, set, 0);
        this.context = context;
    }

    /**
     * Appends on top: the new item draws last in its layer and is hit-tested first, and the effect
     * methods below act on this last item.
     */
    public void addItem(Object obj) {
        items.add(obj);
    }

    // Apply effect to item
    public void applyItemEffect(Context context, RectF rect, Path path) {
        // Works only on the last item, so items must not be empty. A null rect reloads a
        // StickerItem; with a path, a StickerItem is loaded inside that shape while any other item
        // is cast to TextSticker and fitted to the rect; with a rect and no path, both kinds are
        // fitted to the rect.
        Resources resources = context.getResources();
        int itemCount = items.size();
        if (rect == null) {
            if (items.get(itemCount - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(itemCount - 1)).load(resources);
            }
            return;
        }
        if (path != null) {
            if (items.get(itemCount - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(itemCount - 1)).loadInShape(resources, rect, path);
                return;
            } else {
                ((TextSticker) this.items.get(itemCount - 1)).loadInRect(resources, rect);
                return;
            }
        }
        if (items.get(itemCount - 1) instanceof StickerItem) {
            ((StickerItem) this.items.get(itemCount - 1)).loadInRect(resources, rect);
        } else {
            ((TextSticker) this.items.get(itemCount - 1)).loadInRect(resources, rect);
        }
    }

    public void applyItemFlag(Context context, boolean flipHorizontal, int[] ids) {
        Resources resources = context.getResources();
        int totalItems = this.items.size();
        // The && stops before items.get when flipHorizontal is false, so only a true flag needs a
        // non-empty list, and only a last StickerItem is reloaded.
        if (flipHorizontal && (items.get(totalItems - 1) instanceof StickerItem)) {
            ((StickerItem) this.items.get(totalItems - 1)).load(resources);
        }
    }

    public void setFrameListener(ItemChosenCallback listener) {
        frameListener = listener;
    }



    /**
     * Layers, bottom to top: the base alone when no frame is set, then StickerItems whose
     * isSticker is false plus TextStickers, then the frame with base, overlay and handles over it,
     * then sticker StickerItems plus TextStickers, then saved strokes, the stroke in progress and
     * the touch markers.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        int i;
        super.onDraw(canvas);


        // Without a frame, the base is fitted to the view width, or to the height if that is too
        // tall, and centred; with a frame, the base is instead stretched into the frame's rect
        // further down.
        if (getFrameBitmap()==null && baseBitmap!=null) {
            int baseWidth = baseBitmap.getWidth();
            float ratio = (baseBitmap.getWidth() * 1.0f / baseBitmap.getHeight() * 1.0f);
            float scaledHeight = (getWidth() * 1.0f / ratio);
            float scaledWidth = getWidth();
            bounds.top = (getHeight() - scaledHeight) / 2;
            bounds.bottom = (getHeight() - scaledHeight) / 2;
            bounds.left = 0;
            bounds.right = 0;

            if (scaledHeight > getHeight() * 1.0f) {
                scaledHeight = getHeight();
                scaledWidth = (getHeight() * 1.0f * ratio);
                bounds.left = (getWidth() - scaledWidth) / 2;
                bounds.right = (getWidth() - scaledWidth) / 2;
                bounds.top = 0;
                bounds.bottom = 0;
            }

            Rect rect2 = new Rect((int)bounds.left, (int) bounds.top, (int)(scaledWidth+bounds.left), (int) (scaledHeight+bounds.top));
            canvas.drawBitmap(baseBitmap, null, rect2, null);
        }




        // This fit is repeated even when a frame is set, because the resulting rect is what
        // TextStickers are drawn into. Example: base 1000x500 in an 800x800 view gives ratio 2.0
        // and height 400, so top is 200. A base of 500x1000 in an 800x600 view gives height 1600,
        // which is over 600, so it fits to height: width 300 and left 250. With no base set, rect
        // stays null.
        Rect rect = null;
        if (baseBitmap != null) {
            int baseWidth = baseBitmap.getWidth();
            float ratio = (baseBitmap.getWidth() * 1.0f / baseBitmap.getHeight() * 1.0f);
            float scaledHeight = (getWidth() * 1.0f / ratio);
            float scaledWidth = getWidth();
            bounds.top = (getHeight() - scaledHeight) / 2;
            bounds.bottom = (getHeight() - scaledHeight) / 2;
            bounds.left = 0;
            bounds.right = 0;

            if (scaledHeight > getHeight() * 1.0f) {
                scaledHeight = getHeight();
                scaledWidth = (getHeight() * 1.0f * ratio);
                bounds.left = (getWidth() - scaledWidth) / 2;
                bounds.right = (getWidth() - scaledWidth) / 2;
                bounds.top = 0;
                bounds.bottom = 0;
            }

            rect = new Rect((int)bounds.left, (int) bounds.top, (int)(scaledWidth+bounds.left), (int) (scaledHeight+bounds.top));
        }
        int itemCount = items.size();


        // First item pass: StickerItems whose isSticker is false sit beneath the frame layer.
        for(i=0;i<itemCount;i++){
            if(items.get(i) instanceof TextSticker){
                ((TextSticker)items.get(i)).draw(canvas, rect);
            }
            else if (items.get(i) instanceof StickerItem && !((StickerItem)items.get(i)).isSticker()) {
                ((StickerItem)items.get(i)).draw(canvas);
            }
        }


        // Same fit as for the base, applied to the frame. Example: a 600x900 frame in an 800x600
        // view gives ratio about 0.667 and height 1200, which is over 600, so width 400 and left
        // 200. The bounds left here are what mapPoint reads.
        if (getFrameBitmap()!=null) {

            int nWidth = frameBitmap.getWidth();
            float ratio2 = (frameBitmap.getWidth() * 1.0f / frameBitmap.getHeight() * 1.0f);
            float nHeight = (getWidth() * 1.0f / ratio2);
            float nWidth2 = getWidth();
            bounds.top = (getHeight() - nHeight) / 2;
            bounds.bottom = (getHeight() - nHeight) / 2;
            bounds.left = 0;
            bounds.right = 0;

            if (nHeight > getHeight() * 1.0f) {
                nHeight = getHeight();
                nWidth2 = (getHeight() * 1.0f * ratio2);
                bounds.left = (getWidth() - nWidth2) / 2;
                bounds.right = (getWidth() - nWidth2) / 2;
                bounds.top = 0;
                bounds.bottom = 0;
            }

           clipRect = new Rect((int)bounds.left, (int) bounds.top, (int)(nWidth2+bounds.left), (int) (nHeight+bounds.top));

            // The clip stays on the canvas for the rest of onDraw, so later items, strokes and
            // touch markers are cut to the frame's rect as well.
            canvas.clipRect(clipRect);
            // Draw frame


            canvas.drawBitmap(frameBitmap, null, clipRect, null);


            // Base and overlay are stretched to the frame's rect and drawn over the frame bitmap,
            // so their own aspect ratio is not kept here.
            if(baseBitmap!=null)
                canvas.drawBitmap(baseBitmap, null, clipRect, null);
            if(overlayBitmap!=null)
                canvas.drawBitmap(overlayBitmap, null, clipRect, null);
            if(!locked) {
                // Runs after setFrameData has reset the flag. anchorPoint must be set because
                // mapPoint reads it, and null points leave the flag clear so the next draw tries
                // again.
                if (handlesCreated==false) {
                    float[][] points = frameProvider.getFramePoints(frameIndex);
                    if (points != null) {
                        for (int i2 = 0; i2 < points.length; i2++) {
                            float x = points[i2][0];
                            float y = points[i2][1];
                            // Create a grid cell for each frame point
                            PointF point = mapPoint(anchorPoint, x, y);
                            GridCell gridCell = new GridCell(itemBitmap,
                                    point.x, point.y);
                            // Index counts from 1, so three points give cells 1, 2 and 3, each
                            // with total 3.
                            gridCell.index = i2 + 1;
                            gridCell.total = points.length;
                            handles.add(gridCell);
                        }
                        handlesCreated =true;
                    }
                }

                if(!locked) {
                    for (int i3 = 0; i3 < handles.size(); i3++) {
                        // A handle marked filled through markHandleSelected is no longer drawn.
                        if (!((GridCell) handles.get(i3)).filled) {
                            ((GridCell) handles.get(i3)).draw(canvas);
                        }
                    }
                }
            }
        }

        // Second item pass, above the frame: StickerItems whose isSticker is true, plus
        // TextStickers.
        for(i=0;i<itemCount;i++){
            if(items.get(i) instanceof TextSticker){
                ((TextSticker)items.get(i)).draw(canvas, rect);
            }
            else if (items.get(i) instanceof StickerItem && ((StickerItem)items.get(i)).isSticker()) {
                ((StickerItem)items.get(i)).draw(canvas);
            }
        }


        // Draw strokes
        for (PathStroke stroke : strokes){
            canvas.drawPath(stroke.getPath(), stroke.getPaint());
        }


        // The stroke still being drawn uses the live brushPaint, so brush size or color changes
        // show on it at once.
        canvas.drawPath(strokePath, brushPaint);


        if (showHandles) {
            drawSelectionHandles(canvas);
        }
    }

    public void onFrameSelected(int index) {}

    /**
     * Marks each touching finger, at most two, with a blue circle of radius pressure times 40
     * (pressure 0.5 gives 20) and joins two fingers with a line. Nothing is drawn unless
     * touchState, copied in by remove and tryBind, reports a press.
     */
    private void drawSelectionHandles(Canvas canvas) {
        if (!touchState.isDown()) {
            return;
        }
        handlePaint.setColor(Color.BLUE);
        handlePaint.setStrokeWidth(1.0f);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setAntiAlias(true);
        float[] xArray = touchState.getXs();
        float[] yArray = touchState.getYs();
        float[] pressureArray = touchState.getPressures();
        int pointerCount = Math.min(touchState.getPointerCount(), 2);
        for (int i = 0; i < pointerCount; i++) {
            float radius = pressureArray[i] * 20.0f;
            canvas.drawCircle(xArray[i], yArray[i], radius * 2.0f, handlePaint);
        }
        if (pointerCount == 2) {
            handlePaint.setStrokeWidth(2.0f);
            canvas.drawLine(xArray[0], yArray[0], xArray[1], yArray[1], handlePaint);
        }
    }

    /**
     * In freehand mode every event feeds the brush and is consumed. Otherwise a down press on an
     * unfilled handle sends frameIndex and that cell's 1-based index to selectionListener, which
     * must have been set; all other events go to GestureHandler.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;

        if (freeHandMode) {
            switch (motionEvent.getAction()) {
                // Codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other action
                // only triggers a redraw.
                case 0:
                    beginStroke(motionEvent);
                    break;
                case 1:
                    finishStroke(motionEvent);
                    break;
                case 2:
                    extendStroke(motionEvent);
                    break;
            }
            invalidate();
            return true;
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // A filled handle under the finger does not end the search, so an overlapping unfilled
            // handle later in the list can still be picked.
            for (int i = 0; i < handles.size(); i++) {
                GridCell cell = (GridCell) handles.get(i);
                if (cell != null && cell.contains(x, y)) {
                    if (!cell.filled) {
                        selectionListener.onIntPair(frameIndex, cell.index);
                        return true;
                    }
                }
            }
        }

        handled = gestureDetector.handleTouch(motionEvent);

        return handled;
    }

    // PAINT MODE
    private void finishStroke(MotionEvent event){
        // The last point reached by extendStroke closes the curve. The paint is copied so later
        // brush changes leave saved strokes as drawn, and a new Path is made so the next stroke
        // does not reuse the object handed to PathStroke.
        strokePath.lineTo(lastX, lastY);
        strokes.add(new PathStroke(strokePath, brushSize, drawColor, new Paint(brushPaint)));
        strokePath = new Path();
        // A new stroke ends the chain of undone strokes that redo could bring back.
        redoStack.clear();
    }

    private void extendStroke(MotionEvent event){
        // Curves to the midpoint of the last and current points, with the last point as control,
        // which smooths the line. Example: last (10,10) and event (20,30) give control (10,10) and
        // end (15,20).
        strokePath.quadTo(lastX, lastY, (event.getX() + lastX)/2, (event.getY() + lastY)/2);
        lastX = event.getX();
        lastY = event.getY();
    }

    private void beginStroke(MotionEvent event){
        // The reset drops anything left in the path, so each stroke starts at its down point.
        strokePath.reset();
        strokePath.moveTo(event.getX(), event.getY());
        lastX = event.getX();
        lastY = event.getY();
    }

    public void setSelectionListener(IntPairListener listener) {
        selectionListener = listener;
    }

    /**
     * Hit test at the gesture centre, newest first within each group: TextStickers, then
     * StickerItems whose isSticker is true, then those where it is false. Text thus wins over
     * stickers, and stickers over background items, even when they are lower in the list. Returns
     * null when nothing is hit.
     */
    @Override
    public Object load(TouchSnapshot touchSnapshot) {
        float eventX = touchSnapshot.getCenterX();
        float eventY = touchSnapshot.getCenterY();
        int totalItems = this.items.size();

        for (int i = totalItems - 1; i >= 0; i--) {
            Object item = this.items.get(i);
            if (item instanceof TextSticker)
                if (((TextSticker) item).contains(eventX, eventY)) {
                    return item;
                }
        }
        for (int i = totalItems - 1; i >= 0; i--) {
            Object item = this.items.get(i);
            if (item instanceof StickerItem ) {
                if(((StickerItem) item).isSticker())
                   if( ((StickerItem) item).contains(eventX, eventY)){
                        return  item;
                   }
            }
        }


        for (int i = totalItems - 1; i >= 0; i--) {
            Object item = this.items.get(i);
                if (item instanceof StickerItem) {
                    if(!((StickerItem) item).isSticker())
                        if(((StickerItem) item).contains(eventX, eventY) ) {
                            return  item;
                    }
                }

        }

        return null;
    }

    /**
     * Copies the touch state for the markers and moves obj to the end of items, so it draws last
     * in its layer and is hit first next time; a null obj only causes a redraw.
     */
    @Override
    public void remove(Object obj, TouchSnapshot touchSnapshot) {
        touchState.copyFrom(touchSnapshot);
        if (obj != null) {
            this.items.remove(obj);
            this.items.add(obj);
        }
        invalidate();
    }

    /**
     * Fills stickerLink from the item's centre, scales and angle; the averaged scale is the mean
     * of X and Y, so 1.2 and 0.8 give 1.0. Any obj that is not a TextSticker is cast to
     * StickerItem and stored as selectedItem.
     */
    @Override
    public void bind(Object obj, StickerLink stickerLink) {
        boolean angleAllowed = true;
        if (obj instanceof TextSticker) {
            TextSticker item = (TextSticker) obj;

            stickerLink.set(item.getCenterX(), item.getCenterY(), (this.flags & 2) == 0,
                    (item.getScaleX() + item.getScaleY()) / 2.0f, (this.flags & 2) != 0,
                    item.getScaleX(), item.getScaleY(),
                    (this.flags & 1) != 0 ? angleAllowed : false,
                    item.getAngle());
        }else if( obj instanceof StickerItem){
            selectedItem = (StickerItem) obj;

            stickerLink.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (this.flags & 2) == 0,
                    (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0f, (this.flags & 2) != 0,
                    selectedItem.getScaleX(), selectedItem.getScaleY(),
                    (this.flags & 1) != 0 ? angleAllowed: false,
                    selectedItem.getAngle());
        } else{
            selectedItem = (StickerItem) obj;

            stickerLink.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (this.flags & 2) == 0,
                    (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0f, (this.flags & 2) != 0,
                    selectedItem.getScaleX(), selectedItem.getScaleY(),
                    (this.flags & 1) != 0 ? angleAllowed: false,
                    selectedItem.getAngle());
        }
    }

    /**
     * Same values as bind, written into a new StickerLink that is returned; a StickerItem argument
     * is also stored as selectedItem.
     */
    public StickerLink buildProperties(Object obj) {
        StickerLink properties = new StickerLink();
        boolean angleAllowed = true;
        if (obj instanceof TextSticker) {
            TextSticker item = (TextSticker) obj;

            properties.set(item.getCenterX(), item.getCenterY(), (this.flags & 2) == 0,
                    (item.getScaleX() + item.getScaleY()) / 2.0f, (this.flags & 2) != 0,
                    item.getScaleX(), item.getScaleY(),
                    (this.flags & 1) == 0 ? false : angleAllowed,
                    item.getAngle());
        } else if( obj instanceof StickerItem ){
            selectedItem = (StickerItem) obj;

            properties.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (this.flags & 2) == 0,
                    (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0f, (this.flags & 2) != 0,
                    selectedItem.getScaleX(), selectedItem.getScaleY(),
                    (this.flags & 1) == 0 ? false : angleAllowed,
                    selectedItem.getAngle());
        } else{
            selectedItem = (StickerItem) obj;

            properties.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (this.flags & 2) == 0,
                    (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0f, (this.flags & 2) != 0,
                    selectedItem.getScaleX(), selectedItem.getScaleY(),
                    (this.flags & 1) == 0 ? false: angleAllowed,
                    selectedItem.getAngle());
        }
        return properties;
    }

    /**
     * Copies the touch state, then lets the item apply the link, treating anything that is not a
     * StickerItem as a TextSticker. The view redraws only when the item reports a change, and that
     * result is returned.
     */
    @Override
    public boolean tryBind(Object obj, StickerLink stickerLink, TouchSnapshot touchSnapshot) {
        boolean updated;
        touchState.copyFrom(touchSnapshot);
        if (obj instanceof StickerItem) {
            updated = ((StickerItem) obj).applyLink(stickerLink);
        } else {
            updated = ((TextSticker) obj).applyLink(stickerLink);
        }
        if (updated) {
            invalidate();
        }
        return updated;
    }


    public Bitmap getFrameBitmap() {
        return frameBitmap;
    }

    /**
     * Always returns 0. Handles are left as they are; setFrameData or loadFrame rebuild them.
     */
    public int setFrameBitmap(Bitmap frameBitmap) {
        this.frameBitmap = frameBitmap;
        invalidate();

        return  0;
    }

    /**
     * Clearing handles and the flag makes the next onDraw rebuild them from this frame's points
     * and anchor.
     */
    public void setFrameData(int frameIndex, Bitmap itemBitmap, Point source) {
        this.frameIndex = frameIndex;
        this.itemBitmap =  itemBitmap;
        this.anchorPoint = source;
        handles.clear();
        handlesCreated = false;
    }

    // Maps a relative frame point onto view coordinates inside the current bounds
    public PointF mapPoint(Point point, float scaleX, float scaleY) {
        PointF candidate = new PointF();
        Bitmap frame = getFrameBitmap();

        // Twice the bounds offset is taken off the anchor, with the result truncated to whole
        // pixels. That is divided by the frame bitmap's size, multiplied by the frame point's
        // coordinate, and the bounds offset is added back. The frame bitmap must not be null.
        float offsetX = point.x;
        float offsetY = point.y;

        int scaledHeight = frame.getHeight()/1;
        int scaledWidth = frame.getWidth()/1;


        offsetY = (int) (offsetY - (bounds.top) * 2);
        offsetX = (int) (offsetX - (bounds.left) * 2);

        // Example: anchor (1000, 800), bounds left 0 and top 100, a 500x400 frame and point (100,
        // 200) give offset (1000, 600), ratios 2.0 and 1.5, and result (200, 400).
        float x = offsetX * 1f/scaledWidth * 1f;
        float y = offsetY * 1f/scaledHeight  * 1f;

        x *= scaleX;
        x += (bounds.left) ;
        y *= scaleY;
        y += (bounds.top) ;
        candidate.x = x;

        candidate.y = y;

        return candidate;
    }

    /**
     * Returns the list itself, so the caller's changes affect drawing and hit testing but do not
     * request a redraw.
     */
    public ArrayList getItems() {
        return items;
    }

    public void setBaseBitmap(Bitmap bitmap) {
        this.baseBitmap = bitmap;
        invalidate();
    }


    @Override
    public void save(Object obj, TouchSnapshot touchSnapshot) {
        // Forwards the item with -1 as the third argument; frameListener must have been set
        // through setFrameListener.
        frameListener.onItemChosen(obj, touchSnapshot, -1);
    }

    public void removeItem(Object object) {
        this.items.remove(object);
        invalidate();
    }

    /**
     * index is the position in handles, one less than the GridCell.index sent to
     * selectionListener. A filled cell is neither drawn nor selectable, and no redraw is requested
     * here.
     */
    public void markHandleSelected(int index) {
        ((GridCell)handles.get(index)).filled = true;
    }

    public void setFreeHandDrawMode(boolean isFreehand) {
        this.freeHandMode = isFreehand;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Changes only the live brush; strokes already saved keep the paint copied when they ended.
     */
    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
        brushPaint.setStrokeWidth((float) brushSize);
        invalidate();
    }

    public void setDrawColor(int color) {
        this.drawColor = color;
        brushPaint.setColor(drawColor);
        invalidate();
    }

    /**
     * Moves the newest stroke onto redoStack; with no strokes, nothing happens, and redoStroke
     * below mirrors this.
     */
    public void undoStroke() {
        if(strokes.size()>0) {
            PathStroke stroke = (PathStroke) strokes.remove(strokes.size()-1);
            redoStack.add(stroke);
            invalidate();
        }
    }

    public void redoStroke() {
        if(redoStack.size()>0) {
            PathStroke stroke =
                    (PathStroke) redoStack.remove(redoStack.size()-1);
            strokes.add(stroke);
            invalidate();
        }
    }

    public int getNumberOfRectInFrame() {
        return handles.size();
    }

    /**
     * Recycles the previous frame bitmap, so callers must not keep using it, then installs the new
     * one and rebuilds handles at once instead of waiting for onDraw. mapPoint reads bounds from
     * the last onDraw, which still describe the previous layout until the next draw.
     */
    public void loadFrame(Bitmap frameBitmap,int index) {
        frameIndex = index;
        if(this.frameBitmap!=null &&!this.frameBitmap.isRecycled()){
            this.frameBitmap.recycle();
            this.frameBitmap = null;
            System.gc();
        }

        this.frameBitmap = frameBitmap;
        // Here points must be non-null. Handles are mapped with the new frame bitmap in place.
        float[][] points = frameProvider.getFramePoints(frameIndex);
        // Cells go into a separate list and replace handles only after every point is mapped.
        List gridCells2 = new ArrayList();
        for (int i = 0; i < points.length; i++) {
            float x = points[i][0];
            float y = points[i][1];
            // Create a grid cell for each frame point
            PointF point = mapPoint(anchorPoint, x, y);
            GridCell gridCell = new GridCell(itemBitmap,
                    point.x, point.y);
            gridCell.index = i + 1;
            gridCell.total = points.length;
            gridCells2.add(gridCell);
        }
        handles.clear();
        handles.addAll(gridCells2);
        handlesCreated = true;

        invalidate();
    }

    /**
     * Removes StickerItems whose isSticker is false and keeps stickers and TextStickers. The i--
     * after each removal re-checks the element that shifted into slot i. No redraw is requested.
     */
    public void removeBackgroundItems() {
        for(int i=0;i<items.size();i++){
            if(items.get(i) instanceof StickerItem) {
                if(((StickerItem)items.get(i)).isSticker()==false) {
                    items.remove(i);
                    i--;
                }
            }
        }
    }
}
