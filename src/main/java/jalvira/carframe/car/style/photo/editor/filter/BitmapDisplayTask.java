/*
 * Applies a finished filter render to its ImageView on the UI thread, where LoaderThread posts it
 * through runOnUiThread. The progress view is hidden first, then the bitmap is shown, and a null
 * bitmap falls back to the loader's placeholder resource.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class BitmapDisplayTask implements Runnable {
    Bitmap bitmap;
    ImageView imageView;
    View placeholder;
    final FilterImageLoader owner;

    public BitmapDisplayTask(FilterImageLoader filterImageLoader, Bitmap bitmap, ImageView imageView, View progressView) {
        owner = filterImageLoader;
        this.bitmap = bitmap;
        this.imageView = imageView;
        this.placeholder = progressView;
    }


    public void run() {

        try {
            if (placeholder != null) {
                placeholder.setVisibility(View.GONE);
            }

            // A null bitmap with a placeholderResId of 0 leaves the view's current image in place.
            if (bitmap != null) {
                imageView.setImageBitmap(this.bitmap);
            } else if (owner.placeholderResId != 0) {
                imageView.setImageResource(owner.placeholderResId);
            }

        } catch (OutOfMemoryError e) {
            if (bitmap != null)
                bitmap.recycle();
            bitmap = null;
            System.gc();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
