/*
 * Holds one pending render job, pushed by FilterImageLoader.enqueue and popped by LoaderThread.
 * That thread renders filter, caches it and displays it only if imageView's tag still equals
 * filter.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.a.FilterType;

class LoadRequest
{
    public FilterType filter;
    public ImageView imageView;
    public String key;
    public View placeholder;
    final FilterImageLoader owner;

    public LoadRequest(FilterImageLoader filterImageLoader, FilterType filter, String key, ImageView imageView, View placeholder)
    {
        owner = filterImageLoader;
        this.filter = filter;
        this.imageView = imageView;
        this.key = key;
        this.placeholder = placeholder;
    }
}
