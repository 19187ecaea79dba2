/*
 * Closes its dialog and opens Cotrionaxm1 with the sticker's image path as the inputpath extra,
 * started for a result with request code 101.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxm1;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class OpenEditorListener implements View.OnClickListener {

	final SixOfMainMethids activity;
	private final Dialog dialog;
	private final Object item;

	OpenEditorListener(SixOfMainMethids activity, Dialog dialog, Object item) {
		super();
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Intent intent = new Intent(activity, Cotrionaxm1.class);
		// item must be a StickerItem; any other object throws ClassCastException here.
		intent.putExtra("inputpath", ((StickerItem)item).getImagePath());
		activity.startActivityForResult(intent, 101);
	}
}
