package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import com.google.android.gms.ads.AdListener;

//--------------< AdCloseListener3 class >--------------

 class AdCloseListener3 extends AdListener
{
	final SecondOfMainMethids owner;
	
	AdCloseListener3(SecondOfMainMethids owner)
	{
		this.owner = owner;
	}
	
    /**
     * Each time an ad is closed, this calls owner.loadInterstitialAd.
     */
    public void onAdClosed ()
    {
    	owner.loadInterstitialAd();
    }

}
