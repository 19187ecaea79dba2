/*
 * A two-value mode argument for MainMethids.flipBitmap. Declaration order fixes the ordinals,
 * Ubhais 0 and Aaadis 1.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

/**
 * CarFlipClickListener passes Aaadis to MainMethids.flipBitmap.
 */
public enum CarFlipMode
{
	Ubhais, Aaadis;
	
}
