/*
 * Handles a click on one shape thumbnail. It reads the view id, which ShapeThumbnails set to its
 * index, and passes ShapeThumbnails.shapeIds at that index to the ShapeSelectListener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

class ShapeClickListener implements View.OnClickListener {
    private final ShapeSelectListener listener;
    private final ImageView imageView;

    ShapeClickListener(ShapeSelectListener shapeselectlistener, ImageView imageview) {
        listener = shapeselectlistener;
        imageView = imageview;
    }

    public void onClick(View view) {
        listener.onShapeSelected(ShapeThumbnails.shapeIds[imageView.getId()]);
    }
}
