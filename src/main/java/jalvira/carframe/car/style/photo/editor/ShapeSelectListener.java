/*
 * Callbacks that the adapters and their click listeners call with a tapped cell's drawable id,
 * font path or palette value, once per tap.
 */
package jalvira.carframe.car.style.photo.editor;

/**
 * What an editor hears from its strips and grids: a frame, a sticker, a font, and the text,
 * background and shadow colours chosen.
 */
public interface ShapeSelectListener {
	void onShapeSelected(int drawableId);

	void onStickerSelected(int drawableId);

	void onFontSelected(Object fontAssetPath);

	void onTextColorChanged(int color);

	void onBackgroundColorChanged(int color);

	void onShadowColorChanged(int color);
}
