/*
 * Opens OneOfMainMethids for the tapped grid cell with PHOTO_TYPE 20 and the frame id at that
 * position in EditorApplication.collageFrameIds, so grid positions have to line up with that
 * array.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

//--------------< GridItemClickListener class >--------------

 class GridItemClickListener implements AdapterView.OnItemClickListener
{
	final OneOfShpegrids owner;
	
	GridItemClickListener(OneOfShpegrids owner)
	{
		this.owner = owner;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		int[] frameIds = EditorApplication.collageFrameIds;
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 20);
		intent.putExtra("COLLAGE", frameIds[position]);
		intent.setClass(owner, OneOfMainMethids.class);
		owner.startActivity(intent);
	}
}
