/*
 * Renders filter previews of one source bitmap in the background and shows them in ImageViews.
 * display serves a 100x100 thumbnail straight from a weak-reference cache keyed by filter type. On
 * a miss it pushes a LoadRequest onto the shared stack and wakes the single loader thread. That
 * thread pops the newest request, calls applyFilter, stores a weak reference to the result and
 * posts a BitmapDisplayTask to the UI thread if the view's tag still names the same filter. The
 * thread is started by the first enqueue, not by the constructor.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.a.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FilterImageLoader {
    private static final String TAG = FilterImageLoader.class.getSimpleName();

    /**
     * Weak references let the garbage collector reclaim rendered bitmaps. An entry whose referent
     * is gone still counts as present, and display uses that to decide the progress view. The
     * loader thread writes an entry after each render.
     */
    HashMap<FilterType, WeakReference<Bitmap>> bitmapCache = new HashMap<>();
    /**
     * Holds pending requests; enqueue pushes and LoaderThread pops under queue.stack's monitor.
     */
    RequestQueue queue;
    /**
     * Input for every filter; when it is null, applyFilter returns null for all types.
     */
    Bitmap sourceBitmap;
    /**
     * Resource shown when a render yields null; 0 means none, and BitmapDisplayTask then leaves
     * the view as it is.
     */
    final int placeholderResId;
    /**
     * Single worker for all requests of this loader, started on the first enqueue.
     */
    LoaderThread loaderThread;
    int width, height;
    int counter = 1;
    private File cacheDir;


    /**
     * Sets up the queue and the worker but does not start the thread. The cache directory goes on
     * external storage when it is mounted, and otherwise in the app's cache directory.
     */
    public FilterImageLoader(Context context, int defaultImageResId, int width, int height, Bitmap bitmap) {
        queue = new RequestQueue(this);
        loaderThread = new LoaderThread(this);
        this.sourceBitmap = bitmap;

        this.width = width;
        this.height = height;
        //Make background thread low priority, to avoid affecting UI performance
        loaderThread.setPriority(Thread.NORM_PRIORITY - 1);

        // Find the dir to save cached images
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir = new File(Environment.getExternalStorageDirectory(),"/Collagebrands/filters/cache");
        else
            cacheDir = context.getCacheDir();

        // mkdirs also creates any missing parent directories.
        if(!cacheDir.exists())
            cacheDir.mkdirs();

        this.placeholderResId = defaultImageResId;
    }


    /**
     * Shows the preview for filterType in imageView, from cache when possible. For example, the
     * first call for Sepia finds no entry, so wrBitmap and bitmap are null, the progress view is
     * made visible and a request is queued. Once that render is done, a later call finds the
     * bitmap and shows a fresh 100x100 thumbnail without touching the thread. If the collector has
     * since cleared the reference, the entry still exists, so the progress view is hidden while
     * the render is queued again.
     */
    public void display(FilterType filterType, String imageUrl, Context context, ImageView imageView, View progressView) {
        WeakReference<Bitmap> wrBitmap = bitmapCache.get(filterType);
        Bitmap bitmap = (wrBitmap != null) ? wrBitmap.get() : null;
        // extractThumbnail returns null for a null source, so a miss and a cleared reference both
        // reach the enqueue branch. Otherwise it yields a centre-cropped 100x100 copy of the
        // cached render.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);

        if (bitmap == null) {
            if (progressView != null) {
                if (wrBitmap != null && bitmapCache.containsKey(filterType)) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
            // The caller must set the view's tag to filterType, because LoaderThread displays the
            // result only when that tag equals the request's filter.
            enqueue(filterType, imageUrl, context, imageView, progressView);
        } else {
            if (progressView != null)
                progressView.setVisibility(View.GONE);

            imageView.setImageBitmap(bitmap);

        }
    }

    /**
     * Replaces any pending request for the same ImageView, so a reused view gets only its latest
     * filter. The push and notifyAll happen under the stack's monitor, which LoaderThread waits on
     * while the stack is empty.
     */
    private void enqueue(FilterType filterType, String imageUrl, Context context, ImageView imageView, View progressView) {
        queue.removeViewRequests(imageView);
        LoadRequest item = new LoadRequest(this, filterType, imageUrl, imageView, progressView);
        synchronized (queue.stack) {
            queue.stack.push(item);
            queue.stack.notifyAll();
        }
        //start thread if it's not started yet
        if (loaderThread.getState() == Thread.State.NEW) {
            // A Thread object may be started only once, so the worker is started only while its
            // state is still NEW.
            loaderThread.start();
        }
    }

    /**
     * Renders one filter on sourceBitmap and is called on the loader thread. Each type maps to one
     * BitmapEffects call with fixed arguments. The result is null when sourceBitmap is null, when
     * no branch matches, or when the chosen call throws an Exception. An OutOfMemoryError is not
     * caught here and reaches LoaderThread.
     */
    public Bitmap applyFilter(FilterType filterType, String imageUrl) {
        Bitmap bitmap = null;
        if (sourceBitmap != null) {
            try {
                // Original returns sourceBitmap itself, not a copy, so the cache and the view then
                // hold the source object.
                if (filterType == FilterType.Original) {
                    bitmap = sourceBitmap;
                } else if (filterType == FilterType.Sepia) {
                    bitmap = BitmapEffects.sepia(sourceBitmap);
                } else if (filterType == FilterType.Saturate) {
                    // Effects that take a number get a fixed value here, and changing it alters
                    // the preview in every view that uses that filter type.
                    bitmap = BitmapEffects.saturate(sourceBitmap, -70);
                } else if (filterType == FilterType.Contrast) {
                    bitmap = BitmapEffects.contrast(sourceBitmap, 70);
                } else if (filterType == FilterType.Sharpen) {
                    bitmap = BitmapEffects.sharpen(sourceBitmap);
                } else if (filterType == FilterType.Blur) {
                    bitmap = BitmapEffects.blur(sourceBitmap, 5);
                } else if (filterType == FilterType.Gama) {
                    bitmap = BitmapEffects.gamma(sourceBitmap, 15);
                } else if (filterType == FilterType.Posterize) {
                    bitmap = BitmapEffects.posterize(sourceBitmap, 8);
                } else if (filterType == FilterType.Invert) {
                    bitmap = BitmapEffects.invert(sourceBitmap);
                } else if (filterType == FilterType.Alpha) {
                    bitmap = BitmapEffects.alpha(sourceBitmap, 10);
                } else if (filterType == FilterType.Brighten) {
                    bitmap = BitmapEffects.brighten(sourceBitmap, 30);
                } else if (filterType == FilterType.BoostRed) {
                    bitmap = BitmapEffects.boostRed(sourceBitmap);
                } else if (filterType == FilterType.Adjust) {
                    bitmap = BitmapEffects.adjust(sourceBitmap);
                } else if (filterType == FilterType.Slumber) {
                    // Slumber, Perpeta and Greenish all use shiftRgb and differ only in the three
                    // offsets passed.
                    bitmap = BitmapEffects.shiftRgb(sourceBitmap, 0, 0, -30);
                } else if (filterType == FilterType.Perpeta) {
                    bitmap = BitmapEffects.shiftRgb(sourceBitmap, 28, 22, -16);
                } else if (filterType == FilterType.Greenish) {
                    bitmap = BitmapEffects.shiftRgb(sourceBitmap, -14, 24, -15);
                } else if (filterType == FilterType.Expose) {
                    bitmap = BitmapEffects.expose(sourceBitmap, 10);
                } else if (filterType == FilterType.Lomo) {
                    bitmap = BitmapEffects.lomo(sourceBitmap);
                } else if (filterType == FilterType.EarlyBird) {
                    bitmap = BitmapEffects.earlyBird(sourceBitmap);
                } else if (filterType == FilterType.EarlyBird2) {
                    bitmap = BitmapEffects.earlyBird2(sourceBitmap);
                } else if (filterType == FilterType.Anna1) {
                    bitmap = BitmapEffects.anna1(sourceBitmap);
                } else if (filterType == FilterType.Anna2) {
                    bitmap = BitmapEffects.anna2(sourceBitmap);
                } else if (filterType == FilterType.Sepia2) {
                    bitmap = BitmapEffects.sepia2(sourceBitmap);
                } else if (filterType == FilterType.Bluegreen) {
                    bitmap = BitmapEffects.blueGreen(sourceBitmap);
                } else if (filterType == FilterType.Pop1) {
                    bitmap = BitmapEffects.pop1(sourceBitmap);
                } else if (filterType == FilterType.Pop2) {
                    bitmap = BitmapEffects.pop2(sourceBitmap);
                } else if (filterType == FilterType.RedScale) {
                    bitmap = BitmapEffects.redScale(sourceBitmap);
                } else if (filterType == FilterType.Gray) {
                    bitmap = BitmapEffects.gray(sourceBitmap);
                } else if (filterType == FilterType.Toster) {
                    bitmap = BitmapEffects.toaster(sourceBitmap);
                } else if (filterType == FilterType.DXeffect1) {
                    // DXeffect1 to DXeffect39 map one to one onto BitmapEffects.dxEffect1 to
                    // dxEffect39, and each takes only the source.
                    bitmap = BitmapEffects.dxEffect1(sourceBitmap);
                } else if (filterType == FilterType.DXeffect2) {
                    bitmap = BitmapEffects.dxEffect2(sourceBitmap);
                } else if (filterType == FilterType.DXeffect3) {
                    bitmap = BitmapEffects.dxEffect3(sourceBitmap);
                } else if (filterType == FilterType.DXeffect4) {
                    bitmap = BitmapEffects.dxEffect4(sourceBitmap);
                } else if (filterType == FilterType.DXeffect5) {
                    bitmap = BitmapEffects.dxEffect5(sourceBitmap);
                } else if (filterType == FilterType.DXeffect6) {
                    bitmap = BitmapEffects.dxEffect6(sourceBitmap);
                } else if (filterType == FilterType.DXeffect7) {
                    bitmap = BitmapEffects.dxEffect7(sourceBitmap);
                } else if (filterType == FilterType.DXeffect8) {
                    bitmap = BitmapEffects.dxEffect8(sourceBitmap);
                } else if (filterType == FilterType.DXeffect9) {
                    bitmap = BitmapEffects.dxEffect9(sourceBitmap);
                } else if (filterType == FilterType.DXeffect10) {
                    bitmap = BitmapEffects.dxEffect10(sourceBitmap);
                } else if (filterType == FilterType.DXeffect11) {
                    bitmap = BitmapEffects.dxEffect11(sourceBitmap);
                } else if (filterType == FilterType.DXeffect12) {
                    bitmap = BitmapEffects.dxEffect12(sourceBitmap);
                } else if (filterType == FilterType.DXeffect13) {
                    bitmap = BitmapEffects.dxEffect13(sourceBitmap);
                } else if (filterType == FilterType.DXeffect14) {
                    bitmap = BitmapEffects.dxEffect14(sourceBitmap);
                } else if (filterType == FilterType.DXeffect15) {
                    bitmap = BitmapEffects.dxEffect15(sourceBitmap);
                } else if (filterType == FilterType.DXeffect16) {
                    bitmap = BitmapEffects.dxEffect16(sourceBitmap);
                } else if (filterType == FilterType.DXeffect17) {
                    bitmap = BitmapEffects.dxEffect17(sourceBitmap);
                } else if (filterType == FilterType.DXeffect18) {
                    bitmap = BitmapEffects.dxEffect18(sourceBitmap);
                } else if (filterType == FilterType.DXeffect19) {
                    bitmap = BitmapEffects.dxEffect19(sourceBitmap);
                } else if (filterType == FilterType.DXeffect20) {
                    bitmap = BitmapEffects.dxEffect20(sourceBitmap);
                } else if (filterType == FilterType.DXeffect21) {
                    bitmap = BitmapEffects.dxEffect21(sourceBitmap);
                } else if (filterType == FilterType.DXeffect22) {
                    bitmap = BitmapEffects.dxEffect22(sourceBitmap);
                } else if (filterType == FilterType.DXeffect23) {
                    bitmap = BitmapEffects.dxEffect23(sourceBitmap);
                } else if (filterType == FilterType.DXeffect24) {
                    bitmap = BitmapEffects.dxEffect24(sourceBitmap);
                } else if (filterType == FilterType.DXeffect25) {
                    bitmap = BitmapEffects.dxEffect25(sourceBitmap);
                } else if (filterType == FilterType.DXeffect26) {
                    bitmap = BitmapEffects.dxEffect26(sourceBitmap);
                } else if (filterType == FilterType.DXeffect27) {
                    bitmap = BitmapEffects.dxEffect27(sourceBitmap);
                } else if (filterType == FilterType.DXeffect28) {
                    bitmap = BitmapEffects.dxEffect28(sourceBitmap);
                } else if (filterType == FilterType.DXeffect29) {
                    bitmap = BitmapEffects.dxEffect29(sourceBitmap);
                } else if (filterType == FilterType.DXeffect30) {
                    bitmap = BitmapEffects.dxEffect30(sourceBitmap);
                } else if (filterType == FilterType.DXeffect31) {
                    bitmap = BitmapEffects.dxEffect31(sourceBitmap);
                } else if (filterType == FilterType.DXeffect32) {
                    bitmap = BitmapEffects.dxEffect32(sourceBitmap);
                } else if (filterType == FilterType.DXeffect33) {
                    bitmap = BitmapEffects.dxEffect33(sourceBitmap);
                } else if (filterType == FilterType.DXeffect34) {
                    bitmap = BitmapEffects.dxEffect34(sourceBitmap);
                } else if (filterType == FilterType.DXeffect35) {
                    bitmap = BitmapEffects.dxEffect35(sourceBitmap);
                } else if (filterType == FilterType.DXeffect36) {
                    bitmap = BitmapEffects.dxEffect36(sourceBitmap);
                } else if (filterType == FilterType.DXeffect37) {
                    bitmap = BitmapEffects.dxEffect37(sourceBitmap);
                } else if (filterType == FilterType.DXeffect38) {
                    bitmap = BitmapEffects.dxEffect38(sourceBitmap);
                } else if (filterType == FilterType.DXeffect39) {
                    // A type with no branch here leaves bitmap null. LoaderThread still caches a
                    // weak reference to null, and BitmapDisplayTask falls back to
                    // placeholderResId.
                    bitmap = BitmapEffects.dxEffect39(sourceBitmap);
                }
            } catch (Exception e) {
                // The exception is only printed, and bitmap stays null because the failing call
                // never returned.
                e.printStackTrace();
            }
        }

        return bitmap;
    }



}
