/*
 * Composites a photo-frame editing canvas and routes touches on it. onDraw paints up to three
 * bitmaps fitted and centred in the view, numbered tap targets built from a shape grid, two passes
 * of stickers and text stickers, and freehand strokes. Touches either draw strokes in freehand
 * mode or are hit-tested against the targets, which are reported through IntPairListener; anything
 * else goes to GestureHandler. The PhotoStore overrides supply hit-testing, z-ordering and
 * transform binding for the items. The public bounds field is shared state: onDraw rewrites it for
 * each fitted bitmap and toCanvasPoint reads it to place the targets.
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

public class SixOfXmlShapes extends View implements PhotoStore {
    /**
     * Set on each draw that has a mainBitmap: the fitted rectangle the main bitmap is scaled into
     * and the canvas is clipped to.
     */
    private Rect clipRect;
    private Context context;
    private Bitmap backgroundBitmap;
    private Bitmap mainBitmap;
    private Bitmap overlayBitmap;
    /**
     * Holds StickerItem and TextSticker objects. List order is draw order, and hit-testing in load
     * walks it from the end.
     */
    private ArrayList items = new ArrayList();
    private int count = 0;
    private GestureHandler gestureHandler = new GestureHandler(this);
    /**
     * Copy of the latest touch snapshot passed to remove or tryBind, read by drawSelectionBox.
     */
    private TouchSnapshot touchState = new TouchSnapshot();
    private boolean showSelectionBox = true;
    private ItemChosenCallback callback;
    /**
     * Bit value 1 and bit value 2 become the boolean arguments of StickerLink.set in bind and
     * getBinding. With the default 1, the third argument is true, the fifth false and the eighth
     * true.
     */
    private int editFlags = 1;
    private Paint selectionPaint = new Paint();
    private StickerItem selectedItem;
    /**
     * Only top and left act as offsets: they are the letterbox margins of the last fitted bitmap,
     * and bottom and right are given the same values.
     */
    public RectF bounds = new RectF();
    /**
     * GridCell tap targets, one per shape point, in point order.
     */
    public ArrayList handles = new ArrayList();
    private boolean handlesComputed = false;
    private Bitmap handleBitmap;
    /**
     * Read by toCanvasPoint as the full width (x) and height (y) that the margins are subtracted
     * from.
     */
    private Point origin;
    private EditorApplication2 gridProvider;
    /**
     * Chooses the shape points from gridProvider and is the first value passed to onIntPair.
     */
    private int gridIndex;
    public Paint brushPaint;
    public Path currentPath;
    private float lastX;
    private float lastY;
    /**
     * Finished PathStroke objects, oldest first. redoStack holds undone strokes with the newest at
     * the end.
     */
    public ArrayList strokes;
    private ArrayList redoStack;
    private boolean freeHandDrawMode;
    private int drawColor = Color.RED;
    private int brushSize = 10;
    private IntPairListener listener;
    public boolean handlesHidden = false;

    public SixOfXmlShapes(Context context) {
        this(context, null);
        this.context = context;
    }

    public SixOfXmlShapes(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Every constructor chains here, so the brush paint, current path and stroke lists always
     * exist before any touch or draw.
     */
    public SixOfXmlShapes(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        gridProvider=new EditorApplication2();
        brushPaint = new Paint();
        brushPaint.setStrokeWidth(brushSize);
        brushPaint.setAntiAlias(true);
        brushPaint.setDither(true);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setColor(drawColor);
        currentPath = new Path();
        strokes = new ArrayList();
        redoStack=new ArrayList();
    }

    public void addItem(Object item) {
        this.items.add(item);
    }

    /**
     * Loads only the last item in items, so the list must be non-empty and that item must be a
     * StickerItem or TextSticker. With no rect, only a StickerItem is loaded. With a rect and
     * path, a StickerItem is loaded into the shape and a TextSticker into the rect. With a rect
     * alone, both kinds are loaded into the rect.
     */
    public void applyToItems(Context context, RectF bmpRec, Path path) {
        Resources res = context.getResources();
        int key = items.size();
        if (bmpRec == null) {
            if (items.get(key - 1) instanceof StickerItem) {
                ((StickerItem) items.get(key - 1)).load(res);
            }
        } else if (path != null) {
            if (items.get(key - 1) instanceof StickerItem) {
                ((StickerItem) items.get(key - 1)).loadInShape(res, bmpRec, path);
            } else {
                ((TextSticker) items.get(key - 1)).loadInRect(res, bmpRec);
            }
        } else {
            if (items.get(key - 1) instanceof StickerItem) {
                ((StickerItem) items.get(key - 1)).loadInRect(res, bmpRec);
            } else {
                ((TextSticker) items.get(key - 1)).loadInRect(res, bmpRec);
            }
        }
    }

    public void applyIfSelected(Context context, boolean selected, int[] key) {
        Resources res = context.getResources();
        int size = items.size();
        if (selected && items.get(size - 1) instanceof StickerItem) {
            ((StickerItem) items.get(size - 1)).load(res);
        }
    }

    public void setCallback(ItemChosenCallback callback) {
        this.callback = callback;
    }

    public void onItemSelected(int index) {
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints the background alone as the base layer when no main bitmap exists. The block
        // below recomputes the same fitted rectangle so that text stickers can use it.
        if (mainBitmap == null && backgroundBitmap !=null) {
            float withBitmap = backgroundBitmap.getWidth();
            float heightBitmap = backgroundBitmap.getWidth() * 1.f / backgroundBitmap.getHeight() * 1.f;
            float heightBitmapToSet = (getWidth() * 1.f / heightBitmap);
            float widthBitmapToSet = getWidth();
            bounds.top = (getHeight() - heightBitmapToSet) / 2;
            bounds.bottom = (getHeight() - heightBitmapToSet) / 2;
            bounds.left = 0;
            bounds.right = 0;
            if (heightBitmapToSet > getHeight() * 1.f) {
                heightBitmapToSet = getHeight();
                widthBitmapToSet = (getHeight() * 1.f * heightBitmap);
                bounds.left = (getWidth() - widthBitmapToSet) / 2;
                bounds.right = (getWidth() - widthBitmapToSet) / 2;
                bounds.top = 0;
                bounds.bottom = 0;
            }
            Rect clipRect = new Rect((int) this.bounds.left, (int) this.bounds.top, (int) (widthBitmapToSet + this.bounds.left), (int) (heightBitmapToSet + this.bounds.top));
            canvas.drawBitmap(backgroundBitmap, null, clipRect, null);
        }
        // Runs on every draw once a background is set; rect stays null until then. heightBitmap
        // is the width/height ratio. Example: an 800x600 bitmap gives 1.333, so a 1080-wide view
        // gets a height of 810. If that exceeds a 700 view height, the image is fitted to the
        // height instead: width 933, left (1080-933)/2 = 73.
        Rect rect = null;
        if (backgroundBitmap != null) {
            float withBitmap = backgroundBitmap.getWidth();
            float heightBitmap = backgroundBitmap.getWidth() * 1.f / backgroundBitmap.getHeight() * 1.f;
            float heightBitmapToSet = (getWidth() * 1.f / heightBitmap);
            float widthBitmapToSet = getWidth();
            bounds.top = (getHeight() - heightBitmapToSet) / 2;
            bounds.bottom = (getHeight() - heightBitmapToSet) / 2;
            bounds.left = 0;
            bounds.right = 0;
            if (heightBitmapToSet > getHeight() * 1.f) {
                heightBitmapToSet = getHeight();
                widthBitmapToSet = (getHeight() * 1.f * heightBitmap);
                bounds.left = (getWidth() - widthBitmapToSet) / 2;
                bounds.right = (getWidth() - widthBitmapToSet) / 2;
                bounds.top = 0;
                bounds.bottom = 0;
            }
            rect = new Rect((int) this.bounds.left, (int) this.bounds.top, (int) (widthBitmapToSet + this.bounds.left), (int) (heightBitmapToSet + this.bounds.top));
        }
        // The first pass puts StickerItems whose isSticker is false beneath the main bitmap. Text
        // stickers are drawn in both this pass and the second one.
        int n = items.size();
        for (int i = 0; i < n; ++i) {
            if (items.get(i) instanceof TextSticker) {
                ((TextSticker) items.get(i)).draw(canvas, rect);
            } else if (items.get(i) instanceof StickerItem && !((StickerItem) items.get(i)).isSticker()) {
                ((StickerItem) items.get(i)).draw(canvas);
            }
        }
        // bounds is recomputed from the main bitmap's own ratio, which replaces the values set for
        // the background. The later handle placement relies on these values.
        if (mainBitmap != null) {
            float withBitmap1 = mainBitmap.getWidth();
            float heightBitmap1 = mainBitmap.getWidth() * 1.f / mainBitmap.getHeight() * 1.f;
            float heightBitmapToSet1 = (getWidth() * 1.f / heightBitmap1);
            float widthBitmapToSet1 = getWidth();
            bounds.top = (getHeight() - heightBitmapToSet1) / 2;
            bounds.bottom = (getHeight() - heightBitmapToSet1) / 2;
            bounds.left = 0;
            bounds.right = 0;
            if (heightBitmapToSet1 > getHeight() * 1.f) {
                heightBitmapToSet1 = getHeight();
                widthBitmapToSet1 = (getHeight() * 1.f * heightBitmap1);
                bounds.left = (getWidth() - widthBitmapToSet1) / 2;
                bounds.right = (getWidth() - widthBitmapToSet1) / 2;
                bounds.top = 0;
                bounds.bottom = 0;
            }
            clipRect = new Rect((int) this.bounds.left, (int) this.bounds.top, (int) (widthBitmapToSet1 + this.bounds.left), (int) (heightBitmapToSet1 + this.bounds.top));
            // There is no save or restore around this clip, so everything drawn after it in this
            // frame, including the second sticker pass and the strokes, is confined to the fitted
            // rectangle.
            canvas.clipRect(clipRect);
            canvas.drawBitmap(mainBitmap, null, clipRect, null);
            // Drawn after the main bitmap in the same rectangle, so the background covers the
            // photo wherever it is opaque.
            if (backgroundBitmap != null) {
                canvas.drawBitmap(backgroundBitmap, null, clipRect, null);
            }
            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, clipRect, null);
            }
            if (!handlesHidden) {
                // Handles are built lazily on the first draw after setGridConfig, using the bounds
                // just computed. If getShapePoints returns null, the flag stays false and the next
                // draw tries again.
                if (!handlesComputed) {
                    float[][] points = gridProvider.getShapePoints(gridIndex);
                    if (points != null) {
                        for (int i = 0; i < points.length; i++) {
                            float x = points[i][0];
                            float y = points[i][1];
                            PointF pc = toCanvasPoint(origin, x, y);
                            GridCell hs = new GridCell(handleBitmap, pc.x, pc.y);
                            // GridCell.index is 1-based. It is the value passed to onIntPair.
                            hs.index = i + 1;
                            hs.total = points.length;
                            handles.add(hs);
                        }
                        handlesComputed = true;
                    }
                }
                if (!handlesHidden) {
                    for (int i = 0; i < handles.size(); i++) {
                        // A handle marked filled by hideHandle is neither drawn nor hit-tested on
                        // touch.
                        if (!((GridCell) handles.get(i)).filled) {
                            ((GridCell) handles.get(i)).draw(canvas);
                        }
                    }
                }
            }
        }
        // The second pass puts StickerItems whose isSticker is true above the frame and overlay.
        for (int i = 0; i < n; ++i) {
            if (items.get(i) instanceof TextSticker) {
                ((TextSticker) items.get(i)).draw(canvas, rect);
            } else if (items.get(i) instanceof StickerItem && ((StickerItem) items.get(i)).isSticker()) {
                ((StickerItem) items.get(i)).draw(canvas);
            }
        }
        // Finished strokes come first, then the stroke in progress, so the live stroke is always
        // on top. The selection circles come last.
        for (PathStroke pathStroke : (ArrayList<PathStroke>) strokes) {
            canvas.drawPath(pathStroke.getPath(), pathStroke.getPaint());
        }
        canvas.drawPath(currentPath, brushPaint);
        if (showSelectionBox) {
            drawSelectionBox(canvas);
        }
    }

    private void drawSelectionBox(Canvas canvas) {
        // Draws a circle at each of up to two pointers with radius pressure * 40, so a pressure of
        // 0.5 gives a radius of 20. When two pointers are down, a line joins them.
        if (touchState.isDown()) {
            selectionPaint.setColor(Color.BLUE);
            selectionPaint.setStrokeWidth(1f);
            selectionPaint.setStyle(Paint.Style.STROKE);
            selectionPaint.setAntiAlias(true);
            float[] xcoord = touchState.getXs();
            float[] ycoord = touchState.getYs();
            float[] pressure = touchState.getPressures();
            int c = Math.min(touchState.getPointerCount(), 2);
            for (int i = 0; i < c; i++) {
                float size = pressure[i] * 20.0F * 2.0F;
                canvas.drawCircle(xcoord[i], ycoord[i], size, selectionPaint);
            }
            if (c == 2) {
                selectionPaint.setStrokeWidth(2f);
                canvas.drawLine(xcoord[0], ycoord[0], xcoord[1], ycoord[1], selectionPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touched = false;
        // Freehand mode consumes every event. Neither the handles nor GestureHandler see touches
        // while it is on.
        if (freeHandDrawMode) {
            // The action is compared unmasked, so secondary-pointer events fall to default and
            // only cause a redraw.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    startStroke(event);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    continueStroke(event);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    finishStroke(event);
                    break;
                }
                default: {
                    break;
                }
            }
            invalidate();
            return true;
        }
        int action = event.getAction();
        switch (action) {
            // On a down event, the first unfilled handle under the finger reports gridIndex and
            // its 1-based index, and the event is consumed before GestureHandler sees it.
            // setListener must be called before any handle can be tapped.
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                for (int i = 0; i < handles.size(); i++) {
                    GridCell hs = (GridCell) handles.get(i);
                    if (hs != null && hs.contains(x, y) && !hs.filled) {
                        touched = true;
                        listener.onIntPair(gridIndex, hs.index);
                        break;
                    }
                }
                if (touched) {
                    return true;
                }
                break;
            }
        }
        // Gets every event that is not a down landing on a handle.
        return gestureHandler.handleTouch(event);
    }

    private void finishStroke(MotionEvent event) {
        currentPath.lineTo(lastX, lastY);
        // The stroke gets its own copy of brushPaint, so later setDrawColor or setBrushSize calls
        // do not restyle it. The current path object is handed over and then replaced.
        strokes.add(new PathStroke(currentPath, brushSize, drawColor, new Paint(brushPaint)));
        currentPath = new Path();
        // A new stroke ends the chain of undone strokes that redo could bring back.
        redoStack.clear();
    }

    private void continueStroke(MotionEvent event) {
        // Curves toward the midpoint, using the previous point as control, which smooths the line.
        // Example: last point (10,10) and event (20,30) give control (10,10) and end point
        // (15,20).
        currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
        lastX = event.getX();
        lastY = event.getY();
    }

    private void startStroke(MotionEvent event) {
        // reset drops any path left over from a down event that had no matching up.
        currentPath.reset();
        currentPath.moveTo(event.getX(), event.getY());
        lastX = event.getX();
        lastY = event.getY();
    }

    public void setListener(IntPairListener listener) {
        this.listener = listener;
    }

    /**
     * Hit-tests the gesture centre in three layers: text stickers first, then StickerItems with
     * isSticker true, then the rest. Within a layer the latest-added item wins. Returns null if
     * nothing contains the point.
     */
    @Override
    public Object load(TouchSnapshot snap) {
        float centerX = snap.getCenterX();
        float centerY = snap.getCenterY();
        int i;
        Object obj;
        for (i = items.size() - 1; i >= 0; --i) {
            obj = items.get(i);
            if (obj instanceof TextSticker) {
                if (((TextSticker) obj).contains(centerX, centerY)) {
                    return obj;
                }
            }
        }
        for (i = items.size() - 1; i >= 0; --i) {
            obj = items.get(i);
            if (obj instanceof StickerItem && ((StickerItem) obj).isSticker()) {
                if (((StickerItem) obj).contains(centerX, centerY)) {
                    return obj;
                }
            }
        }
        for (i = items.size() - 1; i >= 0; --i) {
            obj = items.get(i);
            if (obj instanceof StickerItem && !((StickerItem) obj).isSticker()) {
                if (((StickerItem) obj).contains(centerX, centerY)) {
                    return obj;
                }
            }
        }
        return null;
    }

    @Override
    public void remove(Object obj, TouchSnapshot touchSnapshot) {
        // Removing the item and adding it back moves it to the end of items, bringing it to the
        // top of the draw order and the hit-test order. A null obj only records the snapshot and
        // redraws.
        touchState.copyFrom(touchSnapshot);
        if (obj != null) {
            this.items.remove(obj);
            this.items.add(obj);
        }
        this.invalidate();
    }

    @Override
    public void bind(Object obj, StickerLink binding) {
        if (obj instanceof TextSticker) {
            TextSticker text = (TextSticker) obj;
            // The uniform scale is the mean of the two axes, so scales of 1.2 and 0.8 give 1.0.
            binding.set(text.getCenterX(), text.getCenterY(), (editFlags & 2) == 0, (text.getScaleX() + text.getScaleY()) / 2.0F, (editFlags & 2) != 0,
                    text.getScaleX(), text.getScaleY(), (editFlags & 1) != 0, text.getAngle());
        } else if (obj instanceof StickerItem) {
            selectedItem = (StickerItem) obj;
            binding.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (editFlags & 2) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0F, (editFlags & 2) != 0,
                    selectedItem.getScaleX(), selectedItem.getScaleY(), (editFlags & 1) != 0, selectedItem.getAngle());
        } else {
            // Any object that is neither a TextSticker nor a StickerItem is cast here, so callers
            // must pass one of those two types.
            selectedItem = (StickerItem) obj;
            binding.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (editFlags & 2) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0F, (editFlags & 2) != 0,
                    selectedItem.getScaleX(), selectedItem.getScaleY(), (editFlags & 1) != 0, selectedItem.getAngle());
        }
    }

    /**
     * Same mapping as bind, but into a new StickerLink. It also updates selectedItem when obj is a
     * StickerItem.
     */
    public StickerLink getBinding(Object obj) {
        StickerLink binding = new StickerLink();
        if (obj instanceof TextSticker) {
            TextSticker text = (TextSticker) obj;
            binding.set(text.getCenterX(), text.getCenterY(), (editFlags & 2) == 0, (text.getScaleX() + text.getScaleY()) / 2.0F, (editFlags & 2) != 0,
                    text.getScaleX(), text.getScaleY(), (editFlags & 1) != 0, text.getAngle());
        } else if (obj instanceof StickerItem) {
            selectedItem = (StickerItem) obj;
            binding.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (editFlags & 2) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0F, (editFlags & 2) != 0,
                    selectedItem.getScaleX(), selectedItem.getScaleY(), (editFlags & 1) != 0, selectedItem.getAngle());
        } else {
            selectedItem = (StickerItem) obj;
            binding.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (editFlags & 2) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0F, (editFlags & 2) != 0,
                    selectedItem.getScaleX(), selectedItem.getScaleY(), (editFlags & 1) != 0, selectedItem.getAngle());
        }
        return binding;
    }

    @Override
    public boolean tryBind(Object obj, StickerLink binding, TouchSnapshot snap) {
        touchState.copyFrom(snap);
        boolean rebound;
        if (obj instanceof StickerItem) {
            // A redraw happens only when applyLink reports a change. An obj that is not a
            // StickerItem is treated as a TextSticker.
            rebound = ((StickerItem) obj).applyLink(binding);
        } else {
            rebound = ((TextSticker) obj).applyLink(binding);
        }
        if (rebound) {
            invalidate();
        }
        return rebound;
    }

    public Bitmap getMainBitmap() {
        return mainBitmap;
    }

    public int setMainBitmap(Bitmap bmp) {
        // Always returns 0 and does not rebuild handles, which keep the positions computed for the
        // previous bitmap.
        this.mainBitmap = bmp;
        this.invalidate();
        return 0;
    }

    public void setGridConfig(int numbersOfPoints, Bitmap hnd, Point center) {
        this.gridIndex = numbersOfPoints;
        this.handleBitmap = hnd;
        this.origin = center;
        // Handles are emptied but not rebuilt here. onDraw rebuilds them only while
        // handlesComputed is false, so the flag is cleared with them.
        this.handles.clear();
        this.handlesComputed = false;
    }

    /**
     * Maps a point in bitmap pixels to view coordinates through the margins in bounds. mainBitmap
     * and point must be non-null. Example: point 1080x1920, bounds.top 555 and left 0 give a
     * fitted size of 1080x810. For an 800x600 bitmap, (400,300) maps to (540, 405+555 = 960).
     */
    public PointF toCanvasPoint(Point point, float x, float y) {
        PointF pf = new PointF();
        Bitmap bitmap = getMainBitmap();
        float screenWidth = point.x;
        float screenHeight = point.y;
        int bitmapHeight = bitmap.getHeight() / 1;
        int bitmapWidth = bitmap.getWidth() / 1;
        // Cast to int, so fractional margins truncate the fitted size by up to one pixel.
        int height = (int) (screenHeight - bounds.top * 2);
        int width = (int) (screenWidth - bounds.left * 2);
        float x1 = width * 1.f / bitmapWidth * 1.f * x;
        float y1 = height * 1.f / bitmapHeight * 1.f * y;
        pf.x = x1 + bounds.left;
        pf.y = y1 + bounds.top;
        return pf;
    }

    public ArrayList getItems() {
        return items;
    }

    public void setBackgroundBitmap(Bitmap background) {
        this.backgroundBitmap = background;
        this.invalidate();
    }

    @Override
    public void save(Object item, TouchSnapshot snapshot) {
        // callback must be set first. The -1 is passed as the third argument on every call.
        callback.onItemChosen(item, snapshot, -1);
    }

    public void removeItem(Object item) {
        items.remove(item);
        invalidate();
    }

    /**
     * index is the 0-based list position, whereas GridCell.index is 1-based. No invalidate is
     * called, so the change shows on the next draw.
     */
    public void hideHandle(int index) {
        ((GridCell) handles.get(index)).filled = true;
    }

    public void setFreeHandDrawMode(boolean freeHandDrawMode) {
        this.freeHandDrawMode = freeHandDrawMode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setBrushSize(int size) {
        this.brushSize = size;
        brushPaint.setStrokeWidth(brushSize);
        invalidate();
    }

    public void setDrawColor(int color) {
        this.drawColor = color;
        brushPaint.setColor(drawColor);
        invalidate();
    }

    /**
     * Moves the newest stroke to redoStack. Redo pops it back, and a new stroke clears redoStack.
     */
    public void undo() {
        if (strokes.size() > 0) {
            redoStack.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (redoStack.size() > 0) {
            strokes.add(redoStack.remove(redoStack.size() - 1));
            invalidate();
        }
    }

    public int getNumberOfRectInFrame() {
     // Stays 0 until handles are built by the first suitable draw or by setGridBitmap.
     return handles.size();
    }

    /**
     * Handles are built after the bitmap is swapped, so they use the new mainBitmap's size and the
     * bounds from the last draw. getShapePoints must return non-null here.
     */
    public void setGridBitmap(Bitmap bitmap, int count) {
        gridIndex = count;
        // The previous bitmap is recycled, so nothing else may draw it after this call.
        if (mainBitmap != null && !mainBitmap.isRecycled()) {
            mainBitmap.recycle();
            mainBitmap = null;
            System.gc();
        }
        mainBitmap = bitmap;
        float[][] handlePoints = gridProvider.getShapePoints(gridIndex);
        List newHandles = new ArrayList();
        for (int i = 0; i < handlePoints.length; i++) {
            float x = handlePoints[i][0];
            float y = handlePoints[i][1];
            PointF pc = toCanvasPoint(origin, x, y);
            GridCell hs = new GridCell(handleBitmap, pc.x, pc.y);
            hs.index = i + 1;
            hs.total = handlePoints.length;
            newHandles.add(hs);
        }
        // The old handles are swapped out only after every new one is built. The flag is set so
        // that onDraw does not rebuild them.
        handles.clear();
        handles.addAll(newHandles);
        handlesComputed = true;
        invalidate();
    }

    public void removeInactiveItems() {
        // Removes every StickerItem whose isSticker is false. The i-- re-checks the element that
        // shifted into slot i. No redraw is requested.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof StickerItem && !((StickerItem) items.get(i)).isSticker()) {
                items.remove(i);
                i--;
            }
        }
    }
}
