package jalvira.carframe.car.style.photo.editor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds one row's thumbnail, container and title, tied to the GalleryLoader given at
 * construction.
 */
class ViewHolder {
	public ImageView thumbnail;
	public LinearLayout container;
	public TextView titleView;
	final GalleryLoader owner;

	ViewHolder(GalleryLoader galleryController) {
		this.owner = galleryController;
	}
}
