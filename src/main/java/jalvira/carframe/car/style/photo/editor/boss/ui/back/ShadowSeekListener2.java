/*
 * Drives the preview text's shadow from a seek bar: each progress change draws a shadow of radius
 * 0.01, offset 3 left and 3 down, in owner.shadowColor's RGB with the progress as alpha.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

//----------< ShadowSeekListener2 class >----------

 class ShadowSeekListener2 implements SeekBar.OnSeekBarChangeListener
{
	final SecondOfMainMethids owner;
	
	ShadowSeekListener2(SecondOfMainMethids owner)
	{
		this.owner = owner;
	}
	
	public void onStopTrackingTouch(SeekBar arg0) 
	{

	}
	public void onStartTrackingTouch(SeekBar arg0) 
	{

	}
	public void onProgressChanged (SeekBar arg0, int progress, boolean fromUser)
	{
		// The progress is used directly as alpha, so 128, for example, gives a shadow about half
		// opaque on the 0 to 255 scale.
		owner.previewText.setShadowLayer(0.01f, -3.0f, 3.0f,
				                 Color.argb(progress, 
				                		    Color.red(owner.shadowColor), 
				                		    Color.green(owner.shadowColor), 
				                		    Color.blue(owner.shadowColor)));
	}
}
