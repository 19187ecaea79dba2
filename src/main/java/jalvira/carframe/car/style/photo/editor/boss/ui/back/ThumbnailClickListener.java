/*
 * Reports a tapped thumbnail's shape id to a ShapeSelectListener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

class ThumbnailClickListener implements View.OnClickListener {
    private final ShapeSelectListener listener;
    private final ImageView view;

    ThumbnailClickListener(ShapeSelectListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The view's id is used as an index into ThumbnailPanel.shapeIds; populate sets that id to
        // the loop index.
        this.listener.onShapeSelected(ThumbnailPanel.shapeIds[this.view.getId()]);
    }
}
