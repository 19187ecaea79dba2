/*
 * Handles a click on one frame thumbnail. It reads the thumbnail's view id, which FrameThumbnails
 * set to its index, and passes FrameThumbnails.frameIds at that index to the ShapeSelectListener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

class FrameClickListener2 implements View.OnClickListener
{
  private final ShapeSelectListener listener;
  private final ImageView imageView;

  FrameClickListener2(final ShapeSelectListener listener, final ImageView imageView)
  {
    this.listener = listener;
    this.imageView = imageView;
  }

  @Override
  public void onClick(View view)
  {
    listener.onShapeSelected(FrameThumbnails.frameIds[imageView.getId()]);
  }
}
