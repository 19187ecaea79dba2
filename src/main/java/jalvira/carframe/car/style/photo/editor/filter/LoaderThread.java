package jalvira.carframe.car.style.photo.editor.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import jalvira.carframe.car.style.photo.editor.a.FilterType;

import java.lang.ref.WeakReference;

/**
 * Single worker that runs until it is interrupted or runs out of memory. Once it ends, it is never
 * restarted.
 */
class LoaderThread extends Thread {
    final FilterImageLoader owner;

    LoaderThread(FilterImageLoader filterImageLoader) {
        this.owner = filterImageLoader;
    }

    public void run() {
        while (true) {
            try {
                // Checked and waited on under the stack's monitor, so a push between the check
                // and the wait still wakes this thread.
                synchronized (owner.queue.stack) {
                    if (owner.queue.stack.size() == 0)
                        owner.queue.stack.wait();
                }
                // Checked again after waking, under the same monitor as the pop, because
                // removeViewRequests may have emptied the stack in the meantime.
                LoadRequest loadRequest = null;
                synchronized (owner.queue.stack) {
                    if (owner.queue.stack.size() != 0)
                        loadRequest = owner.queue.stack.pop();
                }
                if (loadRequest != null) {
                    Bitmap result = owner.applyFilter(loadRequest.filter, loadRequest.key);
                    // A null result is cached as well, so display treats the type as seen before
                    // and hides progress on the next try.
                    owner.bitmapCache.put(loadRequest.filter, new WeakReference<>(result));
                    // Views must carry a FilterType tag. A view rebound to another filter while
                    // this one was computing does not receive the stale result.
                    FilterType tag = (FilterType) loadRequest.imageView.getTag();
                    if (tag.equals(loadRequest.filter)) {
                        BitmapDisplayTask bitmapDisplayTask = new BitmapDisplayTask(owner, result, loadRequest.imageView, loadRequest.placeholder);
                        ((Activity) loadRequest.imageView.getContext()).runOnUiThread(bitmapDisplayTask);
                    }
                }

                if (Thread.interrupted())
                    break;


            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                break;
            } catch (InterruptedException e) {
                break;
            }
        }
    }
}
