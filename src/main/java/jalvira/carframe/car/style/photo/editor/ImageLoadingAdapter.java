package jalvira.carframe.car.style.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

/**
 * Overrides a(...) only to pass the call to the superclass unchanged. owner is stored but not read
 * in this class.
 */
class ImageLoadingAdapter extends c {
	final GalleryController owner;

	ImageLoadingAdapter(GalleryController galleryController) {
		this.owner = galleryController;
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
	}
}
