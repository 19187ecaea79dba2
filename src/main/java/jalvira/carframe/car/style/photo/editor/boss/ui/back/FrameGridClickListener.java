package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameGridClickListener implements AdapterView.OnItemClickListener
{
  final Shpegrids grid;

  FrameGridClickListener(final Shpegrids grid)
  {
    this.grid = grid;
  }

  @Override
  public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
  {
    // The grid position indexes CarFrameApplication.carFrameIds, so grid items must follow that
    // array's order. The target is MainMethids with PHOTO_TYPE 20.
    final int[] ids = CarFrameApplication.carFrameIds;
    final Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 20);
    intent.putExtra("COLLAGE", ids[position]);
    intent.setClass(grid, MainMethids.class);
    grid.startActivity(intent);
  }
}
