package jalvira.carframe.car.style.photo.editor.boss.ui.back;

/**
 * SaveClickListener passes Aaadis to MainMethids.flipBitmap.
 */
public enum ViewMode
{
	Ubhais, Aaadis;
	
}
