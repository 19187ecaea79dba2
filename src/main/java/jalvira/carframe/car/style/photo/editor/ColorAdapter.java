package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The text colour grid: the same cells as TextOptionAdapter, a tap reporting the text colour.
 */
public class ColorAdapter extends TextOptionAdapter {
	public ColorAdapter(Context context, int columnCount, int[] colors, ShapeSelectListener listener) {
		super(context, columnCount, colors, listener);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = super.getView(position, convertView, parent);
		((ViewGroup) cell).getChildAt(0).setOnClickListener(new ColorClickListener(this));
		return cell;
	}
}
