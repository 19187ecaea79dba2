/*
 * Handles GestureHandler's gestures: a long press does nothing, and a double tap loads the item at
 * owner.touchPoint, stores it as selectedItem, saves it back at that point and consumes the event.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.GestureDetector;
import android.view.MotionEvent;

 class GestureHandler2 extends GestureDetector.SimpleOnGestureListener
{
	final GestureHandler owner;
	
	GestureHandler2(GestureHandler owner)
	{
		this.owner = owner;
	}
	
	public void onLongPress(MotionEvent e) 
	{
		
	}
	
	public boolean onDoubleTap(MotionEvent e)
	{
		owner.selectedItem = owner.editor.load(owner.touchPoint);
		owner.editor.save(owner.selectedItem, owner.touchPoint);
		
		return true;
	}
	
}
