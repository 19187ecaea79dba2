/*
 * Fills a LinearLayout with one square ImageView per entry of ShapeApplication.shapeDrawables,
 * showing the thumbnail at the same index and wired to a ThumbnailClickListener2. The id arrays
 * stay in static fields so that clicks can map a view id back to a shape.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

import java.util.ArrayList;

public class ShapeThumbnails2
{
	public static ArrayList thumbnails = new ArrayList();
	public static int[] shapeIds = null;
	public static int[] thumbIds = null;
	
	public static void populateThumbnails(Context context,  LinearLayout parentView, ShapeSelectListener listener, int selected) 
	{
		// getDimension gives pixels as a float; the cast truncates it, and the result is used as
		// both width and height.
		int dimen = (int) context.getResources().getDimension(R.dimen.txtsize);
		if(parentView!=null)
		{
			parentView.removeAllViewsInLayout();
		}
		
		shapeIds = ShapeApplication.shapeDrawables;
		// thumbIds is read with the same index as shapeIds, so it needs at least as many entries.
		thumbIds = FrameResources.thumbIds;		
		
		for(int i = 0; i < shapeIds.length; i++)
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( dimen, dimen);
		    params.setMargins(5, 5, 5, 5);
			
			ImageView imgview = new ImageView(context);
			imgview.setLayoutParams(params);
			imgview.setImageResource(thumbIds[i]);
			// the view id is the index into shapeIds, read back on click
			imgview.setId(i);
			ThumbnailClickListener2 thumbnailClickListener = new ThumbnailClickListener2(listener, imgview);
			imgview.setOnClickListener(thumbnailClickListener);
			parentView.addView(imgview);			
		}
	}
}
