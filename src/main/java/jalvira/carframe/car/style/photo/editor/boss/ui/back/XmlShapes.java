/*
 * A custom View for composing a photo inside a frame, drawing layers in a fixed order. The order
 * is a background bitmap fitted to the view, the non-sticker items, the frame (foreground) bitmap
 * clipped to its fitted rectangle, then overlays, tappable handles, stickers above the frame, and
 * finally free-hand strokes. As the PhotoStore, it answers the GestureHandler: load hit-tests
 * items at the touch centre, bind and getItemLink describe an item's transform in a StickerLink,
 * tryBind applies a changed link, and remove raises an item to the top. Free-hand mode sends
 * touches to the stroke methods instead. setupHandles or setFrameImage must supply an origin and
 * frame index before handles can be placed.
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

public class XmlShapes extends View implements PhotoStore {
	/**
	 * Draw and hit-test order of TextSticker and StickerItem objects: later entries are painted
	 * later and are checked first by load.
	 */
	private ArrayList items = new ArrayList();
	private int count = 0;
	private GestureHandler gestureHandler = new GestureHandler(this);
	/**
	 * A copy of the latest gesture snapshot, kept only so drawPointers can show the fingers.
	 */
	private TouchSnapshot pointerState = new TouchSnapshot();
	private boolean showPointers = true;
	// GEST_ROTATE enables rotation, GEST_SCALE enables separate x/y scaling
	private int controlFlags = GEST_ROTATE;
	private static final int GEST_ROTATE = 1;
	private static final int GEST_SCALE = 2;
	private ItemChosenCallback editCallback;
	private Paint outlinePaint = new Paint();
	/**
	 * Rewritten on every onDraw by whichever fitting branch runs last. Only left and top are read,
	 * as offsets, including by toHandlePoint, so handle positions depend on the layout of the
	 * previous draw.
	 */
	public RectF frameRect = new RectF();
	/**
	 * GridCell tap targets for the current frame. Each stores index i + 1, so a handle's list
	 * position is its index minus one.
	 */
	public ArrayList handles = new ArrayList();
	/**
	 * False until handles have been built for the current frame; onDraw builds them lazily while
	 * this is false, and setupHandles clears it again.
	 */
	private boolean handlesReady = false;
	private Context context;

	public int getNumberOfRectInFrame(){
		return handles.size();
	}
	public XmlShapes(Context context) {
		this(context, null);
		this.context = context;
	}

	public XmlShapes(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	/**
	 * The other two constructors chain here, so all paint and stroke state is set up in this
	 * constructor.
	 */
	public XmlShapes(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.context = context;
		this.template = new CarFrameApplication();

		this.brushPaint = new Paint();
		this.brushPaint.setStrokeWidth(brushSize);
		this.brushPaint.setAntiAlias(true);
		this.brushPaint.setDither(true);
		this.brushPaint.setStyle(Paint.Style.STROKE);
		this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
		this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
		this.brushPaint.setColor(drawColor);

		// The stroke in progress is kept in currentPath until finishStroke moves it into strokes.
		this.currentPath = new Path();
		this.strokes = new ArrayList();
		this.redoStrokes = new ArrayList();

	}

	public void setEditCallback(ItemChosenCallback editCallback) {
		this.editCallback = editCallback;
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Fits the background to the view width, centred vertically. Example: a 1000x500 bitmap
		// (ratio 2) in a 1080x1920 view gives a height of 540 and a top of (1920-540)/2 = 690, so
		// the bounds are (0,690,1080,1230).
		if (foregroundBitmap == null && backgroundBitmap != null) {
			float imgW = backgroundBitmap.getWidth();
			// Despite its name, imgH holds the width-to-height ratio; dividing the view width by
			// it gives the fitted height.
			float imgH = backgroundBitmap.getWidth() * 1.0f / backgroundBitmap.getHeight()
					* 1.0f;
			float hh = (1.0f * getWidth() / imgH);
			float hw = 1.0f * getWidth();
			frameRect.top = (getHeight() - hh) / 2;
			frameRect.bottom = (getHeight() - hh) / 2;
			frameRect.left = 0;
			frameRect.right = 0;

			// If the width-fitted height overflows the view, it fits to the height instead and
			// centres horizontally.
			if (hh > 1.0f * getHeight()) {
				hh = getHeight();
				hw = 1.0f * getHeight() * imgH;
				frameRect.left = (getWidth() - hw) / 2;
				frameRect.right = (getWidth() - hw) / 2;
				frameRect.top = 0;
				frameRect.bottom = 0;
			}
			Rect frameBounds = new Rect((int) frameRect.left, (int) frameRect.top,
					(int) (hw + frameRect.left), (int) (hh + frameRect.top));
			
			canvas.drawBitmap(backgroundBitmap, null, frameBounds, null);

		}

		// frameBounds is the area text stickers are drawn against, computed even when a frame
		// bitmap exists; it stays null while no background is set.
		Rect frameBounds = null;
		// Repeats the same fitting so text stickers always get the background's area, whether or
		// not a frame bitmap is set.
		if (backgroundBitmap != null) {
			float imgW = backgroundBitmap.getWidth();
			float imgH = backgroundBitmap.getWidth() * 1.0f / backgroundBitmap.getHeight()
					* 1.0f;
			float hh = (1.0f * getWidth() / imgH);
			float hw = 1.0f * getWidth();
			frameRect.top = (getHeight() - hh) / 2;
			frameRect.bottom = (getHeight() - hh) / 2;
			frameRect.left = 0;
			frameRect.right = 0;

			if (hh > 1.0f * getHeight()) {
				hh = getHeight();
				hw = 1.0f * getHeight() * imgH;
				frameRect.left = (getWidth() - hw) / 2;
				frameRect.right = (getWidth() - hw) / 2;
				frameRect.top = 0;
				frameRect.bottom = 0;
			}

			frameBounds = new Rect((int) frameRect.left, (int) frameRect.top,
					(int) (hw + frameRect.left), (int) (hh + frameRect.top));
		}

		int n = items.size();

		// First pass: non-sticker StickerItems go under the frame bitmap.
		for (int i = 0; i < n; i++) {
			if (items.get(i) instanceof TextSticker) {
				TextSticker ts = (TextSticker) items.get(i);
				ts.draw(canvas, frameBounds);
			} else if (items.get(i) instanceof StickerItem) {
				StickerItem si = (StickerItem) items.get(i);
				if (!si.isSticker()) {
					si.draw(canvas);
				}
			}
		}

		// The frame bitmap uses the same fitting. canvas.clipRect has no save/restore, so
		// everything drawn later in this pass, including handles, stickers and strokes, is
		// confined to clipRect.
		if (foregroundBitmap != null) {
			float iw = foregroundBitmap.getWidth();
			float ih = foregroundBitmap.getWidth() * 1.0f / foregroundBitmap.getHeight() * 1.0f;
			float rw = 1.0f * getWidth();
			float rh = rw / ih;
			frameRect.top = (getHeight() - rh) / 2;
			frameRect.bottom = (getHeight() - rh) / 2;
			frameRect.left = 0;
			frameRect.right = 0;
			if (rh > 1.0f * getHeight()) {
				rh = getHeight();
				rw = 1.0f * getHeight() * ih;
				frameRect.left = (getWidth() - rw) / 2;
				frameRect.right = (getWidth() - rw) / 2;
				frameRect.top = 0;
				frameRect.bottom = 0;
			}

			clipRect = new Rect((int) frameRect.left, (int) frameRect.top,
					(int) (rw + frameRect.left), (int) (rh + frameRect.top));

			canvas.clipRect(clipRect);
			canvas.drawBitmap(foregroundBitmap, null, clipRect, null);

			// The background is drawn again inside clipRect, over the frame bitmap, followed by
			// the overlay.
			if (backgroundBitmap != null) {
				canvas.drawBitmap(backgroundBitmap, null, clipRect, null);
			}
			if (overlayBitmap != null) {
				canvas.drawBitmap(overlayBitmap, null, clipRect, null);
			}

			if (!locked) {
				// Handles are built once per frame from the template's points, and only while
				// unlocked. A null point array leaves handlesReady false, so the next draw tries
				// again.
				if (!handlesReady) {
					float[][] ps = template.getFramePoints(frameIndex);
					if (ps != null) {
						for (int i = 0; i < ps.length; i++) {
							
							float p1 = ps[i][0];
							float p2 = ps[i][1];
							
							// Converts the template point from frame-bitmap pixels to view
							// coordinates; this needs origin and a non-null foreground bitmap.
							PointF p = toHandlePoint(origin, p1, p2);
							GridCell handle = new GridCell(handleBitmap, p.x,
									p.y);
							handle.index = i + 1;
							handle.total = ps.length;
							handles.add(handle);
						}
						handlesReady = true;
					}
				}
			}

			// Handles already marked filled are hidden.
			if (!locked) {
				// While locked, no handles are drawn.
				for (int i = 0; i < handles.size(); i++) {
					if (!((GridCell) handles.get(i)).filled)
						((GridCell) handles.get(i)).draw(canvas);
				}
			}


		}

		// Second pass: sticker StickerItems are drawn above the frame.
		for (int i = 0; i < n; i++) {
            if (items.get(i) instanceof TextSticker) {
                TextSticker ts = (TextSticker) items.get(i);
                ts.draw(canvas, frameBounds);
            } else if (items.get(i) instanceof StickerItem) {
                StickerItem si = (StickerItem) items.get(i);
                if (si.isSticker()) {
                    si.draw(canvas);
                }
            }
        }

		
		// Finished strokes come before currentPath, so the stroke being drawn appears on top.
		for(PathStroke stroke : (ArrayList<PathStroke>) strokes)
			canvas.drawPath(stroke.getPath(), stroke.getPaint());
		
		canvas.drawPath(currentPath, brushPaint);
		
		if (showPointers) {
			drawPointers(canvas);
		}
	}

	private void drawPointers(Canvas canvas) {
		if (pointerState.isDown()) {
			outlinePaint.setColor(Color.BLUE);
			outlinePaint.setStrokeWidth(1);
			outlinePaint.setStyle(Paint.Style.STROKE);
			outlinePaint.setAntiAlias(true);

			float[] xs = pointerState.getXs();
			float[] ys = pointerState.getYs();
			float[] pressures = pointerState.getPressures();

			// At most two pointers are shown, joined by a line when there are exactly two.
			int n = Math.min(pointerState.getPointerCount(), 2);
			for (int i = 0; i < n; ++i) {
				// The circle radius is pressure × 40 px: for example, a pressure of 0.5 gives a 20
				// px circle.
				float radius = pressures[i] * 20;

				canvas.drawCircle(xs[i], ys[i], radius * 2, outlinePaint);
			}
			if (n == 2) {
				outlinePaint.setStrokeWidth(2);
				canvas.drawLine(xs[0], ys[0], xs[1], ys[1], outlinePaint);
			}
		}
	}

	private Rect clipRect;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// In free-hand mode every touch is consumed and redrawn here, so gestures and handle taps
		// are off.
		if(freeHandDrawMode) {
			switch(event.getAction())
	        {
				case MotionEvent.ACTION_DOWN:
					startStroke(event);
					break;
				case MotionEvent.ACTION_UP:
					finishStroke(event);
					break;
				case MotionEvent.ACTION_MOVE:
					continueStroke(event);
					break;
				default:
					break;
	        }
			
			invalidate();
			return true;
		}	
		else{
			// A tap on an unused handle is reported to selectListener, which must be set, and
			// consumes the event; the test uses the view's own coordinates, as the handles do.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				float x = event.getX();
				float y = event.getY();
				int n = handles.size();
				for (int i = 0; i < n; i++) {
					GridCell handle = (GridCell) handles.get(i);
					if (handle != null) {
						if (handle.contains(x, y)) {
							if (!handle.filled) {
								// handle.index is 1-based, as assigned when the handles were
								// built.
								selectListener.onIntPair(frameIndex, handle.index);
								return true;
							}
						}
					}
				}
			}
			// Anything else goes to the gesture handler, which calls back into load, bind,
			// tryBind, remove and save.
			return gestureHandler.handleTouch(event);
		}
	}

	private void finishStroke(MotionEvent event) {
		// Ends the path at the last moved-to point.
		currentPath.lineTo(lastX, lastY);
		
		// Each stroke gets its own copy of brushPaint, so later setBrushSize or setDrawColor calls
		// don't restyle finished strokes.
		PathStroke newPathStroke = new PathStroke(currentPath, brushSize, drawColor, new Paint(brushPaint));
		strokes.add(newPathStroke);
		// Starting a new Path keeps the stored stroke's path from being reset by the next
		// startStroke.
		currentPath = new Path();
		// A new stroke ends the chain of undone strokes that redo could bring back.
		redoStrokes.clear();
	}

	private void continueStroke(MotionEvent event) {
		// Uses the previous point as the control point and the midpoint as the end, which smooths
		// the line. Example: last point (10,10) and event (20,30) curve to (15,20).
		currentPath.quadTo(lastX, lastY, (event.getX() + lastX)/2, (event.getY() + lastY)/2);
		lastX = event.getX();
        lastY = event.getY();
	}

	private void startStroke(MotionEvent event) {
		// Clears whatever is left of the previous path before starting at the down point.
		currentPath.reset();
		currentPath.moveTo(event.getX(), event.getY());
		lastX = event.getX();
        lastY = event.getY();
	}
	private int frameIndex;
	private Point origin;
	private float lastX;
	private float lastY;
	private IntPairListener selectListener;

	public void setSelectListener(IntPairListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public Object load(TouchSnapshot touchSnapshot) {
		// Hit-testing uses the gesture's centre point, not a single finger.
		float cx = touchSnapshot.getCenterX();
		float cy = touchSnapshot.getCenterY();
		int i, n = items.size();
		Object object;
		n = items.size();
		// Three passes set priority: text stickers first, then sticker StickerItems, then other
		// StickerItems. Each pass walks from the top of the list down, and null is returned if
		// nothing contains the point.
		for (i = (n - 1); i >= 0; i--) {
			object = items.get(i);
			if (object instanceof TextSticker) {
				if (((TextSticker) object).contains(cx, cy)) {
					return object;
				}
			}
		}
		for (i = (n - 1); i >= 0; i--) {
			object = items.get(i);
			if (object instanceof StickerItem) {
				if (((StickerItem) object).isSticker()) {
					if (((StickerItem) object).contains(cx, cy)) {
						return object;
					}
				}
			}
		}
		for (i = (n - 1); i >= 0; i--) {
			object = items.get(i);
			if (object instanceof StickerItem) {
				if (!((StickerItem) object).isSticker()) {
					if (((StickerItem) object).contains(cx, cy)) {
						return object;
					}
				}
			}
		}
		return null;
	}

	@Override
	public void bind(Object obj, StickerLink stickerLink) {
		// Builds the link from the item's current transform. With controlFlags = GEST_ROTATE (1),
		// uniform scaling is on, separate scaling is off and rotation is on. The uniform scale is
		// the mean of the two axes: for example, 1.2 and 0.8 give 1.0.
		if (obj instanceof TextSticker) {
			TextSticker text = (TextSticker) obj;
			stickerLink.set(text.getCenterX(), text.getCenterY(),
					(controlFlags & GEST_SCALE) == 0,
					(text.getScaleX() + text.getScaleY()) / 2.0f,
					(controlFlags & GEST_SCALE) != 0,
					text.getScaleX(), text.getScaleY(), (controlFlags & GEST_ROTATE) != 0,
					text.getAngle());
		} else {
			if (obj instanceof StickerItem) {
				selectedItem = (StickerItem) obj;
				stickerLink.set(selectedItem.getCenterX(),
						selectedItem.getCenterY(),
						(controlFlags & GEST_SCALE) == 0, (selectedItem.getScaleX() + selectedItem
								.getScaleY()) / 2.0f,
						(controlFlags & GEST_SCALE) != 0,
						selectedItem.getScaleX(), selectedItem.getScaleY(),
						(controlFlags & GEST_ROTATE) != 0,
						selectedItem.getAngle());
			} else {
				// Objects of any type other than TextSticker or StickerItem go through the
				// StickerItem cast here.
				selectedItem = (StickerItem) obj;
				stickerLink.set(selectedItem.getCenterX(),
						selectedItem.getCenterY(),
						(controlFlags & GEST_SCALE) == 0, (selectedItem.getScaleX() + selectedItem
								.getScaleY()) / 2.0f,
						(controlFlags & GEST_SCALE) != 0,
						selectedItem.getScaleX(), selectedItem.getScaleY(),
						(controlFlags & GEST_ROTATE) != 0,
						selectedItem.getAngle());
			}
		}
	}

	private StickerItem selectedItem;
	private Bitmap handleBitmap;
	private boolean freeHandDrawMode;

	/**
	 * Same link contents as bind, but written into a new StickerLink and returned. It also records
	 * a StickerItem as selectedItem.
	 */
	public StickerLink getItemLink(Object object) {
		StickerLink stickerLink = new StickerLink();
		if (object instanceof TextSticker) {
			TextSticker text = (TextSticker) object;
			stickerLink.set(text.getCenterX(), text.getCenterY(),
					(controlFlags & GEST_SCALE) == 0,
					(text.getScaleX() + text.getScaleY()) / 2.0f,
					(controlFlags & GEST_SCALE) != 0,
					text.getScaleX(), text.getScaleY(),
					(controlFlags & GEST_ROTATE) != 0, text.getAngle());
		} else {
			if (object instanceof StickerItem) {
				selectedItem = (StickerItem) object;
				stickerLink.set(selectedItem.getCenterX(),
						selectedItem.getCenterY(),
						(controlFlags & GEST_SCALE) == 0, (selectedItem.getScaleX() + selectedItem
								.getScaleY()) / 2.0f,
						(controlFlags & GEST_SCALE) != 0,
						selectedItem.getScaleX(), selectedItem.getScaleY(),
						(controlFlags & GEST_ROTATE) != 0,
						selectedItem.getAngle());
			} else {
				selectedItem = (StickerItem) object;
				stickerLink.set(selectedItem.getCenterX(),
						selectedItem.getCenterY(),
						(controlFlags & GEST_SCALE) == 0, (selectedItem.getScaleX() + selectedItem
								.getScaleY()) / 2.0f,
						(controlFlags & GEST_SCALE) != 0,
						selectedItem.getScaleX(), selectedItem.getScaleY(),
						(controlFlags & GEST_ROTATE) != 0,
						selectedItem.getAngle());
			}
		}
		return stickerLink;
	}

	@Override
	public boolean tryBind(Object obj, StickerLink stickerLink, TouchSnapshot touchSnapshot) {
		// The snapshot is kept only for drawPointers. Any non-StickerItem is treated as a
		// TextSticker. Redraws only when the applyLink reports a change.
		pointerState.copyFrom(touchSnapshot);
		boolean result;
		if (obj instanceof StickerItem) {
			result = ((StickerItem) obj).applyLink(stickerLink);
		} else {
			result = ((TextSticker) obj).applyLink(stickerLink);
		}
		if (result) {
			invalidate();
		}
		return result;
	}

	@Override
	public void remove(Object obj, TouchSnapshot touchSnapshot) {
		// Moves the object to the end of items, which puts it on top in both drawing and load's
		// hit order.
		pointerState.copyFrom(touchSnapshot);

		if (obj != null) {
			items.remove(obj);
			items.add(obj);
		}

		invalidate();
	}

	@Override
	public void save(Object obj, TouchSnapshot touchSnapshot) {
		// editCallback must be set before a gesture reaches this point; -1 is passed as the third
		// argument.
		editCallback.onItemChosen(obj, touchSnapshot, -1);
	}

	private Bitmap backgroundBitmap;

	public void setBackgroundBitmap(Bitmap backgroundBitmap) {
		this.backgroundBitmap = backgroundBitmap;
		this.invalidate();
	}

	/**
	 * Maps a point in frame-bitmap pixels to view coordinates by scaling it into the area origin
	 * spans, less twice the frame offsets. Example: origin (1080,1920), frame top 690 and left 0,
	 * a 1000x500 bitmap, and point (500,250) give a scale of 1080/1000 and 540/500, which is
	 * (540,270) plus the offset, so (540,960).
	 */
	public PointF toHandlePoint(Point point, float x, float y) {
		PointF p = new PointF();

		Bitmap bitmap = this.getForegroundBitmap();

		float px = point.x;
		float py = point.y;
		// Both divisors are 1, so w and h are simply the bitmap's pixel size.
		int width = 1;
		int height = 1;
		int w = (int) (bitmap.getWidth() / (float) width);
		int h = (int) (bitmap.getHeight() / (float) height);

		// The (int) casts below drop the fraction of ww and hh before scaling.
		float ww = px - frameRect.left * 2;
		float hh = py - frameRect.top * 2;
		x = (int) ww * 1.0f / w * 1.0f * x;
		y = (int) hh * 1.0f / h * 1.0f * y;
		p.x = (frameRect.left + x);
		p.y = (frameRect.top + y);

		return p;
	}

	public Bitmap getForegroundBitmap() {
		return foregroundBitmap;
	}

	private Bitmap foregroundBitmap;

	/**
	 * Always returns 0.
	 */
	public int setForegroundBitmap(Bitmap foregroundBitmap) {
		this.foregroundBitmap = foregroundBitmap;
		this.invalidate();
		return 0;
	}

	private Bitmap overlayBitmap;

	public ArrayList getItems() {
		return items;
	}

	public void addItem(Object item) {
		this.items.add(item);
	}

	public void onIndexChanged(int position) {
	}

	/**
	 * Sets the origin and handle image used to place handles, then clears the handles so the next
	 * onDraw rebuilds them for this frame.
	 */
	public void setupHandles(int frameIndex, Bitmap handleBitmap, Point origin) {
		this.frameIndex = frameIndex;
		this.handleBitmap = handleBitmap;
		this.origin = origin;
		this.handles.clear();
		this.handlesReady = false;
	}

	private CarFrameApplication template;

	/**
	 * Acts on the last (topmost) item, so items must not be empty. With a null rect, only a
	 * StickerItem is reloaded. With a rect and path, a StickerItem is fitted to the shape. In
	 * every other case the item is fitted to the rect.
	 */
	public void applyTransform(Context context, RectF rect, Path path) {
		Resources resources = context.getResources();
		int n;

		n = items.size();

		if (rect == null) {
			if (items.get(n - 1) instanceof StickerItem) {
				int index = n - 1;
				((StickerItem) items.get(index)).load(resources);
			}
		} else {
			if (path != null) {
				if (items.get(n - 1) instanceof StickerItem) {
					((StickerItem) items.get(n - 1)).loadInShape(resources, rect, path);
				} else {
					((TextSticker) items.get(n - 1)).loadInRect(resources, rect);
				}
			} else {
				if (items.get(n - 1) instanceof StickerItem) {
					((StickerItem) items.get(n - 1)).loadInRect(resources, rect);
				} else {
					((TextSticker) items.get(n - 1)).loadInRect(resources, rect);
				}
			}
		}
	}

	/**
	 * Reloads the top item only when canRemove is true and that item is a StickerItem; items must
	 * not be empty.
	 */
	public void resetTopItem(Context context, boolean canRemove, int[] removeKeys) {
		Resources resource = context.getResources();
		int n = items.size();
		if (canRemove) {
			if (items.get(n - 1) instanceof StickerItem) {
				((StickerItem) items.get(n - 1)).load(resource);
			}
		}
	}

	public void removeItem(Object item) {
		items.remove(item);
		this.invalidate();
	}

	/**
	 * position is the 0-based list position, one less than the index reported to selectListener. A
	 * filled handle is neither drawn nor tappable.
	 */
	public void selectHandle(int position) {
		((GridCell) handles.get(position)).filled = true;
	}

	public void setFreeHandDrawMode(boolean freeHandDrawMode) {
		this.freeHandDrawMode = freeHandDrawMode;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return this.count;

	}

	// paint stuff
    public ArrayList strokes;
    private ArrayList redoStrokes;
    
    private int brushSize = 10;
    private int drawColor = Color.RED;
    
    public Paint brushPaint;
    public Path currentPath;

    
    public boolean locked = false;
    
    /**
     * Changes the width for the current and future strokes; finished strokes keep their own paint.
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
     * Undo and redo move strokes between the two stacks; a new stroke empties redoStrokes.
     */
    public void undo() {
    	if (strokes.size() > 0) {
    		redoStrokes.add((PathStroke) strokes.remove(strokes.size()-1));
    		invalidate();
    	}
    }

    public void redo() {
    	if (redoStrokes.size() > 0) {
    		strokes.add((PathStroke) redoStrokes.remove(redoStrokes.size()-1));
    		invalidate();
    	}
    }
    
	/**
	 * getFramePoints must return non-null for this index. The new foregroundBitmap is put in place
	 * before the handles are computed, since toHandlePoint reads its size.
	 */
	public void setFrameImage(Bitmap bitmap, int index) {
		this.frameIndex = index;

		// The old frame bitmap is recycled before the new one is set.
		if (foregroundBitmap != null && !foregroundBitmap.isRecycled()) {
			foregroundBitmap.recycle();
			foregroundBitmap = null;
			System.gc();
		}
		foregroundBitmap = bitmap;

		// getFramePoints must return non-null here, and origin must already have been set by
		// setupHandles.
		float[][] ps = template.getFramePoints(frameIndex);
		List tmpHandles = new ArrayList();
		
		for (int i = 0; i < ps.length; i++) {
			PointF p = toHandlePoint(origin, ps[i][0], ps[i][1]);
			GridCell handle = new GridCell(handleBitmap, p.x, p.y);
			handle.index = i + 1;
			handle.total = ps.length;
			tmpHandles.add(handle);
		}
		// The handles are built in a temporary list and swapped in at once, and handlesReady is
		// set so onDraw won't rebuild them.
		handles.clear();
		handles.addAll(tmpHandles);
		handlesReady = true;		
		
		invalidate();
	}
	
	/**
	 * Drops every non-sticker StickerItem. The --i keeps the loop on the element that shifted into
	 * the removed slot. No redraw is requested.
	 */
	public void removeUnlockedItems() {
		for(int i = 0; i < items.size(); i++) {
			if(items.get(i) instanceof StickerItem) {
				if(!((StickerItem) items.get(i)).isSticker()) {
					items.remove(i);
					--i;
				}
			}
		}
	}
}
