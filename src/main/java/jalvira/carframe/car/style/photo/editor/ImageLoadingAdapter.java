package jalvira.carframe.car.style.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Overrides onLoadingComplete(...) only to pass the call to the superclass unchanged. owner is stored but not read
 * in this class.
 */
class ImageLoadingAdapter extends SimpleImageLoadingListener {
	final GalleryLoader owner;

	ImageLoadingAdapter(GalleryLoader galleryController) {
		this.owner = galleryController;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
