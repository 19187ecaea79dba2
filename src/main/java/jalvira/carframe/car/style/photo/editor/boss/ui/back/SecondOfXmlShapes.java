/*
 * Renders a photo composition on one View and sends each touch either to freehand drawing or to
 * item gestures. onDraw fits the base and foreground bitmaps to the view width or height. It draws
 * items in two passes, some below the foreground and some above it, then grid cells, saved
 * strokes, the stroke in progress and touch guides. Items, grid cells and strokes sit in raw lists
 * that drawing, hit testing and editing all share. Through PhotoStore, GestureHandler calls load
 * to pick an item, bind to read its state, tryBind to apply a change and remove to raise it.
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

import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.StickerLink;
import jalvira.carframe.car.style.photo.editor.TextSticker;
import jalvira.carframe.car.style.photo.editor.GridCell;

import java.util.ArrayList;
import java.util.List;

public class SecondOfXmlShapes extends View implements PhotoStore
{
    private ItemChosenCallback changeListener;
    private GestureHandler touchController;
    /**
     * Last touch snapshot, copied in by remove and tryBind; drawGuides reads it, so guides show
     * only after a gesture has updated it.
     */
    private TouchSnapshot touchState;
    private boolean showGuides;
    /**
     * Bits 0x01 and 0x02 become boolean arguments of StickerLink.set in bind and createItemState;
     * the constructor sets 0x01.
     */
    private int itemFlags;
    private Paint guidePaint;
    /**
     * Mixed list of TextSticker and StickerItem objects; order is drawing order within each pass,
     * and later entries win hit tests.
     */
    private ArrayList items;

    private Bitmap overlayBitmap;
    /**
     * Supplies a point array per frame index; each point becomes one GridCell.
     */
    private ShapeData gridLayouts;

    private Point framePoint;
    private int frameIndex;
    private Bitmap frameBitmap;
    /**
     * Holds margins of the fitted image rather than a rectangle: bottom always equals top and
     * right equals left, set by whichever bitmap onDraw fitted last.
     */
    public RectF imageBounds;
    /**
     * GridCell placeholders for the current frame; a filled cell is neither drawn nor hit-tested.
     */
    public ArrayList rectItems;
    /**
     * False until cells exist for the current frame; setFrameParams resets it so onDraw rebuilds
     * them.
     */
    private boolean rectsReady;
    private Context context;
    private Rect clipRect;
    private StickerItem selectedItem;

    private int brushColor;
    private int brushSize;
    /**
     * Strokes taken off by undo, brought back last-in first-out by redo.
     */
    private ArrayList undoneStrokes;
    private boolean freeHandDrawMode;

    /**
     * Stroke in progress; finishStroke hands it to a PathStroke and replaces it with a new Path.
     */
    public Path path;
    public Paint paint;
    /**
     * Finished PathStroke objects, drawn in order above every item.
     */
    public ArrayList strokes;
    private int count;
    /**
     * When true, grid cells are neither built nor drawn, though onTouchEvent still hit-tests the
     * cells already in rectItems.
     */
    public boolean locked;
    private Bitmap foregroundBitmap;

    /**
     * Invalidates so the next onDraw fits the new base bitmap.
     */
    public void setBaseBitmap(Bitmap baseBitmap) {
        this.baseBitmap = baseBitmap;
        invalidate();
    }

    private Bitmap baseBitmap;

    /**
     * Appends without invalidating; the item shows at the next redraw, on top within its drawing
     * pass. applyEdit and applyResources act on the item added last.
     */
    public void addItem(Object item) {
        items.add(item);
    }

    /**
     * Draws one circle per touch point, at most two, with radius pressure times 40, so a pressure
     * of 0.5 gives 20 px; two points are also joined by a 2 px line. Nothing is drawn unless
     * touchState reports a pointer down.
     */
    private void drawGuides(Canvas canvas)
    {
        if(!touchState.isDown())
            return;

        guidePaint.setColor(0xff0000ff);
        guidePaint.setStrokeWidth(1.f);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setAntiAlias(true);

        float[] touchX = this.touchState.getXs();
        float[] touchY = this.touchState.getYs();
        float[] pressures = this.touchState.getPressures();

        // at most two touch points are drawn
        int touchCount = Math.min(this.touchState.getPointerCount(), 2);
        for(int i = 0; i < touchCount; i++)
        {
            canvas.drawCircle(touchX[i], touchY[i], pressures[i] * 20.f * 2.f, guidePaint);
        }

        // connect the two touch points with a line
        if(touchCount == 2)
        {
            guidePaint.setStrokeWidth(2.f);
            canvas.drawLine(touchX[0], touchY[0], touchX[1], touchY[1], guidePaint);
        }
    }

    /**
     * Worked fit for a 1080 x 1920 view: a 1000 x 500 bitmap has ratio 2.0, so its drawn height is
     * 1080 / 2 = 540, the top margin is (1920 - 540) / 2 = 690 and the rect is (0, 690, 1080,
     * 1230). A 500 x 1000 bitmap would need height 2160 > 1920, so it is capped at 1920 with width
     * 960 and left margin 60, giving (60, 0, 1020, 1920).
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The base bitmap is drawn here, before any item, only when there is no foreground; when a
        // foreground exists, the base is drawn over it further down.
        if(foregroundBitmap == null && baseBitmap != null){
            int widthBG = baseBitmap.getWidth();
            // widthBackgroundScaled holds the fitted height and heightBackgroundScaled the fitted
            // width; the first try makes the image fill the view width.
            float aspecRatioBackground = (baseBitmap.getWidth() * 1.f) / (baseBitmap.getHeight() * 1.f);
            float widthBackgroundScaled = (1.f * getWidth()) / aspecRatioBackground;
            float heightBackgroundScaled = getWidth() * 1.f;

            imageBounds.top = (getHeight() - widthBackgroundScaled) / 2.f;
            imageBounds.bottom = (getHeight() - widthBackgroundScaled) / 2.f;
            imageBounds.left = 0;
            imageBounds.right = 0;

            // If the width fit is taller than the view, fit the height instead and center
            // horizontally.
            if (widthBackgroundScaled > (getHeight() * 1.f)) {
                widthBackgroundScaled = getHeight() * 1.f;
                heightBackgroundScaled = (getHeight() * 1.f) * aspecRatioBackground;
                imageBounds.left = (getWidth() - heightBackgroundScaled) / 2.f;
                imageBounds.right = (getWidth() - heightBackgroundScaled) / 2.f;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }

            Rect clipRect = new Rect((int) imageBounds.left,
                    (int) imageBounds.top, (int) (heightBackgroundScaled + imageBounds.left), (int) (widthBackgroundScaled + imageBounds.top));

            canvas.drawBitmap(baseBitmap, null, clipRect, null);
        }

        // This local shadows the clipRect field and is what text stickers receive when drawn; it
        // stays null while no base bitmap is set.
        Rect clipRect = null;
        // Same fit again, so text stickers get the image rect even when the block above was
        // skipped because a foreground exists.
        if (baseBitmap != null) {
            int widthBG = baseBitmap.getWidth();
            float aspecRatioBackground = (baseBitmap.getWidth() * 1.f) / (baseBitmap.getHeight() * 1.f);
            float widthBackgroundScaled = (1.f * getWidth()) / aspecRatioBackground;
            float heightBackgroundScaled = getWidth() * 1.f;

            imageBounds.top = (getHeight() - widthBackgroundScaled) / 2.f;
            imageBounds.bottom = (getHeight() - widthBackgroundScaled) / 2.f;
            imageBounds.left = 0;
            imageBounds.right = 0;

            if (widthBackgroundScaled > (getHeight() * 1.f)) {
                widthBackgroundScaled = getHeight() * 1.f;
                heightBackgroundScaled = (getHeight() * 1.f) * aspecRatioBackground;
                imageBounds.left = (getWidth() - heightBackgroundScaled) / 2.f;
                imageBounds.right = (getWidth() - heightBackgroundScaled) / 2.f;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }

            clipRect = new Rect((int) imageBounds.left,
                    (int) imageBounds.top, (int) (heightBackgroundScaled + imageBounds.left), (int) (widthBackgroundScaled + imageBounds.top));
        }
        int itemCount = this.items.size();
        // Draw items behind image
        for (int i = 0; i < itemCount; ) {
            if(this.items.get(i) instanceof TextSticker){
                ((TextSticker) this.items.get(i)).draw(canvas, clipRect);
            }else if(this.items.get(i) instanceof StickerItem){
                if(!((StickerItem) this.items.get(i)).isSticker())((StickerItem) this.items.get(i)).draw(canvas);
            }
            i++;
        }

        // The foreground is fitted by its own aspect ratio and overwrites imageBounds, which
        // toBitmapPoint then reads.
        if (foregroundBitmap != null) {
            int width = foregroundBitmap.getWidth();
            float aspecRatio = (foregroundBitmap.getWidth() * 1.f) / (foregroundBitmap.getHeight() * 1.f);
            float widthScaled = (1.f * getWidth()) / aspecRatio;
            float heightScaled = getWidth() * 1.f;

            imageBounds.top = (getHeight() - widthScaled) / 2.f;
            imageBounds.bottom = (getHeight() - widthScaled) / 2.f;
            imageBounds.left = 0;
            imageBounds.right = 0;

            if (widthScaled > (getHeight() * 1.f)) {
                widthScaled = getHeight() * 1.f;
                heightScaled = (getHeight() * 1.f) * aspecRatio;
                imageBounds.left = (getWidth() - heightScaled) / 2.f;
                imageBounds.right = (getWidth() - heightScaled) / 2.f;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }

            this.clipRect = new Rect((int) imageBounds.left,
                    (int) imageBounds.top, (int) (heightScaled + imageBounds.left), (int) (widthScaled + imageBounds.top));
            // The clip is not restored in this method, so everything drawn after it, including
            // stickers, strokes and guides, is cut to the image rect.
            canvas.clipRect(this.clipRect);
            canvas.drawBitmap(foregroundBitmap, null, this.clipRect, null);
            // Base and overlay bitmaps are stretched into the foreground's rect, so they match its
            // size even when their aspect ratio differs.
            if (baseBitmap != null)
                canvas.drawBitmap(baseBitmap, null, this.clipRect, null);

            if (overlayBitmap != null)
                canvas.drawBitmap(overlayBitmap, null, this.clipRect, null);


            if (!locked) {
                // Cells are built on the first draw after setFrameParams; if ShapeData has no
                // points for frameIndex, rectsReady stays false and the lookup repeats on every
                // draw.
                if (!rectsReady) {
                    float[][] points = gridLayouts.getShapePoints(frameIndex);
                    if (points != null) {
                        for (int c = 0; c < points.length; c++) {
                            float x = points[c][0];
                            float y = points[c][1];
                            PointF pointf = toBitmapPoint(framePoint, x, y);
                            GridCell rectItem = new GridCell(frameBitmap, pointf.x, pointf.y);
                            // Cell indexes are 1-based and are the values the rect click listener
                            // receives.
                            rectItem.index = c + 1;
                            rectItem.total = points.length;
                            rectItems.add(rectItem);
                        }
                        rectsReady = true;
                    }
                }

                if (!locked) {
                    for (int c = 0; c < rectItems.size(); c++) {

                        if (!((GridCell) rectItems.get(c)).filled) {
                            ((GridCell) rectItems.get(c)).draw(canvas);
                        }
                    }
                }
            }
        }



        // Second pass: text stickers again, plus StickerItems whose isSticker is true, above the
        // foreground.
        for (int i = 0; i < itemCount; i++) {
            if(this.items.get(i) instanceof TextSticker){
                ((TextSticker) this.items.get(i)).draw(canvas, clipRect);
            }else if(this.items.get(i) instanceof StickerItem){
                if(((StickerItem) this.items.get(i)).isSticker())((StickerItem) this.items.get(i)).draw(canvas);
            }
        }

        // Saved strokes, then the live path, go above all items; each saved stroke keeps the paint
        // copied when it finished.
        for (PathStroke pathStroke : (ArrayList<PathStroke>) strokes)
            canvas.drawPath(pathStroke.getPath(), pathStroke.getPaint());

        canvas.drawPath(path, paint);

        if (showGuides)
            drawGuides(canvas);
    }


    /**
     * Loads resources into the last entry of items. No rect means a plain load, a rect with a path
     * means loadInShape for a StickerItem, and a rect alone means loadInRect. Needs at least one
     * item; in the rect branches, anything that is not a StickerItem is cast to TextSticker.
     */
    public void applyEdit(Context m_appContext, RectF rectF, Path path) {

        Resources res = m_appContext.getResources();
        int itemCount = this.items.size();

        if (rectF == null) {
            if (this.items.get(itemCount - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(itemCount - 1)).load(res);
            }
        } else if (path != null) {
            if (this.items.get(itemCount - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(itemCount - 1)).loadInShape(res, rectF, path);
            }else {
                ((TextSticker) this.items.get(itemCount - 1)).loadInRect(res, rectF);
            }
        } else {
            if (this.items.get(itemCount - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(itemCount - 1)).loadInRect(res, rectF);
            }else {
                ((TextSticker) this.items.get(itemCount - 1)).loadInRect(res, rectF);
            }
        }
    }
    /**
     * Acts only when the flag is true, and only on a StickerItem at the end of items.
     */
    public void applyResources(Context m_appContext, boolean onbackground_SA_CHECK, int[] item_editing_co_ordinates) {

        Resources res = m_appContext.getResources();
        int itemCount = this.items.size();
        if (onbackground_SA_CHECK) {
            if (this.items.get(itemCount - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(itemCount - 1)).load(res);
            }
        }
    }

    /**
     * In freehand mode every event is consumed and redrawn; otherwise a down event inside an
     * unfilled cell goes to rectClickListener and every other event goes to GestureHandler.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        if (freeHandDrawMode) {

            // Other actions, such as cancel, leave the path alone but still invalidate.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    startStroke(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    continueStroke(event);
                    break;

                case MotionEvent.ACTION_UP:
                    finishStroke(event);
                    break;

            }

            invalidate();
            return true;
        } else {

            // Hit test uses the view's own coordinates, as the cells do. The first unfilled cell
            // hit consumes the event, so gestures do not start. rectClickListener must be set
            // before that.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                for (int c = 0; c < rectItems.size(); c++) {
                    GridCell rectItem = (GridCell) rectItems.get(c);
                    if (rectItem != null) {
                        if (rectItem.contains(x, y) && !rectItem.filled) {
                            rectClickListener.onIntPair(frameIndex, rectItem.index);
                            return true;
                        }
                    }
                }
            }

            return touchController.handleTouch(event);
        }
    }

    /**
     * Ends the stroke at the last move point, not at the up event's position, and stores a copy of
     * paint so later color or size changes leave it as drawn. Replacing path gives the stored
     * stroke sole use of the old Path.
     */
    private void finishStroke(MotionEvent event) {
        path.lineTo(lastX, lastY);
        PathStroke pps = new PathStroke(path, brushSize, brushColor, new Paint(paint));
        strokes.add(pps);
        path = new Path();
        // A new stroke ends the chain of undone strokes that redo could bring back.
        undoneStrokes.clear();
    }

    /**
     * Smooths with a quadratic curve through the midpoint: from last point (100,100), a move to
     * (120,110) adds a curve with control (100,100) ending at (110,105).
     */
    private void continueStroke(MotionEvent event) {
        float cX = (event.getX() + lastX) / 2;
        float cY = (event.getY() + lastY) / 2;
        path.quadTo(lastX, lastY, cX, cY);
        lastX = event.getX();
        lastY = event.getY();
    }

    private float lastX;
    private float lastY;
    /**
     * Resets the live path and records the start point that continueStroke and finishStroke read.
     */
    private void startStroke(MotionEvent event) {
        path.reset();
        path.moveTo(event.getX(), event.getY());
        lastX = event.getX();
        lastY = event.getY();
    }

    /**
     * Reports the chosen item to changeListener with -1 as the third argument; setChangeListener
     * must have been called first.
     */
    @Override
    public void save(Object item, TouchSnapshot touchState)
    {
        this.changeListener.onItemChosen(item, touchState, -1);
    }

    public void removeItem (Object item) {
        this.items.remove(item);
        invalidate();
    }

    /**
     * Marks a cell filled so onDraw skips it and touches pass through it; index is a 0-based list
     * position, one less than the value the rect click listener received.
     */
    public void selectRect(int index) {
        ((GridCell) this.rectItems.get(index)).filled = true;
    }

    /**
     * Text stickers are checked before any sticker, whatever their list index. Then on-top
     * stickers, then the rest, each pass from last to first. Returns null when nothing contains
     * the touch center.
     */
    @Override
    public Object load(TouchSnapshot touchState)
    {
        // find item for our touch coordinates
        // going from the top item to the bottom
        float centerX = touchState.getCenterX();
        float centerY = touchState.getCenterY();
        int itemCount = this.items.size();

        for(int i = itemCount - 1; i >= 0; i--)
            if((this.items.get(i) instanceof TextSticker)) {
                if(((TextSticker)this.items.get(i)).contains(centerX, centerY)) {
                    return this.items.get(i);
                }
            }

        for (int i = itemCount - 1; i >= 0; i--)
            if ((this.items.get(i) instanceof StickerItem)) {
                if(((StickerItem) this.items.get(i)).isSticker()){
                    if (((StickerItem) this.items.get(i)).contains(centerX, centerY)) {
                        return this.items.get(i);
                    }
                }
			}

        for (int i = itemCount - 1; i >= 0; i--)
            if ((this.items.get(i) instanceof StickerItem)) {
                if(!((StickerItem) this.items.get(i)).isSticker()){
                    if (((StickerItem) this.items.get(i)).contains(centerX, centerY)) {
                        return this.items.get(i);
                    }
                }
			}

        return null;
    }

    /**
     * Keeps the item in the list: it moves it to the end of items so it draws last in its pass and
     * wins hit tests. A null item only updates the touch snapshot.
     */
    @Override
    public void remove(Object item, TouchSnapshot touchSnapshot)
    {
        this.touchState.copyFrom(touchSnapshot);

        if(item != null)
        {
            items.remove(item);
            items.add(item);
        }

        this.invalidate();
    }

    /**
     * Fills itemState from the item's center, average scale, separate scales and angle, with flags
     * taken from itemFlags; for the default 0x01 the three flags are true, false, true. Scales 1.0
     * and 2.0 give an average of 1.5. A StickerItem also becomes selectedItem.
     */
    @Override
    public void bind(Object item, StickerLink itemState)
    {
        if((item instanceof TextSticker)) {
            TextSticker ti = (TextSticker) item;
            itemState.set(ti.getCenterX(), ti.getCenterY(), (itemFlags & 2) == 0, (ti.getScaleX()+ti.getScaleY())*0.5f,(itemFlags & 2) != 0,
                ti.getScaleX(), ti.getScaleY(), (itemFlags & 1) != 0, ti.getAngle());
        }
        else if((item instanceof StickerItem)) {
            this.selectedItem = (StickerItem) item;
            itemState.set(this.selectedItem.getCenterX(), this.selectedItem.getCenterY(), (itemFlags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY())*0.5f, (itemFlags & 2) != 0,
                this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (itemFlags & 1) != 0, this.selectedItem.getAngle());
        }else {
            this.selectedItem = (StickerItem) item;
            itemState.set(this.selectedItem.getCenterX(), this.selectedItem.getCenterY(), (itemFlags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY())*0.5f, (itemFlags & 2) != 0,
                    this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (itemFlags & 1) != 0, this.selectedItem.getAngle());
        }
    }

    /**
     * Same as bind but returns a new StickerLink; a StickerItem argument still becomes
     * selectedItem.
     */
    public StickerLink createItemState(Object item)
	{
		StickerLink itemState = new StickerLink();

		if((item instanceof TextSticker)) {
            TextSticker ti = (TextSticker) item;
            itemState.set(ti.getCenterX(), ti.getCenterY(), (itemFlags & 2) == 0, (ti.getScaleX()+ti.getScaleY())*0.5f,(itemFlags & 2) != 0,
                    ti.getScaleX(), ti.getScaleY(), (itemFlags & 1) != 0, ti.getAngle());
        }
        else if((item instanceof StickerItem)) {
            this.selectedItem = (StickerItem) item;
            itemState.set(this.selectedItem.getCenterX(), this.selectedItem.getCenterY(), (itemFlags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY())*0.5f, (itemFlags & 2) != 0,
                    this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (itemFlags & 1) != 0, this.selectedItem.getAngle());
        }else {
            this.selectedItem = (StickerItem) item;
            itemState.set(this.selectedItem.getCenterX(), this.selectedItem.getCenterY(), (itemFlags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY())*0.5f, (itemFlags & 2) != 0,
                    this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (itemFlags & 1) != 0, this.selectedItem.getAngle());
        }
		return itemState;
	}

    /**
     * Stores the gesture's snapshot for the guides and applies the state to the item, casting
     * anything that is not a StickerItem to TextSticker. It redraws only when applyLink returns
     * true.
     */
    @Override
    public boolean tryBind(Object item, StickerLink itemState, TouchSnapshot touchState)
    {
        this.touchState.copyFrom(touchState);
        boolean res = false;

        if(item instanceof StickerItem)
            res = ((StickerItem) item).applyLink(itemState);
        else
            res = ((TextSticker) item).applyLink(itemState);

        if (res)
            this.invalidate();
        return res;
    }

    public Bitmap getForegroundBitmap() {
        return foregroundBitmap;
    }

    /**
     * Always returns 0; the new bitmap is fitted on the next onDraw.
     */
    public int setForegroundBitmap(Bitmap foregroundBitmap) {
        this.foregroundBitmap = foregroundBitmap;
        invalidate();
        return 0;
    }

    /**
     * Clears the cells and rectsReady so the next onDraw rebuilds them from frameIndex, srcBitmap
     * and framePoint. toBitmapPoint reads framePoint, so it must be non-null before a foreground
     * is drawn while unlocked.
     */
    public void setFrameParams(int frameIndex, Bitmap srcBitmap, Point framePoint) {
        this.frameIndex = frameIndex;
        this.frameBitmap = srcBitmap;
        this.framePoint = framePoint;
        rectItems.clear();
        rectsReady = false;
    }

    public void onFrameChanged(int i) {

    }

    // --------------------------------------------------------------------------------------------------------
    //  Constructors
    // --------------------------------------------------------------------------------------------------------

    public SecondOfXmlShapes(Context context)
    {
        this(context, (AttributeSet)null);
        this.context = context;
    }

    public SecondOfXmlShapes(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Every constructor ends here. Defaults are guides on, itemFlags 0x01, a red 10 px
     * round-capped stroke brush, and empty item, cell and stroke lists.
     */
    public SecondOfXmlShapes(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        this.items = new ArrayList();
        this.changeListener = null;

        this.touchController = new GestureHandler(this);
        this.touchState = new TouchSnapshot();
        this.showGuides = true;
        this.itemFlags = 0x01;
        this.guidePaint = new Paint();
        gridLayouts = new ShapeData();

        this.imageBounds = new RectF();
        this.rectItems = new ArrayList();
        this.rectsReady = false;

        brushColor = Color.RED;
        brushSize = 10;
        paint = new Paint();
        paint.setStrokeWidth(brushSize);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(brushColor);
        path = new Path();
        strokes = new ArrayList();
        undoneStrokes = new ArrayList();
    }

    /**
     * Receives frameIndex and the 1-based cell index when an unfilled cell is touched.
     */
    private IntPairListener rectClickListener;

    public void setChangeListener(ItemChosenCallback changeListener)
    {
        this.changeListener = changeListener;
    }

    public void setRectClickListener(IntPairListener rectClickListener) {
        this.rectClickListener = rectClickListener;
    }

    /**
     * Returns the live list, so a caller's changes affect drawing and hit tests directly.
     */
    public ArrayList getItems() {
        return items;
    }

    /**
     * Maps a ShapeData point to view coordinates. Twice the left and top margins are taken off
     * framePoint, the result is truncated and divided by the foreground's size, multiplied by the
     * point, and the margins are added back. With framePoint (540, 600), margins left 0 and top
     * 100 and a 1080 x 1080 foreground, point (540, 540) gives x = 540 / 1080 * 540 = 270 and y =
     * 400 / 1080 * 540 + 100 = 300. Needs a foreground bitmap.
     */
    public PointF toBitmapPoint(Point originalPoint, float x, float y) {

        PointF pointf = new PointF();
        Bitmap src = getForegroundBitmap();

        float posXsTemp = originalPoint.x;
        float posYsTemp = originalPoint.y;

        int heightScaled = src.getHeight() / 1;
        int widthScaled = src.getWidth() / 1;

        posYsTemp = posYsTemp - (imageBounds.top * 2.f);
        posXsTemp = posXsTemp - (imageBounds.left * 2.f);

        posXsTemp = (int) posXsTemp;
        posYsTemp = (int) posYsTemp;

        float posXScaledp = (posXsTemp * 1.f) / (widthScaled * 1.f);         //   image relative
        posXScaledp *= (x * 1.f);
        posXScaledp += imageBounds.left;

        float posYScaledp = (posYsTemp * 1.f) / (heightScaled * 1.f);         //   image relative
        posYScaledp *= (y * 1.f);
        posYScaledp += imageBounds.top;
        pointf.x = posXScaledp;
        pointf.y = posYScaledp;
        return pointf;
    }

    /**
     * Only stored here; getCount is the only reader.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getNumberOfRectInFrame() {
        return rectItems.size();
    }

    /**
     * srcBitmap is installed first, so cell positions use its size and the current imageBounds.
     * getShapePoints must not return null here.
     */
    public void loadFrame(Bitmap srcBitmap, int i) {
        // The previous foreground is recycled before the new one is installed, so nothing else may
        // still draw it.
        frameIndex = i;
        if (this.foregroundBitmap != null && !this.foregroundBitmap.isRecycled()) {
            this.foregroundBitmap.recycle();
            this.foregroundBitmap = null;
            System.gc();
        }
        this.foregroundBitmap = srcBitmap;

        float[][] points = gridLayouts.getShapePoints(frameIndex);
        // Cells are collected in a local list that shadows the field, then swapped in together.
        List<GridCell> rectItems = new ArrayList<>();
        for (int c = 0; c < points.length; c++) {
            float x = points[c][0];
            float y = points[c][1];
            PointF pointf = toBitmapPoint(framePoint, x, y);
            GridCell rectItem = new GridCell(frameBitmap, pointf.x, pointf.y);
            rectItem.index = c + 1;
            rectItem.total = points.length;
            rectItems.add(rectItem);
        }

        this.rectItems.clear();
        this.rectItems.addAll(rectItems);
        // Set so onDraw does not rebuild these cells.
        this.rectsReady = true;
        invalidate();
    }

    /**
     * Removes every StickerItem whose isSticker is false and keeps text stickers and on-top
     * stickers. The decrement keeps the index on the entry that slid into the removed slot: for
     * [A, B] with A removed, i goes from 0 to -1 and back to 0, so B is checked next. Does not
     * invalidate.
     */
    public void clearNonFreeHand() {
        for (int i = 0; i < items.size();) {
            if (items.get(i) instanceof StickerItem) {
                if (!((StickerItem) items.get(i)).isSticker()) {
                    items.remove(i);
                    i--;
                }
            }
            i++;
        }
    }

    /**
     * Changes only the live paint; finished strokes keep their own copies.
     */
    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
        paint.setStrokeWidth(brushSize);
        invalidate();
    }

    public void setDrawColor(int brushColor) {
        this.brushColor = brushColor;
        paint.setColor(brushColor);
        invalidate();
    }

    /**
     * Read by onTouchEvent, so the switch takes effect on the next touch event.
     */
    public void setFreeHandDrawMode(boolean freeHandDrawMode) {
        this.freeHandDrawMode = freeHandDrawMode;
    }

    /**
     * Moves the newest stroke to undoneStrokes; does nothing when there are no strokes.
     */
    public void undo() {
        if (strokes.size() > 0) {
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    /**
     * Brings back the most recently undone stroke.
     */
    public void redo() {
        if (undoneStrokes.size() > 0) {
            strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
            invalidate();
        }
    }

}
