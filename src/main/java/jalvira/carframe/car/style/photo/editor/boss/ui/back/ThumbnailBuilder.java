/*
 * Fills a layout with one square thumbnail per collage frame, each with a ThumbClickListener. The
 * static itemIds and itemImages are shared with those listeners and read at click time, so a later
 * populate call changes what older thumbnails select. With a null layout the views are still built
 * and the arrays still set.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class ThumbnailBuilder 
{
	public static int[] 	itemIds = null;
	public static int[] 	itemImages = null;
	public static ArrayList thumbnails = new ArrayList();
	
    public static void populate(Context 		context, 
    		               	    LinearLayout 	mainLayout,
    		                    ShapeSelectListener shapeListener,
	    		                int 		   	shapeType)
    {
    	int size = (int)context.getResources().getDimension(R.dimen.txtsize);
    	
    	if (mainLayout != null)
    		mainLayout.removeAllViewsInLayout();    	
    	itemIds = EditorApplication.collageFrameIds; 
    	itemImages = FrameResources.frameImages;
    	
        for(int i=0 ; i<itemIds.length ; i++)
        {
        	LinearLayout.LayoutParams lPars = new LinearLayout.LayoutParams(size, size);
            lPars.setMargins(5, 5, 5, 5);
            ImageView thumbView = new ImageView(context);
            thumbView.setLayoutParams(lPars);
            thumbView.setImageResource(itemImages[i]);
            // The loop index becomes the view id that ThumbClickListener looks up in itemIds, so
            // ids run from 0 upward, and itemImages needs at least itemIds.length entries.
            thumbView.setId(i);
            thumbView.setOnClickListener( new ThumbClickListener(shapeListener, thumbView) );
            if (mainLayout != null)
                mainLayout.addView(thumbView);
        }
    }
    
}
