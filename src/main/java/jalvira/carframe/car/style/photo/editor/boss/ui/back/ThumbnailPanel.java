/*
 * Fills a LinearLayout with one square ImageView per shape. Each is sized from R.dimen.txtsize
 * with 5 px margins, shows its thumbnail and reports its shape when tapped. The shape and
 * thumbnail arrays are cached in static fields, which the click listener reads later.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

import java.util.ArrayList;

public class ThumbnailPanel {
    public static ArrayList items = new ArrayList();
    public static int[] shapeIds = null;
    public static int[] thumbnailResIds = null;

    public static void populate(Context context, LinearLayout panel, ShapeSelectListener listener, int height) {
        int desiredWidth = (int) context.getResources().getDimension(R.dimen.txtsize);
        if (panel != null) {
            // Clears earlier thumbnails so that calling this again does not add duplicates.
            panel.removeAllViewsInLayout();
        }
        shapeIds = CarFrameApplication2.shapeResIds;
        thumbnailResIds = FrameResources.thumbnailIds;
        // thumbnailResIds needs at least as many entries as shapeIds, because both are read with
        // the same index.
        for (int i = 0; i < shapeIds.length; i++) {
            LinearLayout.LayoutParams shapeParam = new LinearLayout.LayoutParams(desiredWidth, desiredWidth);
            shapeParam.setMargins(5, 5, 5, 5);
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(shapeParam);
            iv.setImageResource(thumbnailResIds[i]);
            // The id equals the index i, which ThumbnailClickListener turns back into shapeIds[i].
            iv.setId(i);
            iv.setOnClickListener(new ThumbnailClickListener(listener, iv));
            panel.addView(iv);
        }
    }
}
