/*
 * Abstract Robolectric suite: a subclass supplies the editor and list activities, the frame ids
 * and points, and the names its drawing view and activity use, which the helpers reach by
 * reflection through call and field. setUp writes a red PNG, opens the editor on the first frame
 * with PHOTO_TYPE 20, and draws once. Most tests fill cells through fillCell, which taps a handle,
 * reads the pick request and feeds a result back without running the picker. Checks read pixels
 * from a fresh draw, at frame-art points mapped to view pixels by the view's own mapper.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import jalvira.carframe.car.style.photo.editor.GridCell;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.Seondgallery;
import jalvira.carframe.car.style.photo.editor.StickerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The jobs every editor screen does (../shared/editor-jobs.md), run through one editor's own
 * classes; each editor's test names its classes and the names its drawing view gives to the
 * shared roles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorJobsTest {
	/**
	 * Built anew in setUp for each test; every helper acts on this instance.
	 */
	Activity editor;
	/**
	 * The drawing view found by R.id.photimahe, typed only as View, so its own methods and fields
	 * are reached through call and field.
	 */
	View canvas;
	File photo;
	/**
	 * The first id of frames(), used to open the editor. handle and fillAllCells read points for
	 * this id, so a test that switches frame must read the new frame's points itself.
	 */
	int FRAME;

	abstract Class<? extends Activity> editorClass();

	abstract Class<? extends Activity> listClass();

	/** The editor's frame ids, in list order. */
	abstract int[] frames();

	abstract float[][] points(int frame);

	/**
	 * The drawing view's names for: frame-to-view point, handle list, stroke list, frame bitmap,
	 * background setter.
	 */
	abstract String[] canvasNames();

	/** The editor's name for its window size. */
	abstract String windowSizeName();

	/**
	 * Invokes the first method in getDeclaredMethods of the target's exact class that has this
	 * name and argument count. Inherited methods and parameter types are not checked. Boxed Float
	 * arguments are unboxed by Method.invoke to fit float parameters. Any failure, including an
	 * exception thrown by the method itself, becomes an AssertionError.
	 */
	static Object call(Object target, String name, Object... args) {
		for (java.lang.reflect.Method m : target.getClass().getDeclaredMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == args.length) {
				try {
					m.setAccessible(true);
					return m.invoke(target, args);
				} catch (Exception e) {
					throw new AssertionError(e);
				}
			}
		}
		throw new AssertionError("no " + name);
	}

	/**
	 * Reads a field declared on the target's own class, not an inherited one; a missing or
	 * unreadable field fails the test.
	 */
	static Object field(Object target, String name) {
		try {
			java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(target);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * The view's items as returned by getItems; placed photos and stickers are told apart by
	 * isSticker in photoItem and sticker.
	 */
	java.util.List<?> items() {
		return (java.util.List<?>) call(canvas, "getItems");
	}

	java.util.List<?> handles() {
		return (java.util.List<?>) field(canvas, canvasNames()[1]);
	}

	java.util.List<?> strokes() {
		return (java.util.List<?>) field(canvas, canvasNames()[2]);
	}

	Bitmap frameBitmap() {
		return (Bitmap) call(canvas, canvasNames()[3]);
	}

	/**
	 * Maps a frame-art point to view pixels by passing the editor's window size first and then x
	 * and y. Pixel checks therefore follow the view whatever size it is laid out at.
	 */
	PointF map(float x, float y) {
		return (PointF) call(canvas, canvasNames()[0], call(editor, windowSizeName()), x, y);
	}

	/**
	 * Writes a 60x40 PNG of one colour with a blue marker at (0,0), which lands at (59,0) after a
	 * horizontal flip. PNG is lossless, so pixel asserts can compare colours exactly.
	 */
	static File photo(String name, int color) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		File f = new File(dir, name);
		Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		b.setPixel(0, 0, Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}

	@Before
	public void setUp() throws Exception {
		// AsyncTasks run on the calling thread, so photo loading and saving finish before the next
		// statement.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		photo = photo("red.png", Color.RED);
		FRAME = frames()[0];
		editor = Robolectric.buildActivity(editorClass(),
				new Intent().putExtra("COLLAGE", FRAME).putExtra("PHOTO_TYPE", 20)).setup().get();
		canvas = editor.findViewById(R.id.photimahe);
		// The first draw fails the test at once if the view has no size, since createBitmap
		// rejects a zero width or height.
		draw();
	}

	/**
	 * Renders the view at its laid-out size into a new bitmap; each call is a fresh snapshot, so
	 * tests redraw after every change.
	 */
	Bitmap draw() {
		Bitmap b = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		canvas.draw(new Canvas(b));
		return b;
	}

	/**
	 * A single-pointer event whose down time and event time are both now, with no meta state.
	 */
	static MotionEvent event(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		return MotionEvent.obtain(t, t, action, x, y, 0);
	}

	/**
	 * Cells are numbered from 1, so cell 1 reads points[0]; the result is in view pixels.
	 */
	PointF handle(int cell) {
		float[] p = points(FRAME)[cell - 1];
		return map(p[0], p[1]);
	}

	/**
	 * Taps the cell's handle in a window that starts 80 px down the screen, below the status and
	 * title bars, picks the photo in the picker and hands it back.
	 */
	void fillCell(int cell, File file) {
		PointF h = handle(cell);
		// The event is built 80 px lower and then shifted back, so getY is the handle's y while
		// getRawY is 80 px larger. The tap hits only if the view uses view-relative coordinates.
		MotionEvent down = event(MotionEvent.ACTION_DOWN, h.x, h.y + 80);
		down.offsetLocation(0, -80);
		canvas.dispatchTouchEvent(down);
		ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		// A cell pick must use request code 100; the photo dialog's effect and replace requests
		// below use 101 and 105.
		assertEquals(100, request.requestCode);
		Intent pick = request.intent;
		assertTrue(pick.getComponent().getClassName().matches(".*(Seondgallery|Cotrionaxu1)"));
		// The result carries the file under "path", the extra the picker itself returns.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
		// Lets the editor's posted loading work run, then redraws so the view reflects the new
		// photo.
		shadowOf(Looper.getMainLooper()).idle();
		draw();
	}

	/** Back from the frame list returns to the layout chooser. */
	void backFromList(Activity list) {
		assertEquals(GridViewcollage.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Fills cells 1 through the frame's point count with the same red photo; saving needs every
	 * cell filled.
	 */
	void fillAllCells() {
		for (int cell = 1; cell <= points(FRAME).length; cell++) {
			fillCell(cell, photo);
		}
	}

	/**
	 * The first StickerItem whose isSticker is false, that is the placed photo; null when no photo
	 * has been placed.
	 */
	StickerItem photoItem() {
		for (Object o : items()) {
			if (o instanceof StickerItem && !((StickerItem) o).isSticker()) {
				return (StickerItem) o;
			}
		}
		return null;
	}

	@Test
	public void frameListOpensTheEditorAndBackReturnsToTheLayouts() {
		Activity list = Robolectric.buildActivity(listClass()).setup().get();
		android.widget.AbsListView frames = list.findViewById(R.id.grdflcs);
		assertEquals(frames().length, frames.getAdapter().getCount());
		// Position and id 2 pick the third frame, whose id must come through the COLLAGE extra.
		frames.performItemClick(null, 2, 2);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(editorClass().getName(), open.getComponent().getClassName());
		assertEquals(frames()[2], open.getIntExtra("COLLAGE", 0));
		assertEquals(20, open.getIntExtra("PHOTO_TYPE", 0));
		list.onBackPressed();
		// Each editor decides what Back does here: the base class expects GridViewcollage to
		// start, and CarEditorTest expects the list to finish.
		backFromList(list);
	}

	@Test
	public void editorOpensWithFrameTextureHandlesAndStrips() {
		assertNotNull(frameBitmap());
		assertEquals(points(FRAME).length, call(canvas, "getNumberOfRectInFrame"));
		// The frame strip needs one entry per frame id, and the texture strip needs more than one
		// tile.
		assertEquals(frames().length, ((LinearLayout) editor.findViewById(R.id.linfrmdids)).getChildCount());
		assertTrue(((LinearLayout) editor.findViewById(R.id.linttxterids)).getChildCount() > 1);
		PointF h = handle(1);
		// An empty cell shows its handle, drawn in this exact opaque colour at the handle's point.
		assertEquals(0xFF00C853, draw().getPixel((int) h.x, (int) h.y));
	}

	@Test
	public void theDrawingViewDrawsWithNoPicturesAndFitsAWidePictureAfterATallOne() throws Exception {
		// A view made with only a Context must draw with no background or photos set. The tall
		// 10x40 bitmap is set before the wide 40x20 green one, so the wide one must be fitted on
		// its own. In the 200x200 view, pixel (2,100), near the left edge at mid height, must then
		// be green.
		View fresh = canvas.getClass().getConstructor(android.content.Context.class).newInstance(editor);
		fresh.layout(0, 0, 200, 200);
		Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		fresh.draw(new Canvas(shot));
		call(fresh, canvasNames()[4], Bitmap.createBitmap(10, 40, Bitmap.Config.ARGB_8888));
		fresh.draw(new Canvas(shot));
		Bitmap wide = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		wide.eraseColor(Color.GREEN);
		call(fresh, canvasNames()[4], wide);
		fresh.draw(new Canvas(shot));
		assertEquals(Color.GREEN, shot.getPixel(2, 100));
	}

	@Test
	public void aPickedPhotoFillsItsCellAndTheHandleGoes() {
		fillCell(1, photo);
		StickerItem item = photoItem();
		assertNotNull(item);
		assertEquals(photo.getAbsolutePath(), item.getImagePath());
		assertNotNull(item.getClipPath());
		// The first entry in the handle list belongs to cell 1, and it must be marked filled once
		// the photo lands.
		assertTrue(((GridCell) handles().get(0)).filled);
		PointF h = handle(1);
		Bitmap shot = draw();
		// The handle's point now shows the photo's red instead of the handle colour.
		assertEquals(Color.RED, shot.getPixel((int) h.x, (int) h.y));
		// clipped to its cell: the photo, scaled to cover the cell, shows nowhere outside it
		android.graphics.RectF cell = new android.graphics.RectF();
		item.getClipPath().computeBounds(cell, true);
		// Each probe two pixels outside the cell is taken only when the cell is at least 2 px from
		// the view's edge, since a negative coordinate would fall outside the bitmap.
		if (cell.left >= 2) {
			assertNotEquals(Color.RED, shot.getPixel((int) cell.left - 2, (int) cell.centerY()));
		}
		if (cell.top >= 2) {
			assertNotEquals(Color.RED, shot.getPixel((int) cell.centerX(), (int) cell.top - 2));
		}
	}

	@Test
	public void dragPinchAndTurnMoveThePhoto() {
		fillCell(1, photo);
		StickerItem item = photoItem();
		float x = item.getCenterX(), y = item.getCenterY(), scale = item.getScaleX();
		canvas.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
		// A one-finger drag of (10,5) from the photo's centre must move the centre by exactly that
		// amount.
		canvas.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x + 10, y + 5));
		assertEquals(x + 10, item.getCenterX(), 0.01);
		assertEquals(y + 5, item.getCenterY(), 0.01);

		long t = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		// Gives the second finger id 1; its index 1 goes into the action bits of the pointer-down
		// event below.
		props[1].id = 1;
		MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
		a.x = x + 10;
		a.y = y + 5;
		b.x = x + 30;
		b.y = y + 5;
		// The pointer index sits in bits 8 and up of the action, so this is the second finger
		// coming down 20 px to the right of the first.
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 2, props,
				new MotionEvent.PointerCoords[] { a, b }, 0, 0, 1, 1, 0, 0, 0, 0));
		MotionEvent.PointerCoords b2 = new MotionEvent.PointerCoords();
		b2.x = x + 10;
		b2.y = y + 45;
		// The second finger goes from (x+30,y+5) to (x+10,y+45). The span between the fingers
		// grows from 20 px across to 40 px straight down, so the scale must double and the angle
		// turn by pi/2.
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 2, props,
				new MotionEvent.PointerCoords[] { a, b2 }, 0, 0, 1, 1, 0, 0, 0, 0));
		assertEquals(scale * 2, item.getScaleX(), 0.05);
		assertEquals(Math.PI / 2, item.getAngle(), 0.05);
	}

	/**
	 * Two down-up pairs 100 ms apart, each 20 ms long, a gap well within Android's default
	 * double-tap timeout.
	 */
	void doubleTap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, x, y, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 120, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Double taps the photo in cell 1 and returns the photo dialog. */
	Dialog photoDialog() {
		PointF h = handle(1);
		doubleTap(h.x, h.y);
		Dialog d = ShadowDialog.getLatestDialog();
		assertNotNull(d.findViewById(R.id.eftdialogs));
		assertTrue(d.isShowing());
		return d;
	}

	void assertCellShows(int color) {
		PointF h = handle(1);
		assertEquals(color, draw().getPixel((int) h.x, (int) h.y));
		// Exactly one item must remain, so an effect or replace result has to swap the photo
		// rather than add a second one.
		assertEquals(1, items().size());
	}

	@Test
	public void photoDialogEffectReplaceFlipAndCancel() throws Exception {
		fillCell(1, photo);
		photoDialog().findViewById(R.id.photoflieper).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The flip rewrites the picture: after the toast, the item's file has its blue marker at
		// (59,0) and red at (0,0).
		assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
		Bitmap flipped = android.graphics.BitmapFactory.decodeFile(photoItem().getImagePath());
		assertEquals(Color.BLUE, flipped.getPixel(59, 0));
		assertEquals(Color.RED, flipped.getPixel(0, 0));

		File green = photo("green.png", Color.GREEN);

		// The effect request must carry the flipped file's path, so the path is read before the
		// dialog opens.
		String flippedPath = photoItem().getImagePath();
		photoDialog().findViewById(R.id.eftdialogs).performClick();
		ShadowActivity.IntentForResult effect = shadowOf(editor).getNextStartedActivityForResult();
		assertTrue(effect.intent.getComponent().getClassName().matches(".*(Filterlandscap|Cotrionaxm1)"));
		assertEquals(101, effect.requestCode);
		assertEquals(flippedPath, effect.intent.getStringExtra("inputpath"));
		// The effect screen's result is read from "savepath", unlike the picker's "path".
		shadowOf(editor).receiveResult(effect.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", green.getAbsolutePath()));
		assertCellShows(Color.GREEN);

		File blue = photo("blue.png", Color.BLUE);
		photoDialog().findViewById(R.id.photorepalces).performClick();
		ShadowActivity.IntentForResult replace = shadowOf(editor).getNextStartedActivityForResult();
		// Replace asks under code 105 and reads "path"; afterwards the item must point to the blue
		// file.
		assertEquals(105, replace.requestCode);
		shadowOf(editor).receiveResult(replace.intent, Activity.RESULT_OK, new Intent().putExtra("path", blue.getAbsolutePath()));
		assertCellShows(Color.BLUE);
		assertEquals(blue.getAbsolutePath(), photoItem().getImagePath());

		Dialog cancel = photoDialog();
		cancel.findViewById(R.id.canslphotoos).performClick();
		assertFalse(cancel.isShowing());
	}

	/** Opens the sticker dialog, switches to a tab and picks its first sticker. */
	Dialog pickSticker(int tab) {
		editor.findViewById(R.id.stcikers).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		stickers.findViewById(tab).performClick();
		GridView grid = stickers.findViewById(R.id.girdviwfortivkers);
		// The first cell is built from the adapter rather than found on screen, and a click on its
		// first child picks the sticker.
		View cell = grid.getAdapter().getView(0, null, grid);
		((android.view.ViewGroup) cell).getChildAt(0).performClick();
		return stickers;
	}

	/**
	 * The first StickerItem whose isSticker is true; null when none has been added.
	 */
	StickerItem sticker() {
		for (Object o : items()) {
			if (o instanceof StickerItem && ((StickerItem) o).isSticker()) {
				return (StickerItem) o;
			}
		}
		return null;
	}

	@Test
	public void stickerTabsShowTheirSetsAndAPickAddsIt() {
		Dialog stickers = pickSticker(R.id.sticker_1);
		GridView grid = stickers.findViewById(R.id.girdviwfortivkers);
		assertEquals(jalvira.carframe.car.style.photo.editor.StickerData.firstStickers[0], grid.getAdapter().getItem(0));
		// Picking closes the dialog and adds an item that contains its own centre point.
		assertFalse(stickers.isShowing());
		StickerItem added = sticker();
		assertNotNull(added);
		assertTrue(added.contains(added.getCenterX(), added.getCenterY()));
	}

	@Test
	public void doubleTapOnAStickerAsksBeforeRemovingIt() {
		// Every cell is filled first, so the double taps below meet only photos and the sticker.
		fillAllCells();
		pickSticker(R.id.sticker_1);
		StickerItem added = sticker();
		doubleTap(added.getCenterX(), added.getCenterY());
		Dialog ask = ShadowDialog.getLatestDialog();
		// The no button closes the dialog and keeps the sticker; the second double tap presses ok
		// and removes it.
		ask.findViewById(R.id.nowatermarks).performClick();
		assertFalse(ask.isShowing());
		assertTrue(items().contains(added));

		doubleTap(added.getCenterX(), added.getCenterY());
		ShadowDialog.getLatestDialog().findViewById(R.id.okaywatermarks).performClick();
		assertFalse(items().contains(added));
	}

	@Test
	public void aFrameFromTheStripTakesThePlacedPhotosAndKeepsTheStickers() {
		fillCell(1, photo);
		pickSticker(R.id.sticker_1);
		StickerItem added = sticker();
		editor.findViewById(R.id.chngerimgs).performClick();
		// chngerimgs shows the frame strip; picking entry 4 must change the frame bitmap and hide
		// the strip again.
		assertEquals(View.VISIBLE, editor.findViewById(R.id.incled_f).getVisibility());
		Bitmap before = frameBitmap();
		((LinearLayout) editor.findViewById(R.id.linfrmdids)).getChildAt(4).performClick();
		assertNotEquals(before, frameBitmap());
		assertEquals(View.GONE, editor.findViewById(R.id.incled_f).getVisibility());
		draw();
		// Points are read for frames()[4], because FRAME still holds the first frame's id. The new
		// frame's first cell must show the red photo carried over, and its handle must be marked
		// filled.
		float[] p = points(frames()[4])[0];
		PointF cell = map(p[0], p[1]);
		assertEquals(Color.RED, draw().getPixel((int) cell.x, (int) cell.y));
		assertTrue(((GridCell) handles().get(0)).filled);
		assertTrue(items().contains(added));
	}

	@Test
	public void texturesTileTheFrameAndThePaletteGivesASolidColour() {
		editor.findViewById(R.id.txtuersbybacjk).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// the open strip leaves the tool bar on screen
		assertTrue(editor.findViewById(R.id.stcikers).getGlobalVisibleRect(new android.graphics.Rect()));
		LinearLayout textures = editor.findViewById(R.id.linttxterids);
		textures.getChildAt(1).performClick();
		PointF corner = map(5, 5);
		// Tile 1 is a texture, and the frame-art point (5,5) must show its exact colour.
		assertEquals(0xFF8D6E63, draw().getPixel((int) corner.x, (int) corner.y));

		// Tile 0 opens a colour picker. OK must then give solid red at the same corner, while a
		// point 30 px above cell 1's handle must not turn red.
		textures.getChildAt(0).performClick();
		android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.RED, draw().getPixel((int) corner.x, (int) corner.y));
		PointF window = handle(1);
		assertNotEquals(Color.RED, draw().getPixel((int) window.x, (int) window.y - 30));
	}

	/**
	 * Presses OK on the latest AlertDialog and idles the looper, so the chosen colour is applied
	 * before the next check.
	 */
	void okInPicker() {
		org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clicks a grid cell's first child when the cell is a ViewGroup, or else the cell itself.
	 */
	static void tapCell(GridView grid, int position) {
		View cell = grid.getAdapter().getView(position, null, grid);
		View target = cell instanceof android.view.ViewGroup ? ((android.view.ViewGroup) cell).getChildAt(0) : cell;
		target.performClick();
	}

	@Test
	public void styledTextBecomesASticker() {
		editor.findViewById(R.id.editfonte).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		jalvira.carframe.car.style.photo.editor.Cotqiotraxe1 preview = text.findViewById(R.id.pictureedits);
		// OK with no text must only show a toast and keep the dialog open.
		text.findViewById(R.id.okaycolors).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(text.isShowing());

		preview.setText("Vroom");
		text.findViewById(R.id.kyboards).performClick();
		text.findViewById(R.id.txtstyles).performClick();
		GridView fonts = text.findViewById(R.id.gridvietxts);
		// The style grid holds 39 fonts, and tapping the second must change the preview's
		// typeface.
		assertEquals(39, fonts.getAdapter().getCount());
		android.graphics.Typeface before = preview.getTypeface();
		tapCell(fonts, 1);
		assertNotEquals(before, preview.getTypeface());

		text.findViewById(R.id.txtcolor).performClick();
		GridView colors = text.findViewById(R.id.gridcoloes);
		tapCell(colors, 4);
		assertEquals(0xFFE53935, preview.getCurrentTextColor());
		// Colour cell 4 applies at once; cell 0 opens the colour picker, whose OK leaves the text
		// red.
		tapCell(colors, 0);
		okInPicker();
		assertEquals(Color.RED, preview.getCurrentTextColor());

		text.findViewById(R.id.backtxtcolor).performClick();
		tapCell((GridView) text.findViewById(R.id.gridbaclcolor), 8);
		((android.widget.SeekBar) text.findViewById(R.id.opocitycolors)).setProgress(100);
		// The seek bar's progress is used directly as the background's alpha: 100 with the colour
		// of background cell 8.
		assertEquals(Color.argb(100, 0x1E, 0x88, 0xE5), ((android.graphics.drawable.ColorDrawable) preview.getBackground()).getColor());

		text.findViewById(R.id.shocilors).performClick();
		tapCell((GridView) text.findViewById(R.id.gridcolids), 6);
		((android.widget.SeekBar) text.findViewById(R.id.shkbarids)).setProgress(90);
		// The shadow takes its alpha, 90, from its own seek bar and must leave the text colour
		// unchanged.
		assertEquals(Color.argb(90, 0xFD, 0xD8, 0x35), preview.getShadowColor());
		assertEquals(Color.RED, preview.getCurrentTextColor());

		text.findViewById(R.id.lintxts).performClick();
		assertEquals(android.view.Gravity.LEFT, preview.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
		// From the starting state, the first tap on lintxts aligns left and the second aligns
		// right.
		text.findViewById(R.id.lintxts).performClick();
		assertEquals(android.view.Gravity.RIGHT, preview.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);

		text.findViewById(R.id.okaycolors).performClick();
		assertFalse(text.isShowing());
		assertNotNull(sticker());
	}

	@Test
	public void quickTextUsesTheSavedColour() {
		// color_2 is seeded with red, so OK in the picker keeps red, and the preference must still
		// read red afterwards.
		android.preference.PreferenceManager.getDefaultSharedPreferences(editor).edit().putInt("color_2", Color.RED).commit();
		editor.findViewById(R.id.colimgviwers).performClick();
		okInPicker();
		((android.widget.EditText) editor.findViewById(R.id.editorids)).setText("Fast");
		editor.findViewById(R.id.imgbtns).performClick();
		jalvira.carframe.car.style.photo.editor.TextSticker added = null;
		// Keeps the last TextSticker in the list, the one just added.
		for (Object o : items()) {
			if (o instanceof jalvira.carframe.car.style.photo.editor.TextSticker) {
				added = (jalvira.carframe.car.style.photo.editor.TextSticker) o;
			}
		}
		assertNotNull(added);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.fnters).getVisibility());
		Bitmap shot = draw();
		int red = 0;
		// Counts exactly red pixels in an 80x40 box around the sticker's centre; more than 10
		// shows the text was drawn in the saved colour.
		for (int x = (int) added.getCenterX() - 40; x < added.getCenterX() + 40; x++) {
			for (int y = (int) added.getCenterY() - 20; y < added.getCenterY() + 20; y++) {
				red += shot.getPixel(x, y) == Color.RED ? 1 : 0;
			}
		}
		assertTrue(red > 10);
		assertEquals(Color.RED, android.preference.PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_2", 0));
	}

	/**
	 * Down, a move to the midpoint, a move to the end, then up: one straight stroke.
	 */
	void stroke(float x0, float y0, float x1, float y1) {
		canvas.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x0, y0));
		canvas.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2));
		canvas.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x1, y1));
		canvas.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x1, y1));
	}

	@Test
	public void freehandDrawingWithUndoRedoSizeAndColour() {
		editor.findViewById(R.id.filters).performClick();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.incled_a).getVisibility());
		editor.findViewById(R.id.imviwcolbtns).performClick();
		okInPicker();
		// The brush colour is the one the picker stored under color_1. The pixel at the stroke's
		// midpoint (160,200) is compared with that colour made fully opaque.
		int brush = android.preference.PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0);
		editor.findViewById(R.id.imgbrsshviwsizes).performClick();
		((android.widget.SeekBar) editor.findViewById(R.id.sekbrforbrhshizs)).setProgress(30);
		stroke(60, 200, 260, 200);
		assertEquals(1, strokes().size());
		// Seek bar progress 30 becomes the stroke width in pixels.
		assertEquals(30, ((PathStroke) strokes().get(0)).getPaint().getStrokeWidth(), 0);
		assertEquals(brush | 0xFF000000, draw().getPixel(160, 200));

		editor.findViewById(R.id.clinundos).performClick();
		// Undo removes the only stroke and redo puts it back.
		assertEquals(0, strokes().size());
		editor.findViewById(R.id.redclicks).performClick();
		assertEquals(1, strokes().size());
		editor.findViewById(R.id.dncliks).performClick();
		assertEquals(View.GONE, editor.findViewById(R.id.incled_a).getVisibility());
		// After dncliks hides the drawing panel, a drag must not add a stroke, so the count stays
		// at one.
		stroke(60, 250, 260, 250);
		assertEquals(1, strokes().size());
	}

	@Test
	public void saveNeedsEveryCellThenWritesThePictureAndShares() {
		editor.findViewById(R.id.btnforsaves).performClick();
		// Saving before any cell is filled only shows a toast.
		assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());

		fillAllCells();
		editor.findViewById(R.id.btnforsaves).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The saved path comes from the myshare preferences. It must name a .PNG inside dcim/ plus
		// AppConfig2.folderName on external storage, with sharecollage set to 2 and Cotqiotraxl1
		// started next.
		String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
		assertTrue(path.endsWith(".PNG"));
		File saved = new File(path);
		assertTrue(saved.isFile());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + jalvira.carframe.car.style.photo.editor.AppConfig2.folderName), saved.getParentFile());
		assertEquals(2, editor.getSharedPreferences("myshare", 0).getInt("sharecollage", 0));
		assertEquals(jalvira.carframe.car.style.photo.editor.Cotqiotraxl1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backClosesTheOpenPanelThenLeaves() {
		editor.findViewById(R.id.txtuersbybacjk).performClick();
		// The first Back only closes the open texture panel and keeps the editor; the second
		// finishes it.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.incled_c).getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}
}
