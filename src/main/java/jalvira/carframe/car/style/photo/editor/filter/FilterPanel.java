/*
 * Builds a horizontal row of square effect previews from a FilterType array. Each preview's effect
 * image is requested from a FilterImageLoader, and each tap is hooked to a FilterClickListener
 * that holds this panel. Calling loadFilters again replaces the whole row.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.a.FilterType;

import java.util.ArrayList;

/**
 * A horizontal strip with one preview per effect. Each preview's id is its index in the types
 * given, its tag the FilterType, and a tap reports that index to the listener.
 */
public class FilterPanel extends HorizontalScrollView {
    int selectedId;
    OnIndexSelectedListener listener;

    public FilterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The previews are built with this view's own (Activity) context, which the loader thread
     * posts results through; the thumbnail shows until each preview arrives.
     */
    public void loadFilters(Context context, FilterImageLoader loader, Bitmap thumbnail, String imageUrl,
            ArrayList<?> items, Point screenSize, FilterType[] types) {
        LinearLayout strip = new LinearLayout(getContext());
        // Each preview is a fifth of the screen width but never smaller than 100 px. A 1080-wide
        // screen gives 216; a 400-wide screen gives 100.
        int side = Math.max(100, screenSize.x / 5);
        for (int i = 0; i < types.length; i++) {
            ImageView preview = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
            params.setMargins(5, 5, 5, 5);
            preview.setLayoutParams(params);
            preview.setId(i);
            preview.setTag(types[i]);
            preview.setImageBitmap(thumbnail);
            // Each preview gets its own FilterClickListener instance, and all of them refer back
            // to this panel.
            preview.setOnClickListener(new FilterClickListener(this));
            strip.addView(preview);
            // The loader receives the caller's context argument, while the views themselves are
            // built with getContext(); the last argument is always null here.
            loader.display(types[i], imageUrl, context, preview, null);
        }
        // Old previews are removed only after the new strip is complete, so a second call replaces
        // the row instead of adding to it.
        removeAllViews();
        addView(strip);
    }
}
