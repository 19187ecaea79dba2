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

/**
 * Renders filtered previews of one source bitmap into ImageViews. Filters run on a single
 * background thread, and results are kept per filter type behind weak references, so the garbage
 * collector may reclaim them at any time.
 */
public class FilterImageLoader {
    private static final String TAG = FilterImageLoader.class.getSimpleName();

    /**
     * Maps FilterType to WeakReference of Bitmap. An entry whose bitmap has been collected reads
     * as a miss in display and is computed again.
     */
    HashMap bitmapCache = new HashMap();
    RequestQueue queue;
    Bitmap sourceBitmap;
    final int placeholderResId;
    LoaderThread loaderThread;
    int width, height;
    int counter = 1;
    private File cacheDir;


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

        // mkdirs also creates any missing parent directories of the path.
        if(!cacheDir.exists())
            cacheDir.mkdirs();

        this.placeholderResId = defaultImageResId;
    }


    /**
     * On a cache hit, the preview is drawn synchronously on the calling thread; otherwise a
     * request is queued. Callers must set the ImageView's tag to filterType first, because the
     * loader thread only delivers a result whose filter still equals that tag.
     */
    public void display(FilterType filterType, String imageUrl, Context context, ImageView imageView, View progressView) {
        WeakReference wrBitmap = (WeakReference) bitmapCache.get(filterType);
        Bitmap bitmap = (wrBitmap != null) ? (Bitmap) wrBitmap.get() : null;
        // Every preview is cropped about its centre and scaled to exactly 100x100, whatever the
        // source aspect ratio.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);

        if (bitmap == null) {
            if (progressView != null) {
                // An existing entry means this type was computed before, so it is recomputed with
                // the progress view hidden; only a type never computed shows progress.
                if (wrBitmap != null && bitmapCache.containsKey(filterType)) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
            enqueue(filterType, imageUrl, context, imageView, progressView);
        } else {
            if (progressView != null)
                progressView.setVisibility(View.GONE);

            imageView.setImageBitmap(bitmap);

        }
    }

    /**
     * Any pending request for the same view is dropped first, so a recycled view only receives its
     * latest filter. Requests go on a stack, so the newest one is served first. Pushing and
     * notifying under the stack's monitor wakes the waiting loader thread.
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
            loaderThread.start();
        }
    }

    /**
     * Runs on the loader thread. Returns null when there is no source bitmap or the type has no
     * branch. It also returns null when the filter throws an Exception, which is printed and
     * swallowed. Errors such as OutOfMemoryError are not caught here and reach the loader thread.
     * Original returns the source bitmap object itself.
     */
    public Bitmap applyFilter(FilterType filterType, String imageUrl) {
        Bitmap bitmap = null;
        if (sourceBitmap != null) {
            try {
                if (filterType == FilterType.Original) {
                    bitmap = sourceBitmap;
                } else if (filterType == FilterType.Sepia) {
                    bitmap = BEf.sepia(sourceBitmap);
                } else if (filterType == FilterType.Saturate) {
                    bitmap = BEf.saturate(sourceBitmap, -70);
                } else if (filterType == FilterType.Contrast) {
                    bitmap = BEf.contrast(sourceBitmap, 70);
                } else if (filterType == FilterType.Sharpen) {
                    bitmap = BEf.sharpen(sourceBitmap);
                } else if (filterType == FilterType.Blur) {
                    bitmap = BEf.blur(sourceBitmap, 5);
                } else if (filterType == FilterType.Gama) {
                    bitmap = BEf.gamma(sourceBitmap, 15);
                } else if (filterType == FilterType.Posterize) {
                    bitmap = BEf.posterize(sourceBitmap, 8);
                } else if (filterType == FilterType.Invert) {
                    bitmap = BEf.invert(sourceBitmap);
                } else if (filterType == FilterType.Alpha) {
                    bitmap = BEf.alpha(sourceBitmap, 10);
                } else if (filterType == FilterType.Brighten) {
                    bitmap = BEf.brighten(sourceBitmap, 30);
                } else if (filterType == FilterType.BoostRed) {
                    bitmap = BEf.boostRed(sourceBitmap);
                } else if (filterType == FilterType.Adjust) {
                    bitmap = BEf.adjust(sourceBitmap);
                } else if (filterType == FilterType.Slumber) {
                    bitmap = BEf.shiftRgb(sourceBitmap, 0, 0, -30);
                } else if (filterType == FilterType.Perpeta) {
                    bitmap = BEf.shiftRgb(sourceBitmap, 28, 22, -16);
                } else if (filterType == FilterType.Greenish) {
                    bitmap = BEf.shiftRgb(sourceBitmap, -14, 24, -15);
                } else if (filterType == FilterType.Expose) {
                    bitmap = BEf.expose(sourceBitmap, 10);
                } else if (filterType == FilterType.Lomo) {
                    bitmap = BEf.lomo(sourceBitmap);
                } else if (filterType == FilterType.EarlyBird) {
                    bitmap = BEf.earlyBird(sourceBitmap);
                } else if (filterType == FilterType.EarlyBird2) {
                    bitmap = BEf.earlyBird2(sourceBitmap);
                } else if (filterType == FilterType.Anna1) {
                    bitmap = BEf.anna1(sourceBitmap);
                } else if (filterType == FilterType.Anna2) {
                    bitmap = BEf.anna2(sourceBitmap);
                } else if (filterType == FilterType.Sepia2) {
                    bitmap = BEf.sepia2(sourceBitmap);
                } else if (filterType == FilterType.Bluegreen) {
                    bitmap = BEf.blueGreen(sourceBitmap);
                } else if (filterType == FilterType.Pop1) {
                    bitmap = BEf.pop1(sourceBitmap);
                } else if (filterType == FilterType.Pop2) {
                    bitmap = BEf.pop2(sourceBitmap);
                } else if (filterType == FilterType.RedScale) {
                    bitmap = BEf.redScale(sourceBitmap);
                } else if (filterType == FilterType.Gray) {
                    bitmap = BEf.gray(sourceBitmap);
                } else if (filterType == FilterType.Toster) {
                    bitmap = BEf.toaster(sourceBitmap);
                } else if (filterType == FilterType.DXeffect1) {
                    bitmap = BEf.dxEffect1(sourceBitmap);
                } else if (filterType == FilterType.DXeffect2) {
                    bitmap = BEf.dxEffect2(sourceBitmap);
                } else if (filterType == FilterType.DXeffect3) {
                    bitmap = BEf.dxEffect3(sourceBitmap);
                } else if (filterType == FilterType.DXeffect4) {
                    bitmap = BEf.dxEffect4(sourceBitmap);
                } else if (filterType == FilterType.DXeffect5) {
                    bitmap = BEf.dxEffect5(sourceBitmap);
                } else if (filterType == FilterType.DXeffect6) {
                    bitmap = BEf.dxEffect6(sourceBitmap);
                } else if (filterType == FilterType.DXeffect7) {
                    bitmap = BEf.dxEffect7(sourceBitmap);
                } else if (filterType == FilterType.DXeffect8) {
                    bitmap = BEf.dxEffect8(sourceBitmap);
                } else if (filterType == FilterType.DXeffect9) {
                    bitmap = BEf.dxEffect9(sourceBitmap);
                } else if (filterType == FilterType.DXeffect10) {
                    bitmap = BEf.dxEffect10(sourceBitmap);
                } else if (filterType == FilterType.DXeffect11) {
                    bitmap = BEf.dxEffect11(sourceBitmap);
                } else if (filterType == FilterType.DXeffect12) {
                    bitmap = BEf.dxEffect12(sourceBitmap);
                } else if (filterType == FilterType.DXeffect13) {
                    bitmap = BEf.dxEffect13(sourceBitmap);
                } else if (filterType == FilterType.DXeffect14) {
                    bitmap = BEf.dxEffect14(sourceBitmap);
                } else if (filterType == FilterType.DXeffect15) {
                    bitmap = BEf.dxEffect15(sourceBitmap);
                } else if (filterType == FilterType.DXeffect16) {
                    bitmap = BEf.dxEffect16(sourceBitmap);
                } else if (filterType == FilterType.DXeffect17) {
                    bitmap = BEf.dxEffect17(sourceBitmap);
                } else if (filterType == FilterType.DXeffect18) {
                    bitmap = BEf.dxEffect18(sourceBitmap);
                } else if (filterType == FilterType.DXeffect19) {
                    bitmap = BEf.dxEffect19(sourceBitmap);
                } else if (filterType == FilterType.DXeffect20) {
                    bitmap = BEf.dxEffect20(sourceBitmap);
                } else if (filterType == FilterType.DXeffect21) {
                    bitmap = BEf.dxEffect21(sourceBitmap);
                } else if (filterType == FilterType.DXeffect22) {
                    bitmap = BEf.dxEffect22(sourceBitmap);
                } else if (filterType == FilterType.DXeffect23) {
                    bitmap = BEf.dxEffect23(sourceBitmap);
                } else if (filterType == FilterType.DXeffect24) {
                    bitmap = BEf.dxEffect24(sourceBitmap);
                } else if (filterType == FilterType.DXeffect25) {
                    bitmap = BEf.dxEffect25(sourceBitmap);
                } else if (filterType == FilterType.DXeffect26) {
                    bitmap = BEf.dxEffect26(sourceBitmap);
                } else if (filterType == FilterType.DXeffect27) {
                    bitmap = BEf.dxEffect27(sourceBitmap);
                } else if (filterType == FilterType.DXeffect28) {
                    bitmap = BEf.dxEffect28(sourceBitmap);
                } else if (filterType == FilterType.DXeffect29) {
                    bitmap = BEf.dxEffect29(sourceBitmap);
                } else if (filterType == FilterType.DXeffect30) {
                    bitmap = BEf.dxEffect30(sourceBitmap);
                } else if (filterType == FilterType.DXeffect31) {
                    bitmap = BEf.dxEffect31(sourceBitmap);
                } else if (filterType == FilterType.DXeffect32) {
                    bitmap = BEf.dxEffect32(sourceBitmap);
                } else if (filterType == FilterType.DXeffect33) {
                    bitmap = BEf.dxEffect33(sourceBitmap);
                } else if (filterType == FilterType.DXeffect34) {
                    bitmap = BEf.dxEffect34(sourceBitmap);
                } else if (filterType == FilterType.DXeffect35) {
                    bitmap = BEf.dxEffect35(sourceBitmap);
                } else if (filterType == FilterType.DXeffect36) {
                    bitmap = BEf.dxEffect36(sourceBitmap);
                } else if (filterType == FilterType.DXeffect37) {
                    bitmap = BEf.dxEffect37(sourceBitmap);
                } else if (filterType == FilterType.DXeffect38) {
                    bitmap = BEf.dxEffect38(sourceBitmap);
                } else if (filterType == FilterType.DXeffect39) {
                    bitmap = BEf.dxEffect39(sourceBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }



}
