/*
 * Keeps pending LoadRequests on a Stack, so LoaderThread takes the newest first; the stack's
 * monitor also carries the wait and notify.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestQueue {
    Stack<LoadRequest> stack;
    final FilterImageLoader owner;

    RequestQueue(FilterImageLoader filterImageLoader) {
        this.owner = filterImageLoader;
        stack = new Stack<>();
    }

    public void removeViewRequests(ImageView view) {
        int i = 0;
        // The index advances only on a non-match, since remove shifts later entries down. An
        // exception ends the scan early.
        while (i < stack.size()) {
            try {
                LoadRequest request = stack.get(i);
                if (request.imageView == view)
                    stack.remove(i);
                else
                    i++;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
