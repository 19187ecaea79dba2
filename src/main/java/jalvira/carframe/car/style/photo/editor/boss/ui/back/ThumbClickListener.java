/*
 * Passes a thumbnail tap to the shape listener with the frame id at
 * ThumbnailBuilder.itemIds[thumb.getId()], so each thumbnail's view id has to be its index in that
 * array, as ThumbnailBuilder sets it.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;
import android.widget.ImageView;

import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

//-----------------< ThumbClickListener class >----------------
 
 class ThumbClickListener implements View.OnClickListener
{
	private final ShapeSelectListener owner;
	private final ImageView thumb;
	
	ThumbClickListener(ShapeSelectListener owner, ImageView thumb)
	{
		this.owner = owner;
		this.thumb = thumb;
	}
	
    public void onClick(View view) 
    {
    	owner.onShapeSelected(ThumbnailBuilder.itemIds[thumb.getId()]);
    }
        
}
