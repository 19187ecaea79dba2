/*
 * Calls owner.loadInterstitial() each time the listened ad closes; the ThreeOfMainMethids
 * reference is fixed at construction.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import com.google.android.gms.ads.AdListener;

class AdCloseListener4 extends AdListener
{ 
	final ThreeOfMainMethids owner;

	AdCloseListener4(ThreeOfMainMethids owner) 
	{
		this.owner = owner;
	} 
    
    @Override

    public void onAdClosed()
    {
    	owner.loadInterstitial();

    } 

}
