/*
 * Handles the flip action from a SixOfMainMethids item dialog. It closes the dialog, decodes the
 * item's image at screen size into activity.photoBitmap, flips it with FlipDirection.Aaadis, and
 * passes the copy, with activity.photoPath, to SaveFlippedPhotoTask.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;

class SixFlipClickListener implements View.OnClickListener {

	final SixOfMainMethids activity;
	private final Dialog dialog;
	/**
	 * Cast to StickerItem only in onClick, outside the try, so any other type throws
	 * ClassCastException from onClick.
	 */
	private final Object item;

	SixFlipClickListener(SixOfMainMethids activity, Dialog dialog, Object item) {
		super();
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Point ss = activity.getScreenSize();
		// Loads the sticker's file scaled to the screen size; the result replaces
		// activity.photoBitmap.
		activity.photoBitmap = BitmapUtils.loadBitmap(activity, ss.x, ss.y, true, null, ((StickerItem)item).getImagePath());

		try {
			// A failed load returns here, before any flip task starts.
			if (activity.photoBitmap == null)
				return;
			// The task writes the flipped copy to disk and recycles photoBitmap afterwards.
			new SaveFlippedPhotoTask(activity, SixOfMainMethids.flipBitmap(activity.photoBitmap, FlipDirection.Aaadis)).execute(new String[] { activity.photoPath });
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}
}
