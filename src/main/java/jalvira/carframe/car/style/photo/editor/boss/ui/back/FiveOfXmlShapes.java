/*
 * Renders a photo collage view and routes its touches. A background bitmap is fitted to the view,
 * and an optional frame bitmap is layered over it with tappable grid cells placed from a shape's
 * point list. Items in objects are drawn in two passes split by isSticker(), and freehand strokes
 * sit on top with undo and redo. As a PhotoStore it lets touchHandler find the item under a touch,
 * bring it forward, read its center, scale and angle into a StickerLink, and apply edits back.
 * initCells must supply shapeNumber, bitmap and gridOrigin before cells are built, and cell
 * positions depend on the contentBounds left by the latest onDraw fit.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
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
import java.util.Iterator;
import java.util.List;

public class FiveOfXmlShapes extends View implements PhotoStore {
    private Rect frameRect;
    private ItemChosenCallback itemPickerListener;
    private Bitmap frameBitmap;
    /**
     * Holds TextSticker and StickerItem objects in drawing order; later entries draw over earlier
     * ones within each pass and are hit-tested first by load.
     */
    private ArrayList objects = new ArrayList();
    private Context context;
    private Bitmap background;
    /**
     * bitmap is the image each GridCell is built with; overlayBitmap is drawn over the frame when
     * non-null.
     */
    private Bitmap bitmap, overlayBitmap;
    /**
     * Read and written through setCount and getCount; the locals named count in applyToItems and
     * onDraw are separate variables.
     */
    private int count = 0;

    // handles single- and two-finger touch gestures
    private GestureHandler touchHandler = new GestureHandler(this);
    /**
     * Copy of the latest gesture state, refreshed by remove and tryBind and read by
     * drawTouchPoints.
     */
    private TouchSnapshot touchSnapshot = new TouchSnapshot();
    /**
     * While true, onDraw circles the first two pointers of touchSnapshot.
     */
    private boolean debugTouch = true;
    private StickerItem stickerItem;
    private IntPairListener cellListener;
    /**
     * Bits read by bind and getItemInfo to pick boolean arguments of StickerLink.set; at its
     * initial value of 1, bit 1 is set and bit 2 is clear.
     */
    private int flags = 1;

    /**
     * Passed to mapToContent as the outer size that the content margins are subtracted from.
     */
    private Point gridOrigin;
    private int shapeNumber;

    private Paint linePaint = new Paint();

    /**
     * Filled by each fit in onDraw, and it stores margins rather than edges: top and bottom both
     * hold the vertical offset, and left and right both hold the horizontal one.
     */
    public RectF contentBounds = new RectF();
    public ArrayList<GridCell> cells = new ArrayList<GridCell>();

    /**
     * Last touch point of the current freehand stroke, used as the quadTo control point.
     */
    private float x;
    private float y;

    private int color = Color.RED;
    private int strokeSize = 10;
    /**
     * When true, onDraw neither builds nor draws grid cells.
     */
    public boolean freeze = false;
    private CarFrameApplication2 frameCalculator;

    public Path drawPath;
    public Paint drawPaint;
    /**
     * Finished strokes, drawn in order; backPaths holds undone strokes for redo, with the last one
     * undone at the end.
     */
    public ArrayList<PathStroke> paths;
    private ArrayList<PathStroke> backPaths;
    /**
     * Chooses in onTouchEvent between freehand drawing and cell taps plus gestures.
     */
    private boolean canDraw;

    public FiveOfXmlShapes(Context context) {
        this(context, null);
        this.context = context;
    }

    public FiveOfXmlShapes(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public FiveOfXmlShapes(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        frameCalculator = new CarFrameApplication2();
        drawPaint = new Paint();
        drawPaint.setStrokeWidth(strokeSize);
        // setting anti alias
        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        // setting style for drawpaint
        drawPaint.setStyle(Style.STROKE);
        // setting join style
        drawPaint.setStrokeJoin(Join.ROUND);
        // setting line end style
        drawPaint.setStrokeCap(Cap.ROUND);
        // setting color
        drawPaint.setColor(color);
        // The stroke in progress; touchUp hands it to a PathStroke and replaces it.
        drawPath = new Path();
        paths = new ArrayList<PathStroke>();
        backPaths = new ArrayList<PathStroke>();
    }


    public void addItem(Object item) {
        objects.add(item);
    }

    /**
     * Prepares only the most recently added item, using the view's resources; an empty objects
     * list throws IndexOutOfBoundsException at get(-1). With no rect, a StickerItem gets load and
     * other items are left alone. With a rect and a region, a StickerItem is fitted into the
     * shape. In the remaining rect cases the item gets loadInRect, and any non-StickerItem is cast
     * to TextSticker.
     */
    public void applyToItems(Context context, RectF frameRect, Path region) {
        Resources resources = context.getResources();

        int count = objects.size();

        if (frameRect == null)
            if (objects.get(count - 1) instanceof StickerItem) {
                ((StickerItem) objects.get(count - 1)).load(resources);
            } else {
                /* nothing will happen now */
            }
        else if (region != null)
            if (objects.get(count - 1) instanceof StickerItem) {
                ((StickerItem) objects.get(count - 1)).loadInShape(resources,
                        frameRect, region);
            } else
                ((TextSticker) objects.get(count - 1)).loadInRect(resources,
                        frameRect);
        else if (objects.get(count - 1) instanceof StickerItem) {
            ((StickerItem) objects.get(count - 1)).loadInRect(resources, frameRect);
        } else
            ((TextSticker) objects.get(count - 1)).loadInRect(resources, frameRect);
    }

    /**
     * Loads the last item only when flag is true and that item is a StickerItem; because && stops
     * at a false flag, an empty list is read only when flag is true.
     */
    public void applyIfFlagged(Context context, boolean flag, int[] backgroundIds) {
        Resources resources = context.getResources();

        int backgroundsCount = objects.size();
        if (flag && objects.get(backgroundsCount - 1) instanceof StickerItem) {
            ((StickerItem) objects.get(backgroundsCount - 1))
                    .load(resources);
        }
    }

    public void setItemListener(ItemChosenCallback listener) {
        this.itemPickerListener = listener;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no frame, the background is fitted and drawn here. Example: a 1080x1920 view and a
        // 2000x1000 background give ratio 2, height 540 and top margin 690, so the bitmap fills
        // (0,690,1080,1230).
        if (frameBitmap == null && background != null) {

            int bWidth = background.getWidth();
            int bHeight = background.getHeight();

            float bWidthToHeightratio = (bWidth * 1f) / (bHeight * 1f);

            float height = ((getWidth() * 1f) / bWidthToHeightratio);

            float width = getWidth();

            contentBounds.top = (getHeight() - height) / 2f;
            contentBounds.bottom = (getHeight() - height) / 2f;
            contentBounds.left = 0f;
            contentBounds.right = 0f;

            // A width fit would overflow the view, so the bitmap is fitted to the height and
            // centered horizontally. Example: a 1000x2000 background in a 1080x1920 view gives
            // height 2160 > 1920, so width becomes 960, the left margin 60, and the rect
            // (60,0,1020,1920).
            if (height > (getHeight() * 1f)) {
                height = getHeight();
                width = ((getHeight() * 1f) * bWidthToHeightratio);

                contentBounds.left = (getWidth() - width) / 2f;
                contentBounds.right = (getWidth() - width) / 2f;
                contentBounds.top = 0f;
                contentBounds.bottom = 0f;
            }

            Rect currentRect = new Rect((int) (contentBounds.left),
                    (int) (contentBounds.top),
                    (int) (contentBounds.left + width),
                    (int) (contentBounds.top + height));
            canvas.drawBitmap(background, null, currentRect, null);
        }

        // Repeats the same fit on every draw, so currentRect is available for text stickers
        // whether or not a frame is set; it stays null while no background is set.
        Rect currentRect = null;
        if (background != null) {
            int bWidth = background.getWidth();
            int bHeight = background.getHeight();

            float bWidthToHeightratio = (bWidth * 1f) / (bHeight * 1f);

            float height = ((getWidth() * 1f) / bWidthToHeightratio);
            float width = getWidth();

            contentBounds.top = (getHeight() - height) / 2f;
            contentBounds.bottom = (getHeight() - height) / 2f;
            contentBounds.left = 0f;
            contentBounds.right = 0f;


            if (height > (getHeight() * 1f)) {
                height = getHeight();
                width = ((getHeight() * 1f) * bWidthToHeightratio);

                contentBounds.left = (getWidth() - width) / 2f;
                contentBounds.right = (getWidth() - width) / 2f;
                contentBounds.top = 0f;
                contentBounds.bottom = 0f;
            }

            currentRect = new Rect((int) (contentBounds.left),
                    (int) (contentBounds.top), (int) (contentBounds.left + width),
                    (int) (contentBounds.top + height));
        }
        // First pass: text stickers and items whose isSticker() is false, so these sit under the
        // frame.
        int count = objects.size();
        for (int i = 0; i < count; i++)
            if (objects.get(i) instanceof TextSticker) {
                ((TextSticker) objects.get(i)).draw(canvas, currentRect);
            } else if (objects.get(i) instanceof StickerItem
                    && !((StickerItem) objects.get(i)).isSticker()) {
                ((StickerItem) objects.get(i)).draw(canvas);
            }

        // The frame is fitted the same way, and its margins overwrite contentBounds, so cells
        // built afterward are placed against the frame's fit rather than the background's.
        if (frameBitmap != null) {

            int bWidth1 = frameBitmap.getWidth();
            int bHeight1 = frameBitmap.getHeight();

            float bWidthToHeightratio1 = (bWidth1 * 1f) / (bHeight1 * 1f);

            float height1 = ((getWidth() * 1f) / bWidthToHeightratio1);
            float width1 = getWidth();

            contentBounds.top = (getHeight() - height1) / 2f;
            contentBounds.bottom = (getHeight() - height1) / 2f;
            contentBounds.left = 0f;
            contentBounds.right = 0f;

            if (height1 > (getHeight() * 1f)) {
                width1 = ((getHeight() * 1f) * bWidthToHeightratio1);

                height1 = getHeight();
                contentBounds.left = (getWidth() - width1) / 2f;
                contentBounds.right = (getWidth() - width1) / 2f;
                contentBounds.top = 0f;
                contentBounds.bottom = 0f;
            }

            frameRect = new Rect((int) (contentBounds.left),
                    (int) (contentBounds.top),
                    (int) (contentBounds.left + width1),
                    (int) (contentBounds.top + height1));
            // The clip is never restored, so the rest of this draw, including the later stickers,
            // strokes and touch circles, stays inside the frame area.
            canvas.clipRect(frameRect);
            // Layer order is frame bitmap, then background, then overlayBitmap, then grid cells.
            canvas.drawBitmap(frameBitmap, null, frameRect, null);

            if (background != null) {
                canvas.drawBitmap(background, null, frameRect, null);
            }
            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, frameRect, null);
            }

            if (!freeze) {

                // Cells are built from the shape points only while drawn is false. After that,
                // later draws reuse cells. This runs after frameRect is computed because
                // mapToContent reads contentBounds.
                if (!drawn) {
                    float[][] shapePoints = frameCalculator
                            .getShapePoints(shapeNumber);
                    if (shapePoints != null) {
                        for (int i = 0; i < shapePoints.length; i++) {
                            float x = shapePoints[i][0];
                            float y = shapePoints[i][1];
                            PointF im = mapToContent(gridOrigin, x, y);
                            GridCell cell = new GridCell(bitmap, im.x, im.y);
                            cell.index = i + 1;
                            cell.total = shapePoints.length;
                            cells.add(cell);
                        }
                        drawn = true;
                    }
                }

                if (!freeze) {

                    for (int i = 0; i < cells.size(); i++) {
                        // A cell marked filled is no longer drawn and no longer accepts taps in
                        // onTouchEvent.
                        if (!cells.get(i).filled) {
                            cells.get(i).draw(canvas);
                        }
                    }
                }

            }
        }

        // Second pass, over the frame: text stickers again, plus items whose isSticker() is true;
        // count is the size read before the first pass.
        for (int i = 0; i < count; i++)
            if (objects.get(i) instanceof TextSticker) {
                ((TextSticker) objects.get(i)).draw(canvas, currentRect);
            } else if (objects.get(i) instanceof StickerItem
                    && ((StickerItem) objects.get(i)).isSticker()) {
                ((StickerItem) objects.get(i)).draw(canvas);
            }

        // Finished strokes are drawn first, each with its own Paint, then the stroke in progress
        // with the current drawPaint.
        Iterator<PathStroke> iter = paths.iterator();
        while (iter.hasNext()) {
            PathStroke stroke = iter.next();
            canvas.drawPath(stroke.getPath(), stroke.getPaint());
        }
        canvas.drawPath(drawPath, drawPaint);

        if (debugTouch)
            drawTouchPoints(canvas);
    }


    /**
     * False after initCells; set once cells are built from shape points, in onDraw or
     * setFrameAndGrid.
     */
    private boolean drawn = false;

    public void onGridIndexChanged(int index) {

    }

    /**
     * The circle radius is pressure times 40, so a pressure of 0.5 draws a circle of radius 20.
     * Returns early when no pointer is down.
     */
    private void drawTouchPoints(Canvas canvas) {
        if (!touchSnapshot.isDown())
            return;

        // draw a circle under each of the first two pointers
        linePaint.setColor(Color.BLUE);
        linePaint.setStrokeWidth(1);
        linePaint.setStyle(Style.STROKE);
        linePaint.setAntiAlias(true);

        float xs[] = touchSnapshot.getXs();
        float ys[] = touchSnapshot.getYs();
        float pressures[] = touchSnapshot.getPressures();
        // Caps drawing at two pointers even when the snapshot holds more.
        int pointerCount = Math.min(touchSnapshot.getPointerCount(), 2);
        for (int i = 0; i < pointerCount; i++)
            canvas.drawCircle(xs[i], ys[i], pressures[i] * 20f * 2, linePaint);

        // line between two fingers
        if (pointerCount == 2) {
            linePaint.setStrokeWidth(2);
            canvas.drawLine(xs[0], ys[0], xs[1], ys[1], linePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // In drawing mode, only ACTION_DOWN, ACTION_MOVE and ACTION_UP change the stroke; every
        // event returns true so the rest of the gesture keeps arriving.
        if (canDraw) {
            int evtAction = ev.getAction();
            switch (evtAction) {
                case MotionEvent.ACTION_DOWN:
                    touchStart(ev);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMove(ev);
                    break;
                case MotionEvent.ACTION_UP:
                    touchUp(ev);
                    break;
            }

            invalidate();
            return true;

        } else {

            // Cell hit-testing uses the view's own coordinates, as the cells do. A tap on a cell
            // that is not filled reports shapeNumber and its 1-based index to cellListener, which
            // must be set, and consumes the event. Other touches go to touchHandler.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                float imagePointx = ev.getX();
                float imagePointy = ev.getY();

                // Cells are tried in list order, and the first unfilled one containing the point
                // wins; a filled cell lets the search continue.
                for (int m = 0; m < cells.size(); m++) {
                    GridCell gridCell = cells.get(m);

                    if (gridCell != null) {
                        if (gridCell.contains(imagePointx, imagePointy)) {

                            if (!gridCell.filled) {

                                cellListener.onIntPair(shapeNumber, gridCell.index);
                                return true;
                            }
                        }
                    }

                }
            }

            // Reached for non-down events and for downs outside any unfilled cell; the gesture
            // handler's result is returned unchanged.
            boolean val = touchHandler.handleTouch(ev);
            return val;

        }

    }

    /**
     * Ends the stroke at the last move point, then starts a fresh Path so the next touchStart's
     * reset() does not act on the Path just given to PathStroke.
     */
    private void touchUp(MotionEvent ev) {
        drawPath.lineTo(x, y);
        // new Paint(drawPaint) copies the current color and width, so later setDrawColor or
        // setBrushSize calls leave this stroke unchanged.
        paths.add(new PathStroke(drawPath, strokeSize, color, new Paint(
                drawPaint)));
        // will reset the drawing path
        drawPath = new Path();
        // A new stroke ends the chain of undone strokes that redo could bring back.
        backPaths.clear();

    }

    private void touchMove(MotionEvent ev) {
        // Curves toward the midpoint of the previous and new points, using the previous point as
        // control, to smooth the line. Example: previous (100,100) and new (120,140) give
        // quadTo(100,100,110,120).
        drawPath.quadTo(x, y, (ev.getX() + x) / 2, (ev.getY() + y) / 2);
        x = ev.getX();
        y = ev.getY();
    }

    private void touchStart(MotionEvent ev) {
        drawPath.reset();
        drawPath.moveTo(ev.getX(), ev.getY());
        x = ev.getX();
        y = ev.getY();
    }

    public void setCellListener(IntPairListener listener) {
        this.cellListener = listener;
    }

    // ////////////////////////////////////////////////////////////////////
    // PhotoStore's Method Implementation
    // ////////////////////////////////////////////////////////////////////
    @Override
    public Object load(TouchSnapshot touch) {
        float x = touch.getCenterX();
        float y = touch.getCenterY();

        // Picks the item under the gesture's center in three passes: text stickers first, then
        // items with isSticker() true, then the rest. Each pass runs from the end of the list, so
        // the most recently raised item wins, and null is returned when nothing contains the
        // point.
        int nObjects = objects.size();

        for (int i = nObjects - 1; i >= 0; i--) {
            Object object = objects.get(i);
            if (object instanceof TextSticker && (((TextSticker) object).contains(x, y))) {
                return object;
            }
        }

        // Then we check only background
        for (int i = nObjects - 1; i >= 0; i--) {
            Object object = objects.get(i);
            if (object instanceof StickerItem
                    && ((StickerItem) object).isSticker()
                    && ((StickerItem) object).contains(x, y))
                return object;
        }

        // now we check only stickers and frame
        for (int i = nObjects - 1; i >= 0; i--) {
            Object object = objects.get(i);
            if (object instanceof StickerItem
                    && !((StickerItem) object).isSticker()
                    && ((StickerItem) object).contains(x, y))
                return object;
        }

        return null;
    }

    @Override
    public void remove(Object object, TouchSnapshot touch) {
        // Keeps the snapshot for drawTouchPoints, then moves the object to the end of objects so
        // it draws last in its pass and load finds it first; an object not yet in the list is
        // appended.
        touchSnapshot.copyFrom(touch);
        if (object != null) {
            objects.remove(object);
            objects.add(object);
        }
        invalidate(); // just in case object==null
    }

    @Override
    public void save(Object object, TouchSnapshot touch) {
        // Forwards the chosen item with -1 as the third argument; itemPickerListener must have
        // been set through setItemListener.
        itemPickerListener.onItemChosen(object, touch, -1);
    }

    @Override
    public void bind(Object object, StickerLink sticker) {

        // Fills the given StickerLink from the item's center, average scale, separate scales and
        // angle; with flags at 1, the boolean arguments are true, false and true. Example: scales
        // 1.2 and 0.8 give an average of 1.0. The StickerItem branch also stores the item in
        // stickerItem.
        if (object instanceof TextSticker) {
            TextSticker text = (TextSticker) object;
            sticker.set(text.getCenterX(), text.getCenterY(),
                    (flags & 2) == 0, (text.getScaleX() + text.getScaleY())
                            / 2.0f, (flags & 2) != 0,
                    text.getScaleX(), text.getScaleY(),
                    (flags & 1) != 0, text.getAngle());
        } else if (object instanceof StickerItem) {
            stickerItem = (StickerItem) object;
            sticker.set(stickerItem.getCenterX(), stickerItem.getCenterY(),
                    (flags & 2) == 0,
                    (stickerItem.getScaleX() + stickerItem.getScaleY()) / 2.0f,
                    (flags & 2) != 0, stickerItem.getScaleX(),
                    stickerItem.getScaleY(),
                    (flags & 1) != 0, stickerItem.getAngle());
        } else {
            stickerItem = (StickerItem) object;
            sticker.set(stickerItem.getCenterX(), stickerItem.getCenterY(),
                    (flags & 2) == 0, (stickerItem.getScaleX() + stickerItem
                            .getScaleY()) / 2.0f, (flags & 2) != 0,
                    stickerItem.getScaleX(), stickerItem.getScaleY(),
                    (flags & 1) != 0, stickerItem.getAngle());
        }
    }

    public StickerLink getItemInfo(Object object) {
        // Computes the same values as bind, written into a new StickerLink that is returned.
        StickerLink sticker = new StickerLink();

        if (object instanceof TextSticker) {
            TextSticker text = (TextSticker) object;
            sticker.set(text.getCenterX(), text.getCenterY(),
                    (flags & 2) == 0, (text.getScaleX() + text.getScaleY())
                            / 2.0f, (flags & 2) != 0,
                    text.getScaleX(), text.getScaleY(),
                    (flags & 1) != 0, text.getAngle());
        } else if (object instanceof StickerItem) {
            stickerItem = (StickerItem) object;
            sticker.set(stickerItem.getCenterX(), stickerItem.getCenterY(),
                    (flags & 2) == 0,
                    (stickerItem.getScaleX() + stickerItem.getScaleY()) / 2.0f,
                    (flags & 2) != 0, stickerItem.getScaleX(),
                    stickerItem.getScaleY(),
                    (flags & 1) != 0, stickerItem.getAngle());
        } else {
            stickerItem = (StickerItem) object;
            sticker.set(stickerItem.getCenterX(), stickerItem.getCenterY(),
                    (flags & 2) == 0, (stickerItem.getScaleX() + stickerItem
                            .getScaleY()) / 2.0f, (flags & 2) != 0,
                    stickerItem.getScaleX(), stickerItem.getScaleY(),
                    (flags & 1) != 0, stickerItem.getAngle());
        }

        return sticker;
    }

    @Override
    public boolean tryBind(Object object, StickerLink sticker,
                        TouchSnapshot touch) {
        // The snapshot is updated before the link is applied, so drawTouchPoints shows this touch
        // on the next draw.
        touchSnapshot.copyFrom(touch);
        boolean modified = false;
        // Anything that is not a StickerItem is treated as a TextSticker. A redraw is requested
        // only when applyLink reports a change.
        if (object instanceof StickerItem)
            modified = ((StickerItem) object).applyLink(sticker);
        else
            modified = ((TextSticker) object).applyLink(sticker);

        if (modified)
            invalidate();

        return modified;
    }

    // ////////////////////////////////////////////////////////////////
    // Frame Stuff
    // ////////////////////////////////////////////////////////////////
    public Bitmap getFrameBitmap() {
        return frameBitmap;
    }

    /**
     * Replaces the frame without recycling the old one or rebuilding cells; always returns 0.
     */
    public int setFrameBitmap(Bitmap frameBitmap) {
        this.frameBitmap = frameBitmap;
        invalidate();

        return 0;
    }


    /**
     * Stores what cell building needs and empties cells; with drawn false, the next onDraw that
     * has a frame and is not frozen rebuilds them from shapeNumber's points.
     */
    public void initCells(int shapeNumber, Bitmap bitmap, Point gridOrigin2) {
        this.shapeNumber = shapeNumber;
        this.bitmap = bitmap;
        this.gridOrigin = gridOrigin2;
        cells.clear();
        drawn = false;
    }


    /**
     * Requires a non-null frame bitmap and contentBounds from the last draw. Shape point (a,b) in
     * frame pixels is scaled by (gridOrigin - 2*offset) / frame size, then offset. Example: frame
     * 1000x1000, left 0, top 100, origin (1080,1280) gives hA = wA = 1080, so (500,500) maps to
     * (540,640).
     */
    public PointF mapToContent(Point gridOrigin, float a, float b) {
        PointF p = new PointF();

        Bitmap frame = getFrameBitmap();
        float xa = gridOrigin.x;
        float ya = gridOrigin.y;

        int h1 = (frame.getHeight()) / 1;
        int w1 = (frame.getWidth()) / 1;

        // The integer casts truncate the available height and width before the scale is taken.
        int hA = (int) (ya - 2 * (contentBounds.top));
        int wA = (int) (xa - 2 * (contentBounds.left));

        float scaledY = (hA) * 1f / h1 * 1f * b;
        float scaledX = (wA) * 1f / w1 * 1f * a;

        float mappedY = scaledY + contentBounds.top;
        float mappedX = scaledX + contentBounds.left;

        p.x = mappedX;
        p.y = mappedY;


        return p;
    }


    /**
     * Returns the live list, so a caller's changes affect drawing and hit-testing.
     */
    public ArrayList getItems() {

        return objects;
    }

    public void setBackground(Bitmap resource) {

        // Used for the fit in onDraw; when a frame is set, the background is stretched into
        // frameRect instead.
        background = resource;

        invalidate();

    }

    public void removeItem(Object item) {
        objects.remove(item);
        invalidate();
    }

    /**
     * cIndex is a 0-based position in cells, while GridCell.index and the value sent to
     * cellListener are 1-based, so index 3 from the listener is cell 2 here. No redraw is
     * requested, so the cell disappears on the next draw.
     */
    public void markCellFilled(int cIndex) {

        cells.get(cIndex).filled = true;
    }

    public void setFreeHandDrawMode(boolean g) {
        // True routes touches to freehand strokes; false routes them to cell taps and gestures.
        canDraw = g;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setBrushSize(int stickerSize) {
        this.strokeSize = stickerSize;
        // Only the Paint for new strokes changes; finished strokes keep their own copies.
        this.drawPaint.setStrokeWidth(stickerSize);
        invalidate();
    }

    public void setDrawColor(int color) {
        this.color = color;
        this.drawPaint.setColor(color);
        invalidate();
    }

    public void undo() {
        // Drawing a new stroke empties backPaths, so redo only restores strokes undone since the
        // last new one.
        if (paths.size() > 0) {

            backPaths.add(paths.remove(paths.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (backPaths.size() > 0) {
            // Restores the most recently undone stroke.
            paths.add(backPaths.remove(backPaths.size() - 1));
            invalidate();
        }
    }


    public int getNumberOfRectInFrame() {

        return cells.size();
    }

    public void setFrameAndGrid(Bitmap grid, int gridno) {

        // The old frame is recycled first, so grid must be a different Bitmap from the current
        // frame. Cells are then mapped with the new frameBitmap's size and contentBounds.
        shapeNumber = gridno;
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            frameBitmap.recycle();
            frameBitmap = null;

            System.gc();

        }

        frameBitmap = grid;
        // shapePoints must be non-null here, because its length is read without a check.
        float[][] shapePoints = frameCalculator.getShapePoints(shapeNumber);
        List<GridCell> tempCell = new ArrayList<GridCell>();

        for (int i = 0; i < shapePoints.length; i++) {
            float x = shapePoints[i][0];


            float y = shapePoints[i][1];
            PointF im = mapToContent(gridOrigin, x, y);
            GridCell cell = new GridCell(bitmap, im.x, im.y);
            cell.index = i + 1;
            cell.total = shapePoints.length;

            tempCell.add(cell);

        }


        // Cells are swapped in only after all are built, and drawn is set so onDraw keeps these
        // cells instead of rebuilding them.
        cells.clear();
        cells.addAll(tempCell);
        drawn = true;
        invalidate();
    }

    public void removeBackItems() {
        // Removes every StickerItem whose isSticker() is false; the i-- after a removal revisits
        // the index the next item shifted into. Example: when the first two items are both such
        // items, both are removed at index 0. No redraw is requested.
        for (int i = 0; i < objects.size(); i++) {

            if (objects.get(i) instanceof StickerItem) {
                if (!(((StickerItem) objects.get(i)).isSticker())) {
                    objects.remove(i);
                    i--;
                }
            }
        }

    }

}
