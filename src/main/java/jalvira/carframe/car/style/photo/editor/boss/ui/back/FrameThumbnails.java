/*
 * Fills a linear layout with square frame thumbnails and wires each one to report its frame id to
 * a ShapeSelectListener through FrameClickListener2.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

import java.util.ArrayList;

/**
 * Builds one square thumbnail per entry of CarFrameApplication.carFrameIds. The loop count is
 * that array's length.
 */
public class FrameThumbnails
{
  public static ArrayList shapes = new ArrayList();

  /**
   * Replaced on each populate call. FrameClickListener2 reads it statically, using the view id as
   * the index, so populate must run before any thumbnail is clicked.
   */
  public static int[] frameIds = null;
  public static int[] frameResIds = null;

  public static void populate(final Context context, final LinearLayout parent, final ShapeSelectListener layoutClickListener, final int maxFrameNo)
  {
    // The thumbnail side length in pixels comes from the txtsize dimension.
    final int resolution = (int) context.getResources().getDimension(R.dimen.txtsize);
    if (parent != null)
      parent.removeAllViewsInLayout();

    frameIds = CarFrameApplication.carFrameIds;
    // Thumbnail images pair with frameIds by index, so this array needs at least as many entries
    // as frameIds.
    frameResIds = FrameResources.FRAME_THUMB_RES_IDS;

    for (int i = 0; i < frameIds.length; i++)
    {
      final LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(resolution, resolution);
      layparams.setMargins(5, 5, 5, 5);
      final ImageView imageView = new ImageView(context);
      imageView.setLayoutParams(layparams);
      imageView.setImageResource(frameResIds[i]);
      // The view id is set to the loop index, which FrameClickListener2 turns back into
      // frameIds[i].
      imageView.setId(i);
      imageView.setOnClickListener(new FrameClickListener2(layoutClickListener, imageView));
      parent.addView(imageView);
    }
  }
}
