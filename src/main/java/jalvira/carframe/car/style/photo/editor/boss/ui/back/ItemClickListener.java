/*
 * Sets the canvas background either to a tiled texture or, through a colour picker and
 * ColorChosenListener, to a plain colour; both go through createShadowBitmap before
 * setBackgroundBitmap.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.AppConfig2;
import jalvira.carframe.car.style.photo.editor.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ItemClickListener implements View.OnClickListener {

	final SixOfMainMethids activity;

	ItemClickListener(SixOfMainMethids activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View view) {
		// View ids are indices into AppConfig2.textureIds; the txtpltfont entry opens a colour
		// picker instead of applying a texture.
		if (AppConfig2.textureIds[view.getId()] == R.drawable.txtpltfont) {
			// The picker starts on red, and the true argument lets it choose alpha as well.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, Color.RED, true, new ColorChosenListener(this));
			dialog.show();
		} else {
			activity.canvasView.setBackgroundBitmap(activity.createShadowBitmap(activity.createTiledBackground(AppConfig2.textureIds[view.getId()])));
			// textureRes is updated only on this branch, so picking a colour leaves it at its
			// previous value.
			activity.textureRes = AppConfig2.textureIds[view.getId()];
		}
	}
}
