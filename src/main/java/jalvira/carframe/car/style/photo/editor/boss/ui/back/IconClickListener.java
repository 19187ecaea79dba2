/*
 * Click handler for a strip icon that passes the shape id stored at the icon's view id to a
 * ShapeSelectListener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

class IconClickListener implements View.OnClickListener {
    private final ShapeSelectListener callback;
    private final ImageView imageView;

    IconClickListener(ShapeSelectListener callback, ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }


    @Override
    public void onClick(View view) {
        int[] colleageIds = IconStripBuilder.collageIds;
        ImageView imgView = this.imageView;
        // Relies on IconStripBuilder.populate having filled collageIds and set the view id to the
        // icon's index, so id 2 yields collageIds[2].
        this.callback.onShapeSelected(colleageIds[imgView.getId()]);
    }
}
