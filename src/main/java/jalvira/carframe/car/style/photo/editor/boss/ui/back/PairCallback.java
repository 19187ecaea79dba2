/*
 * Callback that receives a selection as two integers, an id and a position.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

 public interface PairCallback
	    {
	           public void onPairSelected(int id, int pos);
	}
