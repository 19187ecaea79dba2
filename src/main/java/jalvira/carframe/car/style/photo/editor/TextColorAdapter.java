/*
 * Reuses BackgroundColorAdapter to build each cell, including the view id and colour. It then sets
 * a TextSwatchClickListener, built with this adapter, on the cell's first child.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The text colour grid: the same cells as BackgroundColorAdapter, a tap reporting the text colour.
 */
public class TextColorAdapter extends BackgroundColorAdapter {
	public TextColorAdapter(Context context, int columnCount, int[] colors, ShapeSelectListener listener) {
		super(context, columnCount, colors, listener);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The parent call has already set the id and colour; only the click listener changes
		// afterwards.
		View cell = super.getView(position, convertView, parent);
		((ViewGroup) cell).getChildAt(0).setOnClickListener(new TextSwatchClickListener(this));
		return cell;
	}
}
