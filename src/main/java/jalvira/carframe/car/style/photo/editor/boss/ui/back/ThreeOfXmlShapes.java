/*
 * A custom Android view that composes a photo editing canvas. It draws a fitted background, a main
 * image with the background and an overlay stretched over it, a set of tappable frame cells placed
 * from layout points, stickers and text stickers in two passes around the image, and freehand
 * strokes with undo and redo. In freehand mode a touch builds a stroke. Otherwise a touch either
 * picks an unfilled cell and reports it through the click listener, or goes to a gesture handler
 * built with this view as its PhotoStore. The PhotoStore overrides find the item under a touch,
 * copy its transform into a StickerLink, apply a changed link, and raise an item to the top. The
 * items list is shared by drawing and hit testing: its order is the draw order, and hit testing
 * walks it from the end.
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

public class ThreeOfXmlShapes extends View implements PhotoStore {
    //Drawing path
    public Path currentPath;
    //Drawing
    public Paint brushPaint;
    private Context context;
    /**
     * Mixed list of StickerItem and TextSticker objects. Index order is paint order, so later
     * entries appear on top, and load() searches from the end.
     */
    private ArrayList items = new ArrayList();
    private int count = 0;
    private GestureHandler touchHandler = new GestureHandler(this);
    /**
     * Holds the last touch snapshot passed to remove() or tryBind(); drawHelperLines reads it on
     * every draw.
     */
    private TouchSnapshot touchState = new TouchSnapshot();
    private boolean showHelperLines = true;
    /**
     * Bit field read by bind() and getSelectionState(). With the value 1, bit 2 is clear and bit 1
     * is set, so every StickerLink gets true, false and true for its three flag arguments.
     */
    private int flags = 1;
    private Paint helperPaint = new Paint();
    public RectF imageBounds = new RectF();
    /**
     * GridCell objects built from the layout points of the current frame index, in layout order;
     * onDraw, onTouchEvent and markFrameUsed all index into it.
     */
    public ArrayList frameRects = new ArrayList();

    private boolean freeHandDrawMode;
    private ItemChosenCallback itemMoveListener;
    private ShapeApplication layoutProvider;
    /**
     * Guards the lazy cell build in onDraw. setFrame clears it and loadFrame sets it, so cells are
     * built once per frame.
     */
    private boolean framesLoaded = false;


    private StickerItem selectedItem;
    private int frameIndex;
    private Bitmap frameBitmap;
    /**
     * Anchor point passed to mapFramePoint when cells are placed. It must be set by setFrame
     * before cells are built, or mapFramePoint reads a null point.
     */
    private Point origin;
    private Rect clipBounds;
    private Bitmap overlayBitmap;

    //HandDrawing



    private Bitmap baseBitmap;
    private Bitmap imageBitmap;

    private IntPairListener frameClickListener;
    private int drawColor = Color.RED; //default color
    private int brushSize = 10; // default size

    //Paths
    public ArrayList strokes;
    private ArrayList redoStrokes;
    public boolean disabled = false;


    /**
     * Previous touch point of the current stroke; continueStroke uses it as the curve control
     * point.
     */
    private float lastX, lastY;


    /**
     * Sets up the brush as an antialiased, dithered stroke with round joins and caps in the
     * default color and size, and creates empty stroke and redo lists. The two shorter
     * constructors both end up here.
     */
    public ThreeOfXmlShapes(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        layoutProvider = new ShapeApplication();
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
        redoStrokes = new ArrayList();
    }

    public ThreeOfXmlShapes(Context context) {
        this(context, null);
        this.context = context;
    }

    public ThreeOfXmlShapes(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    /**
     * Loads only the last added item, so items must not be empty or get(size - 1) throws. With no
     * cropRect, only a StickerItem is loaded and a TextSticker is left as is. With both a cropRect
     * and a clipPath, a StickerItem is fitted into the shape. With a cropRect alone it is fitted
     * into the rectangle. Any non-StickerItem is cast to TextSticker and fitted into the
     * rectangle.
     */
    public void applyEdit(Context context, RectF cropRect, Path clipPath) {
        Resources resources = context.getResources();
        int size = items.size();
        if (cropRect == null) {
            if (items.get(size - 1) instanceof StickerItem)
                ((StickerItem) items.get(size - 1)).load(resources);
        } else if (clipPath != null) {
            if (items.get(size - 1) instanceof StickerItem)
                ((StickerItem) items.get(size - 1)).loadInShape(resources, cropRect, clipPath);
            else
                ((TextSticker) items.get(size - 1)).loadInRect(resources, cropRect);
        } else if (items.get(size - 1) instanceof StickerItem)
            ((StickerItem) items.get(size - 1)).loadInRect(resources, cropRect);
        else
            ((TextSticker) items.get(size - 1)).loadInRect(resources, cropRect);
    }

    /**
     * Loads the last item only when isLocked is true and that item is a StickerItem; otherwise
     * nothing happens.
     */
    public void applyDefaultEdit(Context context, boolean isLocked, int[] flipValues) {
        Resources resources = context.getResources();
        int size = items.size();
        if (isLocked)
            if (items.get(size - 1) instanceof StickerItem) {
                ((StickerItem) items.get(size - 1)).load(resources);
            }
    }

    public void setItemMoveListener(ItemChosenCallback listener) {
        itemMoveListener = listener;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fits the background to the view when no main image is set. For a 1000x500 bitmap in a
        // 1080x1920 view, the ratio is 2.0, imageHeight is 540 and top is 690, giving the rect (0,
        // 690, 1080, 1230).
        if (imageBitmap == null && baseBitmap != null) {
            float bitmapWidth = baseBitmap.getWidth();
            // bitmapHeight holds width divided by height, so imageHeight is the height that fills
            // the view's full width.
            float bitmapHeight = baseBitmap.getWidth() * 1.0f / baseBitmap.getHeight() * 1.0f;
            float imageHeight = getWidth() * 1.0f / bitmapHeight;
            float imageWidth = getWidth() * 1.0f;
            // imageBounds keeps only the offsets: bottom equals top and right equals left.
            // mapFramePoint relies on this by doubling them.
            imageBounds.top = (getHeight() - imageHeight) / 2;
            imageBounds.bottom = (getHeight() - imageHeight) / 2;
            imageBounds.left = 0;
            imageBounds.right = 0;
            // The image is too tall at full width, so it is fitted to full height instead. A
            // 500x1000 bitmap gives 2160 > 1920, so the width becomes 960 and left becomes 60,
            // giving the rect (60, 0, 1020, 1920).
            if (imageHeight > getHeight() * 1.0f) {
                imageHeight = getHeight() * 1.0f;
                imageWidth = getHeight() * 1.0f * bitmapHeight;
                imageBounds.left = (getWidth() - imageWidth) / 2;
                imageBounds.right = (getWidth() - imageWidth) / 2;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }
            Rect rectBound = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (imageWidth + imageBounds.left), (int) (imageHeight + imageBounds.top));
            canvas.drawBitmap(baseBitmap, null, rectBound, null);

        }
        // baseBitmap is read here whether or not imageBitmap is set; r2 stays null while no
        // background is set.
        Rect r2 = null;
        if (baseBitmap != null) {
            float bitmapWidth = baseBitmap.getWidth();
            float bitmapHeight = baseBitmap.getWidth() * 1.0f / baseBitmap.getHeight() * 1.0f;
            float imageHeight = getWidth() * 1.0f / bitmapHeight;
            float imageWidth = getWidth() * 1.0f;
            imageBounds.top = (getHeight() - imageHeight) / 2;
            imageBounds.bottom = (getHeight() - imageHeight) / 2;
            imageBounds.left = 0;
            imageBounds.right = 0;
            if (imageHeight > getHeight() * 1.0f) {
                imageHeight = getHeight() * 1.0f;
                imageWidth = getHeight() * 1.0f * bitmapHeight;
                imageBounds.left = (getWidth() - imageWidth) / 2;
                imageBounds.right = (getWidth() - imageWidth) / 2;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }
            r2 = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (imageWidth + imageBounds.left), (int) (imageHeight + imageBounds.top));
        }
        int size = items.size();
        //first draw stickers that sit below the frame
        for (int i = 0; i < size; i++) {
            // First pass: text stickers and StickerItems whose isSticker() is false are drawn
            // before the main image, so the image and its overlays cover them where they overlap.
            if (items.get(i) instanceof TextSticker)
                ((TextSticker) items.get(i)).draw(canvas, r2);
            else if (items.get(i) instanceof StickerItem)
                if (!((StickerItem) items.get(i)).isSticker()) {
                    (((StickerItem) items.get(i))).draw(canvas);
                }
        }

        if (imageBitmap != null) {
            float bWidth = imageBitmap.getWidth();
            float h = imageBitmap.getWidth() * 1.0f / imageBitmap.getHeight() * 1.0f;
            float hh = getWidth() * 1.0f / h;
            float wW = getWidth() * 1.0f;
            imageBounds.top = (getHeight() - hh) / 2;
            imageBounds.bottom = (getHeight() - hh) / 2;
            imageBounds.left = 0;
            imageBounds.right = 0;
            if (hh > getHeight() * 1.0f) {
                hh = getHeight() * 1.0f;
                wW = getHeight() * 1.0f * h;
                imageBounds.left = (getWidth() - wW) / 2;
                imageBounds.right = (getWidth() - wW) / 2;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }
            // Each fit computation overwrites imageBounds, so after a draw with a main image it
            // holds the main image's offsets. Those are what mapFramePoint later reads.
            clipBounds = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (wW + imageBounds.left), (int) (hh + imageBounds.top));
            // The clip is never restored, so everything drawn after this point in the method is
            // cut to the image rect. That includes the top stickers, the strokes and the helper
            // lines.
            canvas.clipRect(clipBounds);
            canvas.drawBitmap(imageBitmap, null, clipBounds, null);

            // The background is stretched into the main image's rect rather than fitted by its own
            // aspect ratio.
            if (baseBitmap != null) {
                canvas.drawBitmap(baseBitmap, null, clipBounds, null);
            }
            if (overlayBitmap != null)
                canvas.drawBitmap(overlayBitmap, null, clipBounds, null);

            if (!disabled) {

                // Cells are built on the first draw after setFrame. If getShapePoints returns
                // null, framesLoaded stays false and the build is tried again on the next draw.
                if (!framesLoaded) {
                    float[][] layout = layoutProvider.getShapePoints(frameIndex);
                    if (layout != null) {
                        for (int i = 0; i < layout.length; i++) {
                            float xPos = layout[i][0];
                            float yPos = layout[i][1];
                            PointF localPoint = mapFramePoint(origin, xPos, yPos);
                            GridCell gridCell = new GridCell(frameBitmap, localPoint.x, localPoint.y);

                            // Cell index is one-based: layout entry 0 becomes cell 1, and total is
                            // the number of layout entries.
                            gridCell.index = i + 1;
                            gridCell.total = layout.length;
                            frameRects.add(gridCell);
                        }
                        framesLoaded = true;
                    }
                }

                if (!this.disabled)
                    for (int i = 0; i < frameRects.size(); i++) {
                        if (!((GridCell) frameRects.get(i)).filled) {
                            ((GridCell) frameRects.get(i)).draw(canvas);
                        }
                    }
            }
        }
        //then draw stickers that sit above the frame
        for (int i = 0; i < size; i++) {
            // Second pass: text stickers again, then StickerItems whose isSticker() is true, drawn
            // above the image and the cells. These are the ones load() checks before the others.
            if (items.get(i) instanceof TextSticker)
                ((TextSticker) items.get(i)).draw(canvas, r2);
            else if (items.get(i) instanceof StickerItem)
                if ((((StickerItem) items.get(i))).isSticker()) {
                    (((StickerItem) items.get(i))).draw(canvas);
                }
        }
        //handwriting draw
        for (PathStroke s : (ArrayList<PathStroke>) strokes) {
            canvas.drawPath(s.getPath(), s.getPaint());
        }
        // The stroke in progress is drawn last with the live brush; finished strokes use the paint
        // copies they were saved with.
        canvas.drawPath(currentPath, brushPaint);

        if (showHelperLines) {
            drawHelperLines(canvas);
        }


    }

    public void onFrameIndexChanged(int index) {
    }

    private void drawHelperLines(Canvas canvas) {
        // Draws only while the stored snapshot reports a pointer down, and for at most two
        // pointers.
        if (touchState.isDown()) {
            helperPaint.setColor(Color.BLUE);
            helperPaint.setStrokeWidth(1);
            helperPaint.setStyle(Paint.Style.STROKE);
            helperPaint.setAntiAlias(true);
            float[] xs = touchState.getXs();
            float[] ys = touchState.getYs();
            float[] pressure = touchState.getPressures();
            int pointersCount = Math.min(touchState.getPointerCount(), 2);

            for (int i = 0; i < pointersCount; ++i) {
                // Radius is 40 times pressure, so a pressure of 0.5 gives a 20 px circle.
                canvas.drawCircle(xs[i], ys[i], 20 * pressure[i] * 2, helperPaint);
            }

            if (pointersCount == 2) {
                helperPaint.setStrokeWidth(2);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], helperPaint);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // In freehand mode every event is consumed and redrawn, and items and cells ignore
        // touches. getAction() is compared without masking, so only single-pointer down, move and
        // up events reach the stroke methods.
        if (freeHandDrawMode) {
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
            float screenX = 0;
            float screenY = 0;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                screenX = event.getX();
                screenY = event.getY();
                // Hit testing uses the view's own coordinates, as the cells do. A tap on an unused cell is consumed
                // here and never reaches the gesture handler. frameClickListener must be set
                // beforehand.
                for (int i = 0; i < frameRects.size(); i++) {
                    GridCell frame = (GridCell) frameRects.get(i);
                    if (frame != null && frame.contains(screenX, screenY) && !frame.filled) {
                        // Reports the current frame index and the one-based cell index. A call to
                        // markFrameUsed with that index minus one makes the cell ignored from then
                        // on.
                        frameClickListener.onIntPair(frameIndex, frame.index);
                        return true;
                    }
                }
            }

            // Any event that did not hit an unfilled cell on ACTION_DOWN goes to the gesture
            // handler, whose result becomes this method's return value.
            return this.touchHandler.handleTouch(event);
        }
    }

    private void finishStroke(MotionEvent event) {
        // Handle the final stroke
        currentPath.lineTo(lastX, lastY);
        // The Paint is copied, so later setDrawColor or setBrushSize calls do not change strokes
        // that are already finished.
        strokes.add(new PathStroke(currentPath, brushSize, drawColor, new Paint(brushPaint)));
        // A fresh Path is made so the next startStroke reset acts on a new object, not on the one
        // just handed to PathStroke.
        currentPath = new Path();
        // A new stroke ends the chain of undone strokes that redo could bring back.
        redoStrokes.clear();
    }

    private void continueStroke(MotionEvent event) {
        // Smooths the line by curving through the previous point to the midpoint. From (100, 100),
        // a move to (110, 120) adds a quad with control (100, 100) ending at (105, 110).
        currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
        lastX = event.getX();
        lastY = event.getY();
    }

    private void startStroke(MotionEvent event) {
        currentPath.reset();
        currentPath.moveTo(event.getX(), event.getY());
        lastX = event.getX();
        lastY = event.getY();
    }

    public void setFrameClickListener(IntPairListener listener) {
        this.frameClickListener = listener;
    }

    @Override
    public Object load(TouchSnapshot touch) {
        // Hit tests at the touch center in three passes: text stickers first, then StickerItems
        // with isSticker() true, then the rest. Each pass runs from the end of the list, so the
        // topmost match of the first matching kind wins. Returns null on no hit.
        float touchX = touch.getCenterX();
        float touchY = touch.getCenterY();
        int count = this.items.size();

        Object item;
        int i;
        for (i = count - 1; i >= 0; --i) {
            item = this.items.get(i);
            if (item instanceof TextSticker && ((TextSticker) item).contains(touchX, touchY)) {
                return item;
            }
        }

        for (i = count - 1; i >= 0; --i) {
            item = this.items.get(i);
            if (item instanceof StickerItem && (((StickerItem) item).isSticker()) && ((StickerItem) item).contains(touchX, touchY)) {
                return item;
            }
        }

        for (i = count - 1; i >= 0; --i) {
            item = this.items.get(i);
            if (item instanceof StickerItem && !(((StickerItem) item).isSticker()) && ((StickerItem) item).contains(touchX, touchY)) {
                return item;
            }
        }

        return null;
    }

    @Override
    public void remove(Object item, TouchSnapshot touch) {
        // Stores the snapshot for drawHelperLines, even when item is null.
        this.touchState.copyFrom(touch);
        // move the item to the end of the list so it is drawn on top
        if (item != null) {
            // remove(Object) drops the first equal entry, and add puts it at the end, so the item
            // is drawn last and tested first.
            this.items.remove(item);
            this.items.add(item);
        }

        this.invalidate();
    }

    @Override
    public void bind(Object item, StickerLink link) {
        if (item instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) item;
            // Copies the center, the mean scale, both axis scales and the angle into the link,
            // with the three booleans taken from flags. Scales of 1.2 and 0.8 give a mean of 1.0.
            link.set(textSticker.getCenterX(), textSticker.getCenterY(), (this.flags & 2) == 0, (textSticker.getScaleX() + textSticker.getScaleY()) * 0.5F, (this.flags & 2) != 0, textSticker.getScaleX(), textSticker.getScaleY(), (this.flags & 1) != 0, textSticker.getAngle());
        } else if (item instanceof StickerItem) {
            // Remembers the StickerItem as selectedItem; text stickers do not update it.
            this.selectedItem = (StickerItem) item;
            link.set(this.selectedItem.getCenterX(), this.selectedItem.getCenterY(), (this.flags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) * 0.5F, (this.flags & 2) != 0, this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (this.flags & 1) != 0, this.selectedItem.getAngle());
        } else {
            this.selectedItem = (StickerItem) item;
            link.set(this.selectedItem.getCenterX(), this.selectedItem.getCenterY(), (this.flags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) * 0.5F, (this.flags & 2) != 0, this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (this.flags & 1) != 0, this.selectedItem.getAngle());
        }
    }

    public StickerLink getSelectionState(Object item) {
        // Same mapping as bind(), but into a new StickerLink that is returned; it also updates
        // selectedItem for StickerItems.
        StickerLink link = new StickerLink();
        if (item instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) item;
            link.set(textSticker.getCenterX(), textSticker.getCenterY(), (this.flags & 2) == 0, (textSticker.getScaleX() + textSticker.getScaleY()) * 0.5F, (this.flags & 2) != 0, textSticker.getScaleX(), textSticker.getScaleY(), (this.flags & 1) != 0, textSticker.getAngle());
        } else if (item instanceof StickerItem) {
            this.selectedItem = (StickerItem) item;
            link.set(this.selectedItem.getCenterX(), this.selectedItem.getCenterY(), (this.flags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) * 0.5F, (this.flags & 2) != 0, this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (this.flags & 1) != 0, this.selectedItem.getAngle());
        } else {
            this.selectedItem = (StickerItem) item;
            link.set(this.selectedItem.getCenterX(), this.selectedItem.getCenterY(), (this.flags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) * 0.5F, (this.flags & 2) != 0, this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (this.flags & 1) != 0, this.selectedItem.getAngle());
        }

        return link;
    }

    @Override
    public boolean tryBind(Object item, StickerLink link, TouchSnapshot touch) {
        // Stores the snapshot so helper lines follow the gesture. Any non-StickerItem is cast to
        // TextSticker.
        this.touchState.copyFrom(touch);
        boolean changed;
        if (item instanceof StickerItem) {
            changed = ((StickerItem) item).applyLink(link);
        } else {
            changed = ((TextSticker) item).applyLink(link);
        }

        // Redraws only when applyLink reports a change, and passes that result back to the caller.
        if (changed) {
            this.invalidate();
        }

        return changed;
    }

    public Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    public int setImageBitmap(Bitmap bitmap) {
        // Replaces the image without recycling the old one or rebuilding cells, unlike loadFrame;
        // it always returns 0.
        this.imageBitmap = bitmap;
        this.invalidate();
        return 0;
    }

    public void setFrame(int index, Bitmap bitmap, Point point) {
        this.frameIndex = index;
        this.frameBitmap = bitmap;
        this.origin = point;
        // Drops the current cells and clears framesLoaded, so the next draw with a main image
        // rebuilds them. It does not request a redraw itself.
        this.frameRects.clear();
        this.framesLoaded = false;
    }

    /**
     * Maps a layout point given in image pixels to view coordinates, using imageBounds from the
     * most recent draw. For a 1000x500 image at top 690 and origin (1080, 1920), adjustedY is 540,
     * both scales are 1.08, and the point (500, 250) maps to (540, 960).
     */
    public PointF mapFramePoint(Point point, float ratioX, float ratioY) {
        PointF gridCell = new PointF();
        // Sizes come from the main image, not from the frameBitmap field, so imageBitmap must be
        // set before any cell is placed.
        Bitmap frameBitmap = this.getImageBitmap();
        float startX = point.x;
        float startY = point.y;
        int height = frameBitmap.getHeight();

        int width = frameBitmap.getWidth();

        // Subtracting twice the offset removes both margins. Each result is truncated to an int
        // before it is divided.
        float adjustedY = (float) ((int) (startY - this.imageBounds.top * 2.0F));
        float scaledX = (float) ((int) (startX - this.imageBounds.left * 2.0F)) * 1.0F / ((float) width * 1.0F) * 1.0F;
        float finalX = this.imageBounds.left + ratioX * scaledX;
        float scaledY = adjustedY * 1.0F / ((float) height * 1.0F) * 1.0F;
        float finalY = this.imageBounds.top + ratioY * scaledY;
        gridCell.x = finalX;
        gridCell.y = finalY;
        return gridCell;
    }

    public ArrayList getItems() {
        return this.items;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.baseBitmap = bitmap;
        invalidate();
    }

    @Override
    public void save(Object item, TouchSnapshot touch) {
        // Forwards the item and touch to the listener with -1 as the third argument;
        // setItemMoveListener must be called first.
        this.itemMoveListener.onItemChosen(item, touch, -1);
    }

    public void removeItem(Object item) {
        items.remove(item);
        invalidate();
    }

    /**
     * The index is zero-based, while GridCell.index is one-based. Cell index n is index n - 1.
     */
    public void markFrameUsed(int index) {
        // Throws if the index is outside the cell list. It does not redraw, so the cell disappears
        // on the next invalidate.
        GridCell cell = (GridCell) frameRects.get(index);
        cell.filled = true;
    }

    public void setFreeHandDrawMode(boolean value) {
        freeHandDrawMode = value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Only the live brush changes; finished strokes keep their own paint copies.
     */
    public void setBrushSize(int size) {
        brushSize = size;
        brushPaint.setStrokeWidth(brushSize);
        invalidate();
    }

    public void setDrawColor(int color) {
        drawColor = color;
        brushPaint.setColor(drawColor);
        invalidate();
    }

    /**
     * Moves the newest stroke to the redo stack; an empty list is a no-op.
     */
    public void undo() {
        if (strokes.size() > 0) {
            redoStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    /**
     * Moves back the most recently undone stroke. finishStroke clears this stack.
     */
    public void redo() {
        if (redoStrokes.size() > 0) {
            strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
            invalidate();
        }
    }

    public int getNumberOfRectInFrame() {
        return frameRects.size();
    }

    /*
      Strategy:
      Update frameIndex & imageBitmap.
      Load shape points for the new frame index.
      Create GridCells based on the scaled points.
      Clear old frameRects list and add new GridCells.
      Set framesLoaded = true to prevent duplicate work.
     */
    public void loadFrame(Bitmap bitmap, int frameIndex) {
        this.frameIndex = frameIndex;
        // The old image is recycled, so callers must not draw or reuse the bitmap they passed in
        // earlier, unless they pass the same one again.
        if (this.imageBitmap != null && this.imageBitmap != bitmap && !this.imageBitmap.isRecycled()) {

            this.imageBitmap.recycle();
            this.imageBitmap = null;
            System.gc();

        }
        this.imageBitmap = bitmap;
        // Unlike onDraw, the layout is used without a null check. It also needs origin and
        // frameBitmap from an earlier setFrame.
        float[][] layout = layoutProvider.getShapePoints(this.frameIndex);
        List framingRectangle = new ArrayList();
        for (int i = 0; i < layout.length; i++) {
            float xPos = layout[i][0];
            float yPos = layout[i][1];
            // This maps with the new imageBitmap, assigned above.
            PointF localPoint = mapFramePoint(origin, xPos, yPos);
            GridCell gridCell = new GridCell(frameBitmap, localPoint.x, localPoint.y);
            gridCell.index = i + 1;
            gridCell.total = layout.length;
            framingRectangle.add(gridCell);
        }

        // Cells are built in a separate list first, then swapped in, so frameRects is never left
        // partly filled by this method.
        frameRects.clear();
        frameRects.addAll(framingRectangle);
        framesLoaded = true;
        invalidate();
    }

    public void removeUnlockedItems() {
        // Removes every StickerItem whose isSticker() is false, keeping text stickers and
        // stickers. It does not redraw.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof StickerItem) {
                if (!((StickerItem) items.get(i)).isSticker()) {
                    items.remove(i);
                    // Steps back after a removal because the next element has shifted into slot i.
                    // For [A, B, C] where A and B match, i returns to 0 to check B.
                    i--;
                }
            }
        }
    }
}
