/*
 * On click, maps the icon's view id back to a shape type and reports it to the
 * ShapeSelectListener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

class IconClickListener2 implements View.OnClickListener {

	private final ShapeSelectListener listener;
	private final ImageView icon;

	IconClickListener2(ShapeSelectListener shapelistener, ImageView imageview) {
		super();
		listener = shapelistener;
		icon = imageview;
	}

	public void onClick(View view) {
		// This works because IconGridBuilder sets each icon's id to its index; e.g. the third icon
		// has id 2 and reports types[2].
		listener.onShapeSelected(
				IconGridBuilder.types[icon.getId()]);
	}
}
