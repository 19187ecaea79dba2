/*
 * A custom view that builds a photo editing canvas out of several layers: a background image
 * fitted into the view, an optional frame bitmap with an overlay, numbered placeholder cells
 * placed over the frame, sticker and text items, and freehand strokes. All items share one list,
 * whose order is both the draw order and the reverse of the hit-test order. The gesture callbacks
 * (load, remove, bind, tryBind, save) find the item under a touch, raise it to the end of the list
 * and apply transforms to it from a StickerLink. onDraw recomputes contentBounds on every pass,
 * and mapToFrame reads it to place cells, so cell positions depend on an earlier draw. Touches go
 * to freehand strokes when that mode is on, and otherwise to cell taps first and then to the
 * gesture handler.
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

public class FourOfXmlShapes extends View implements PhotoStore {
    private Context context;
    /**
     * Holds TextSticker and StickerItem objects. Later entries draw above earlier ones within each
     * pass, and load hit-tests them first.
     */
    private ArrayList items = new ArrayList();
    private int count = 0;
    private GestureHandler gestureHandler;
    private TouchSnapshot pointTracker;
    private ItemChosenCallback itemChangeListener;
    private IntPairListener touchListener;
    private boolean showGuides;
    /**
     * bind and createProperties read the bit values 2 and 1 from this. The constructor sets it to
     * 1.
     */
    private int transformFlags;
    private Paint guidePaint;
    private Bitmap backgroundBitmap;
    private Bitmap cellImage;
    /**
     * onDraw writes letterbox offsets here rather than edges: top and bottom both hold the
     * vertical margin, and left and right both hold the horizontal one.
     */
    public RectF contentBounds;

    private Rect clipRect;
    private PhotoApplication photoApplication;
    public ArrayList gridCells;
    /**
     * Stays false until onDraw or loadFrame builds the cell list. setupGrid resets it.
     */
    private boolean gridLoaded;
    private int frameIndex;
    private Point gridOrigin;

    private Bitmap frameBitmap;
    private Bitmap overlayBitmap;
    public Paint strokePaint;
    public Path currentPath;
    /**
     * While this is true, onDraw neither builds nor draws grid cells.
     */
    public boolean locked;
    private float lastX;
    private float lastY;
    private StickerItem selectedItem;

    public void addItem(Object object) {
        items.add(object);
    }

    /**
     * Chains to the three-argument constructor, which sets up all other state.
     */
    public FourOfXmlShapes(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        this.context = context;
    }

    /**
     * Loads the last item in items. With no bounds, only a StickerItem is loaded, and plainly.
     * With a shape, a StickerItem is fitted to that shape, while any other item is cast to
     * TextSticker and fitted to bounds. With bounds alone, both kinds go to loadInRect. items must
     * not be empty, since get(-1) throws IndexOutOfBoundsException.
     */
    public void applyEffect(Context context, RectF bounds, Path shape) {
        Resources resources = context.getResources();
        int lastIndex = items.size() - 1;
        if (bounds == null) {
            Object lastItem = items.get(lastIndex);
            if (lastItem instanceof StickerItem) {
                ((StickerItem) items.get(lastIndex)).load(resources);
            }
        } else if (shape != null) {
            Object lastItem = items.get(lastIndex);
            if (lastItem instanceof StickerItem) {
                ((StickerItem) items.get(lastIndex)).loadInShape(resources, bounds, shape);
            } else {
                ((TextSticker) items.get(lastIndex)).loadInRect(resources, bounds);
            }
        } else {
            Object lastItem = items.get(lastIndex);
            if (lastItem instanceof StickerItem) {
                ((StickerItem) items.get(lastIndex)).loadInRect(resources, bounds);
            } else {
                ((TextSticker) items.get(lastIndex)).loadInRect(resources, bounds);
            }
        }
    }

    public void onFrameIndexChanged(int frameIndex) {
    }

    /**
     * Acts only when terminal is true and the last item is a StickerItem, which is then loaded
     * plainly. An empty list throws only when terminal is true.
     */
    public void applyLastEffect(Context context, boolean terminal, int[] shapePoints) {
        Resources resources = context.getResources();
        int lastIndex = items.size() - 1;
        if (terminal) {
            Object lastItem = items.get(lastIndex);
            if (lastItem instanceof StickerItem) {
                ((StickerItem) items.get(lastIndex)).load(resources);
            }
        }
    }

    /**
     * Chains to the two-argument constructor with no attributes.
     */
    public FourOfXmlShapes(Context context) {
        this(context, (AttributeSet) null);
        this.context = context;
    }

    public void setItemChangeListener(ItemChosenCallback listener) {
        this.itemChangeListener = listener;
    }

    /**
     * Paints the layers in a fixed order: the fitted background (only when there is no frame),
     * items that are not stickers, the frame block, sticker items, stored strokes, the stroke in
     * progress, and touch guides. The clip set in the frame block is never restored within this
     * method, so every layer after it is clipped to the frame rectangle.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        int count;
        int count_;
        Rect destRect_ = null;
        super.onDraw(canvas);
        // Without a frame, draw the background fitted into the view keeping its aspect ratio
        if (frameBitmap == null && backgroundBitmap != null) {
            float width = backgroundBitmap.getWidth();
            // Fit example: a 1000x500 background in a 1080x1920 view gives a ratio of 2 and a
            // height of 540, so the top offset is (1920-540)/2 = 690. In a 1080x400 view, 540
            // exceeds 400, so the height becomes 400, the width 800 and the left offset 140.
            final float imageRatio = (1.0F * backgroundBitmap.getWidth()) / backgroundBitmap.getHeight();
            float finalHeight = (1.0F * getWidth()) / imageRatio;
            float finalWidth = getWidth();

            contentBounds.top = (getHeight() - finalHeight) / 2;
            contentBounds.bottom = (getHeight() - finalHeight) / 2;
            contentBounds.left = 0;
            contentBounds.right = 0;

            if (finalHeight > getHeight() * 1.0F) {
                finalHeight = getHeight();
                finalWidth = getHeight() * 1.0F * imageRatio;
                contentBounds.left = (getWidth() - finalWidth) / 2;
                contentBounds.right = (getWidth() - finalWidth) / 2;
                contentBounds.top = 0;
                contentBounds.bottom = 0;
            }
            // Right and bottom are the offset plus the fitted size. The int casts truncate toward
            // zero.
            destRect_ = new Rect((int) contentBounds.left, (int) contentBounds.top, (int) (finalWidth + contentBounds.left), (int) (finalHeight + contentBounds.top));
            canvas.drawBitmap(backgroundBitmap, null, destRect_, (Paint) null);
        }

        // Runs whether or not a frame is set, once a background is set. destRect_ is the target
        // handed to every TextSticker.draw, and stays null while no background is set.
        if (backgroundBitmap != null) {
            float width = backgroundBitmap.getWidth();
            float imageRatio = (1.0F * backgroundBitmap.getWidth()) / backgroundBitmap.getHeight();
            float finalHeight = (1.0F * getWidth()) / imageRatio;
            float finalWidth = getWidth();

            contentBounds.top = (getHeight() - finalHeight) / 2;
            contentBounds.bottom = (getHeight() - finalHeight) / 2;
            contentBounds.left = 0;
            contentBounds.right = 0;

            if (finalHeight > getHeight() * 1.0F) {
                finalHeight = getHeight();
                finalWidth = getHeight() * 1.0F * imageRatio;
                contentBounds.left = (getWidth() - finalWidth) / 2;
                contentBounds.right = (getWidth() - finalWidth) / 2;
                contentBounds.top = 0;
                contentBounds.bottom = 0;
            }

            destRect_ = new Rect((int) contentBounds.left, (int) contentBounds.top, (int) (finalWidth + contentBounds.left), (int) (finalHeight + contentBounds.top));
        }

        // The size is read once here, and both item passes use this count.
        count = items.size();

        // Items below the frame
        for (int i = 0; i < count; ++i) {
            // Among StickerItems, only the non-sticker ones draw in this pass, so they sit beneath
            // the frame.
            if (items.get(i) instanceof TextSticker) {
                ((TextSticker) items.get(i)).draw(canvas, destRect_);
            } else if (items.get(i) instanceof StickerItem && !((StickerItem) items.get(i)).isSticker()) {
                ((StickerItem) items.get(i)).draw(canvas);
            }
        }

        if (frameBitmap != null) {
            float frameWidth = frameBitmap.getWidth();
            // Uses the same fit as the background but with the frame's aspect ratio. This
            // overwrites contentBounds, so mapToFrame later sees the frame's offsets.
            final float imageRatio_ = (1.0F * frameBitmap.getWidth()) / frameBitmap.getHeight();
            float scaledHeight = (1.0F * getWidth()) / imageRatio_;
            float scaledWidth = getWidth();

            contentBounds.top = (getHeight() - scaledHeight) / 2;
            contentBounds.bottom = (getHeight() - scaledHeight) / 2;
            contentBounds.left = 0;
            contentBounds.right = 0;

            if (scaledHeight > getHeight() * 1.0F) {
                scaledHeight = getHeight();
                scaledWidth = getHeight() * 1.0F * imageRatio_;
                contentBounds.left = (getWidth() - scaledWidth) / 2;
                contentBounds.right = (getWidth() - scaledWidth) / 2;
                contentBounds.top = 0;
                contentBounds.bottom = 0;
            }

            clipRect = new Rect((int) contentBounds.left, (int) contentBounds.top, (int) (scaledWidth + contentBounds.left), (int) (scaledHeight + contentBounds.top));

            canvas.clipRect(clipRect);
            canvas.drawBitmap(frameBitmap, null, clipRect, (android.graphics.Paint) null);

            if (backgroundBitmap != null) {
                // Drawn after the frame into the same rectangle, so the background covers the
                // frame wherever the background's pixels are opaque.
                canvas.drawBitmap(backgroundBitmap, null, clipRect, (Paint) null);
            }

            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, clipRect, (Paint) null);
            }

            if (!locked) {
                if (!gridLoaded) {
                    // Cells are built lazily on the first draw after setupGrid. A null table
                    // leaves gridLoaded false, so the next draw tries again. The points are in
                    // frame bitmap coordinates and are mapped using the contentBounds computed
                    // just above.
                    float[][] coordinates = photoApplication.getPointsFor(frameIndex);
                    if (coordinates != null) {
                        for (int pos = 0; pos < coordinates.length; ++pos) {
                            final float positionX = coordinates[pos][0];
                            final float positionY = coordinates[pos][1];

                            PointF point = mapToFrame(gridOrigin, positionX, positionY);
                            GridCell cell = new GridCell(this.cellImage, point.x, point.y);
                            // 1-based. This is the number onTouchEvent reports for a tapped cell.
                            cell.index = pos + 1;
                            cell.total = coordinates.length;
                            this.gridCells.add(cell);
                        }

                        gridLoaded = true;
                    }
                }

                if (!locked) {
                    for (int cellIndex = 0; cellIndex < gridCells.size(); ++cellIndex) {
                        // Filled cells are skipped, so only empty placeholders show.
                        if (!((GridCell) gridCells.get(cellIndex)).filled) {
                            ((GridCell) gridCells.get(cellIndex)).draw(canvas);
                        }
                    }
                }
            }
        }

        count_ = count;

        // Items above the frame
        for (int count_2_ = 0; count_2_ < count_; ++count_2_) {
            // Sticker-type StickerItems draw in this pass, above the frame, the overlay and the
            // cells.
            if (items.get(count_2_) instanceof TextSticker) {
                ((TextSticker) items.get(count_2_)).draw(canvas, destRect_);
            } else if (items.get(count_2_) instanceof StickerItem && ((StickerItem) items.get(count_2_)).isSticker()) {
                ((StickerItem) items.get(count_2_)).draw(canvas);
            }
        }

        // Strokes draw in list order, so later strokes overlay earlier ones. undo and redo move
        // entries into and out of this list.
        Iterator strokeIterator = strokes.iterator();

        while (strokeIterator.hasNext()) {
            PathStroke stroke = (PathStroke) strokeIterator.next();
            canvas.drawPath(stroke.getPath(), stroke.getPaint());
        }

        // The stroke in progress uses the live paint, so brush changes show on it at once.
        canvas.drawPath(currentPath, strokePaint);


        if (showGuides) {
            drawGuideLines(canvas);
        }
    }

    /**
     * While a touch is down, draws a circle for each of up to two pointers with radius pressure
     * times 40 (pressure 0.5 gives 20 px). When two pointers are tracked, it also draws a line
     * joining them. The touch data come from pointTracker, which remove and tryBind update.
     */
    private void drawGuideLines(Canvas canvas) {
        if (pointTracker.isDown()) {
            guidePaint.setColor(-16776961);
            guidePaint.setStrokeWidth(1.0F);

            guidePaint.setStyle(Style.STROKE);

            guidePaint.setAntiAlias(true);

            float[] x = pointTracker.getXs();
            float[] y = pointTracker.getYs();

            float[] pressure = pointTracker.getPressures();

            int count = Math.min(pointTracker.getPointerCount(), 2);
            int i;

            for (i = 0; i < count; ++i) {
                canvas.drawCircle(x[i], y[i], pressure[i] * 20.0F * 2.0F, guidePaint);
            }

            if (count == 2) {
                guidePaint.setStrokeWidth(2.0F);
                canvas.drawLine(x[0], y[0], x[1], y[1], guidePaint);
            }
        }
    }

    /**
     * In freehand mode every event is consumed and triggers a redraw. Down, move and up build a
     * smoothed stroke, and any other action only redraws.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        float x;
        float y;
        boolean fail;

        if (freeHandMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startStroke(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    continueStroke(event);
                    break;
                case MotionEvent.ACTION_UP:
                    this.finishStroke(event);
                    break;
            }

            invalidate();
            return true;
        }

        // Action 0 is ACTION_DOWN. Cells are hit-tested with the view's coordinates in list order.
        // The first unfilled match reports its 1-based index and consumes the event before the
        // gesture handler sees it.
        if (event.getAction() == 0) {
            x = event.getX();
            y = event.getY();

            for (int pos = 0; pos < gridCells.size(); ++pos) {
                GridCell cell = (GridCell) gridCells.get(pos);
                if (cell != null && cell.contains(x, y) && !cell.filled) {
                    touchListener.onIntPair(frameIndex, cell.index);
                    fail = true;
                    return fail;
                }
            }
        }

        fail = gestureHandler.handleTouch(event);
        return fail;
    }

    /**
     * Ends the path at the last recorded point and stores it with a copy of strokePaint, so later
     * brush changes leave stored strokes as they were. currentPath is replaced instead of reset,
     * so the next startStroke does not reset the Path handed to PathStroke.
     */
    private void finishStroke(MotionEvent event) {
        this.currentPath.lineTo(lastX, lastY);

        this.strokes.add(new PathStroke(currentPath, brushSize, brushColor, new Paint(strokePaint)));
        // A new stroke ends the chain of undone strokes that redo could bring back.
        this.redoStrokes.clear();

        this.currentPath = new Path();
    }

    /**
     * Uses the previous point as the control point and the midpoint to the new point as the end
     * point. For example, last (10,10) and event (20,30) give control (10,10) and end (15,20).
     */
    private void continueStroke(MotionEvent event) {
        this.currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2f, (event.getY() + lastY) / 2f);
        this.lastX = event.getX();
        this.lastY = event.getY();
    }

    /**
     * reset discards whatever the path held before this down event.
     */
    private void startStroke(MotionEvent event) {
        this.currentPath.reset();
        this.currentPath.moveTo(event.getX(), event.getY());
        this.lastX = event.getX();
        this.lastY = event.getY();
    }

    public void setTouchListener(IntPairListener listener) {
        this.touchListener = listener;
    }

    /**
     * Returns the topmost item under the touch centre, or null if nothing contains it. It searches
     * in three passes, each from the end of the list: text stickers first, then sticker-type
     * StickerItems, then the other StickerItems. So a text sticker is found ahead of a sticker
     * even when it sits lower in the list.
     */
    @Override
    public Object load(TouchSnapshot point) {
        float x = point.getCenterX();

        float y = point.getCenterY();

        int count = items.size();
        int i;
        Object item;

        for (i = count - 1; i >= 0; --i) {
            item = items.get(i);
            if (item instanceof TextSticker && ((TextSticker) item).contains(x, y)) {
                return item;
            }
        }

        for (i = count - 1; i >= 0; --i) {
            item = items.get(i);
            if (item instanceof StickerItem && ((StickerItem) item).isSticker() && ((StickerItem) item).contains(x, y)) {
                return item;
            }
        }

        for (i = count - 1; i >= 0; --i) {
            item = items.get(i);
            if (item instanceof StickerItem && !((StickerItem) item).isSticker() && ((StickerItem) item).contains(x, y)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Keeps the object in items but moves it to the end, so it draws on top and load finds it
     * first. A null object only updates the tracked touch and redraws.
     */
    @Override
    public void remove(Object object, TouchSnapshot point) {
        pointTracker.copyFrom(point);
        if (object != null) {
            items.remove(object);
            items.add(object);
        }
        invalidate();
    }

    /**
     * Fills props from the item's centre, scales and angle. The uniform scale passed is the mean
     * of scaleX and scaleY, so 1.0 and 2.0 give 1.5. Flag value 2 goes in once as is and once
     * negated, and flag value 1 as a third boolean. With the constructor's flags of 1, these come
     * out as true, false and true. Any object that is not a TextSticker is cast to StickerItem and
     * kept in selectedItem.
     */
    @Override
    public void bind(Object object, StickerLink props) {
        if (object instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) object;
            props.set(textSticker.getCenterX(), textSticker.getCenterY(), (transformFlags & 2) == 0, (textSticker.getScaleX() + textSticker.getScaleY()) / 2.0F, (transformFlags & 2) != 0, textSticker.getScaleX(), textSticker.getScaleY(), (transformFlags & 1) != 0, textSticker.getAngle());
        } else if (object instanceof StickerItem) {
            selectedItem = (StickerItem) object;
            props.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (transformFlags & 2) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0F, (transformFlags & 2) != 0, selectedItem.getScaleX(), selectedItem.getScaleY(), (transformFlags & 1) != 0, selectedItem.getAngle());
        } else {
            selectedItem = (StickerItem) object;
            props.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (transformFlags & 2) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0F, (transformFlags & 2) != 0, selectedItem.getScaleX(), selectedItem.getScaleY(), (transformFlags & 1) != 0, selectedItem.getAngle());
        }
    }

    /**
     * Computes the same values as bind, but into a new StickerLink that it returns.
     */
    public StickerLink createProperties(Object object) {
        StickerLink link = new StickerLink();
        if (object instanceof TextSticker) {
            TextSticker sticky = (TextSticker) object;
            link.set(sticky.getCenterX(), sticky.getCenterY(), (transformFlags & 2) == 0, (sticky.getScaleX() + sticky.getScaleY()) / 2.0F, (transformFlags & 2) != 0, sticky.getScaleX(), sticky.getScaleY(), (transformFlags & 1) != 0, sticky.getAngle());
        } else if (object instanceof StickerItem) {
            selectedItem = (StickerItem) object;
            link.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (transformFlags & 2) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0F, (transformFlags & 2) != 0, selectedItem.getScaleX(), selectedItem.getScaleY(), (transformFlags & 1) != 0, selectedItem.getAngle());
        } else {
            selectedItem = (StickerItem) object;
            link.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (transformFlags & 2) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0F, (transformFlags & 2) != 0, selectedItem.getScaleX(), selectedItem.getScaleY(), (transformFlags & 1) != 0, selectedItem.getAngle());
        }
        return link;
    }

    /**
     * Copies the touch for the guide drawing, then applies the properties. Any object that is not
     * a StickerItem is cast to TextSticker.
     */
    @Override
    public boolean tryBind(Object object, StickerLink properties, TouchSnapshot point) {
        pointTracker.copyFrom(point);

        boolean apply = false;

        if (object instanceof StickerItem) {
            apply = ((StickerItem) object).applyLink(properties);
        } else {
            apply = ((TextSticker) object).applyLink(properties);
        }

        // Redraws only when applyLink reports a change.
        if (apply) {
            this.invalidate();
        }

        return apply;
    }

    public Bitmap getFrameBitmap() {
        return frameBitmap;
    }

    /**
     * Always returns 0. Unlike loadFrame, it builds no cells.
     */
    public int setFrameBitmap(Bitmap frameBitmap) {
        this.frameBitmap = frameBitmap;
        invalidate();
        return 0;
    }

    /**
     * Stores what onDraw needs to build cells lazily: the frame index for the point table, the
     * cell image, and the origin passed to mapToFrame.
     */
    public void setupGrid(int frameIndex, Bitmap cellImage, Point gridOrigin) {
        this.frameIndex = frameIndex;
        this.cellImage = cellImage;
        this.gridOrigin = gridOrigin;
        // onDraw rebuilds cells only while gridLoaded is false, so the flag is cleared with them.
        this.gridCells.clear();
        this.gridLoaded = false;
    }

    // Maps a point given in frame bitmap coordinates onto the view
    public PointF mapToFrame(Point origin, float positionX, float positionY) {
        PointF mappedPoint = new PointF();
        Bitmap bitmap = this.getFrameBitmap();

        // The scale on each axis is the origin coordinate minus twice the offset, truncated to
        // int, divided by the frame size. Example: origin.x 1080, left 140 and width 400 give
        // (1080-280)/400 = 2, so positionX 50 maps to 100 + 140 = 240. A frame bitmap must already
        // be set.
        int scaledX = (int) (origin.x - contentBounds.left * 2.0F);
        int scaledY = (int) (origin.y - contentBounds.top * 2.0F);

        int scaledWidth = bitmap.getWidth() / 1;
        int scaledHeight = bitmap.getHeight() / 1;

        float mappedX = (1.0F * scaledX / scaledWidth) * 1.0F * positionX + contentBounds.left;
        float mappedY = (1.0F * scaledY / scaledHeight) * 1.0F * positionY + contentBounds.top;

        mappedPoint.x = mappedX;
        mappedPoint.y = mappedY;

        return mappedPoint;
    }

    /**
     * Returns the list itself, so a caller's changes to it affect drawing and hit-testing.
     */
    public ArrayList getItems() {
        return items;
    }

    /**
     * Sets the defaults: transform flags of 1, guides shown, a red brush of width 10, unlocked,
     * and empty cell and stroke lists. strokePaint uses round joins and caps so freehand lines
     * have smooth ends and corners.
     */
    public FourOfXmlShapes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        gestureHandler = new GestureHandler(this);
        pointTracker = new TouchSnapshot();
        showGuides = true;
        transformFlags = 1;
        guidePaint = new Paint();

        contentBounds = new RectF();
        gridCells = new ArrayList();
        gridLoaded = false;

        brushColor = Color.RED;
        brushSize = 10;
        locked = false;

        this.context = context;
        photoApplication = new PhotoApplication();

        strokes = new ArrayList();
        redoStrokes = new ArrayList();

        strokePaint = new Paint();

        strokePaint.setStrokeWidth(brushSize);

        strokePaint.setAntiAlias(true);

        strokePaint.setDither(true);

        strokePaint.setStyle(Style.STROKE);

        strokePaint.setStrokeJoin(Join.ROUND);

        strokePaint.setStrokeCap(Cap.ROUND);

        strokePaint.setColor(brushColor);
        currentPath = new Path();
    }

    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
        invalidate();
    }

    @Override
    public void save(Object object, TouchSnapshot point) {
        // Reports the item to itemChangeListener with -1 as the third argument, so the listener
        // must be set first.
        itemChangeListener.onItemChosen(object, point, -1);
    }

    public void removeItem(Object object) {
        items.remove(object);
        invalidate();
    }

    /**
     * Takes a 0-based list position, while onTouchEvent reports cell.index, which is the position
     * plus 1.
     */
    public void markGridCellFilled(int index) {
        ((GridCell) gridCells.get(index)).filled = true;
    }

    private boolean freeHandMode;

    public void setFreeHandDrawMode(boolean freeHandMode) {
        this.freeHandMode = freeHandMode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    private int brushSize;
    private int brushColor;
    public ArrayList<PathStroke> strokes;
    private ArrayList<PathStroke> redoStrokes;

    /**
     * The new width goes straight into strokePaint, so it affects the stroke in progress and every
     * later one. Finished strokes keep their own paint copy.
     */
    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
        strokePaint.setStrokeWidth(brushSize);

        invalidate();
    }

    public void setDrawColor(int brushColor) {
        this.brushColor = brushColor;
        strokePaint.setColor(brushColor);
        invalidate();
    }

    /**
     * Moves the newest stroke onto the redo list. With strokes A, B and C, undo leaves A and B,
     * with C available for redo.
     */
    public void undo() {
        if (strokes.size() > 0) {
            redoStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    /**
     * Restores the stroke undone most recently. A new finished stroke clears this list.
     */
    public void redo() {
        if (redoStrokes.size() > 0) {
            strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
            invalidate();
        }
    }

    public int getNumberOfRectInFrame() {
        return gridCells.size();
    }

    /**
     * Replaces the frame and builds the cells at once instead of waiting for onDraw. The old frame
     * bitmap is recycled first. Setting gridLoaded afterwards stops onDraw from building the cells
     * again. getPointsFor must return a non-null table here.
     */
    public void loadFrame(Bitmap bitmap, int frameIndex) {
        PointF position;
        this.frameIndex = frameIndex;

        if (this.frameBitmap != null &&
                !this.frameBitmap.isRecycled()) {
            this.frameBitmap.recycle();
            this.frameBitmap = null;

            System.gc();

        }

        this.frameBitmap = bitmap;

        float[][] coordinates = photoApplication.getPointsFor(this.frameIndex);

        // The cells are built in a separate list and swapped in, so gridCells changes only after
        // every cell is mapped.
        List cells = new ArrayList();

        for (int i = 0; i < coordinates.length; ++i) {
            // Cells are mapped after frameBitmap is replaced above, so mapToFrame scales by the
            // new frame and by contentBounds from the last draw.
            position = mapToFrame(gridOrigin, coordinates[i][0], coordinates[i][1]);
            GridCell cell = new GridCell(cellImage, position.x, position.y);

            cell.index = i + 1;
            cell.total = coordinates.length;

            cells.add(cell);

        }

        this.gridCells.clear();
        this.gridCells.addAll(cells);

        gridLoaded = true;

        invalidate();
    }

    /**
     * Removes every StickerItem that is not a sticker, keeping TextStickers and sticker-type
     * items, and requests no redraw. Decrementing pos re-checks the index the next item shifts
     * into: with matches at 2 and 3, removing 2 moves the other match to 2, which is then checked
     * again.
     */
    public void removeStickers() {
        for (int pos = 0; pos < items.size(); ++pos) {
            if ((items.get(pos) instanceof StickerItem) && !((StickerItem) items
                    .get(pos)).isSticker()) {
                items.remove(pos);
                --pos;
            }
        }

    }
}
