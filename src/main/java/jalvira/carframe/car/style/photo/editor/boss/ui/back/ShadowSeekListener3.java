package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Updates the text shadow live while the seek bar moves.
 */
class ShadowSeekListener3 implements SeekBar.OnSeekBarChangeListener 
{ 
	final ThreeOfMainMethids owner;

	ShadowSeekListener3(ThreeOfMainMethids owner) 
	{
		this.owner = owner;
	} 
	
	@Override 
    
	public void onStopTrackingTouch(SeekBar seekBar){}

	@Override 
    
	public void onStartTrackingTouch(SeekBar seekBar){}

	/**
	 * Color.argb expects alpha in 0..255, so the seek bar's range sets the opacity range. Blur
	 * 0.01 and offset (-3, 3) stay fixed, and only the alpha of textShadowColor's RGB changes.
	 */
	@Override 
    
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
	{
		// progress is used as the alpha of the shadow colour
    	owner.textPreview.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(owner.textShadowColor), Color.green(owner.textShadowColor),Color.blue(owner.textShadowColor)));
	}
}
