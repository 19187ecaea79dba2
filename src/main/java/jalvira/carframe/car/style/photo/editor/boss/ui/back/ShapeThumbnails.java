/*
 * Fills a linear layout with square shape thumbnails, one per ShapeData.SHAPE_RES_IDS entry. Each
 * thumbnail is wired through ShapeClickListener to pass its shape id to a ShapeSelectListener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

import java.util.ArrayList;

public class ShapeThumbnails {
    public static ArrayList shapes;
    /**
     * Static and replaced on each populate call. ShapeClickListener indexes it by view id, so
     * populate must run before any thumbnail click.
     */
    public static int[] shapeIds = null;
    public static int[] shapeResIds = null;

    public static void populate(Context act, android.widget.LinearLayout insideView, ShapeSelectListener layoutClickListener, int maskvisibility) {
        LinearLayout.LayoutParams layoutParams;
        int nidx;
        // The side length in pixels comes from the txtsize dimension, the same one FrameThumbnails
        // uses.
        int nsize = (int) act.getResources().getDimension(R.dimen.txtsize);
        if (insideView != null) {
            insideView.removeAllViewsInLayout();
        }
        shapeIds = ShapeData.SHAPE_RES_IDS;
        // Thumbnail images pair with shapeIds by index, so this array needs at least
        // shapeIds.length entries.
        shapeResIds = FrameResources.SHAPE_THUMB_RES_IDS;
        for (nidx = 0; nidx < ShapeThumbnails.shapeIds.length; nidx++) {
            layoutParams = new LinearLayout.LayoutParams(nsize, nsize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(act);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(shapeResIds[nidx]);
            // The loop index becomes the view id, which ShapeClickListener turns back into
            // shapeIds[nidx].
            imageView.setId(nidx);
            imageView.setOnClickListener(new ShapeClickListener(layoutClickListener, imageView));
            insideView.addView(imageView);

        }
    }

    static {
        // Starts empty, and populate never adds to it.
        ShapeThumbnails.shapes = new ArrayList();
    }
}
