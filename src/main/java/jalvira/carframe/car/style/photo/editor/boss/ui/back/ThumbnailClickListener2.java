/*
 * Passes ShapeThumbnails2.shapeIds[id] to the callback, using the id of the ImageView given at
 * construction, which populateThumbnails set to its index.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

class ThumbnailClickListener2 implements View.OnClickListener
{
	private final ShapeSelectListener callback;
	private final ImageView view;

	ThumbnailClickListener2(ShapeSelectListener callback, ImageView view)
	{
		this.callback = callback;
		this.view = view;
	}

	@Override
	public void onClick(View view1) 
	{
		callback.onShapeSelected(ShapeThumbnails2.shapeIds[view.getId()]);
	}
}
