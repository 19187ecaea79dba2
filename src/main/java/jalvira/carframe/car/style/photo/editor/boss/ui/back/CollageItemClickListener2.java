/*
 * Opens the main editor for a tapped collage shape.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageItemClickListener2 implements AdapterView.OnItemClickListener {

	final SixOfShpegrids activity;

	CollageItemClickListener2(SixOfShpegrids activity) {
		super();
		this.activity = activity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		// The clicked position indexes this table, so the grid must list its items in the same
		// order as shapeDrawables.
		int shapes[] = EditorApplication2.shapeDrawables;
		Intent intent = new Intent();
		// Passes a fixed PHOTO_TYPE of 20 and the chosen shape resource under COLLAGE.
		intent.putExtra("PHOTO_TYPE", 20);
		intent.putExtra("COLLAGE", shapes[i]);
		intent.setClass(activity, SixOfMainMethids.class);
		activity.startActivity(intent);
	}
}
