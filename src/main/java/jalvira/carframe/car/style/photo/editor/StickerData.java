/*
 * Static arrays of drawable ids and ARGB ints. stickerIds starts as the very same array object as
 * firstStickers, so writing into one changes the other until stickerIds is reassigned.
 */
package jalvira.carframe.car.style.photo.editor;

/**
 * The sticker sets behind the sticker dialog's five tabs, and the colour palette of the text
 * dialog's grids. The palette's first entry means "none" (or, for the text colour, "pick"), its
 * second "pick a colour"; the rest are swatches.
 */
public class StickerData {
	public static int[] firstStickers = { R.drawable.sticker01, R.drawable.sticker02, R.drawable.sticker03 };
	public static int[] secondStickers = { R.drawable.sticker04, R.drawable.sticker05, R.drawable.sticker06 };
	public static int[] thirdStickers = { R.drawable.sticker07, R.drawable.sticker08, R.drawable.sticker09 };
	public static int[] fourthStickers = { R.drawable.sticker10, R.drawable.sticker11, R.drawable.sticker12 };
	public static int[] fifthStickers = { R.drawable.sticker13, R.drawable.sticker14, R.drawable.sticker15 };
	public static int[] stickerIds = firstStickers;
	/**
	 * Every entry has a full alpha byte; given to a colour adapter, each value becomes a cell's
	 * view id and, from index 2, its background colour.
	 */
	public static int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00,
			0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFF6D4C41, 0xFF757575 };
}
