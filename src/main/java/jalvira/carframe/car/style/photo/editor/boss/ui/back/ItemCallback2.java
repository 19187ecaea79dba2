/*
 * Callback that receives a selected item, a touch snapshot and an integer mode.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

 public interface ItemCallback2
	    {
	           public void onItemSelected(Object item, TouchSnapshot touch, int mode);
	}
