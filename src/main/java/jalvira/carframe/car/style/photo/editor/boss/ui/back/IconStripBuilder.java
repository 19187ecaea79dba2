/*
 * Fills a LinearLayout with one square icon for each entry in PhotoApplication.shapeDrawables,
 * taking the images from FrameResources.iconIds. Each icon's view id is its index, and
 * IconClickListener uses that id to look up the shape in the static collageIds array and hand it
 * to the callback.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

import java.util.ArrayList;

public class IconStripBuilder {
    public static int[] iconResIds = null;
    public static ArrayList items = new ArrayList();
    public static int[] collageIds = null;

    public static void populate(Context context, LinearLayout layout, ShapeSelectListener callback, int shapeIndex) {
        // The width and height of every icon both come from the txtsize dimension, in pixels.
        int iconSize = (int) context.getResources().getDimension(R.dimen.txtsize);
        if (layout != null)
            layout.removeAllViewsInLayout();

        collageIds = PhotoApplication.shapeDrawables;
        iconResIds = FrameResources.iconIds;
        // iconResIds must have at least as many entries as collageIds, because both are read at
        // the same index i.
        for (int i = 0; i < collageIds.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
            params.setMargins(5, 5, 5, 5);
            ImageView icon = new ImageView(context);
            icon.setLayoutParams(params);
            icon.setImageResource(iconResIds[i]);
            icon.setId(i);
            icon.setOnClickListener(new IconClickListener(callback, icon));
            layout.addView(icon);
        }
    }
}
