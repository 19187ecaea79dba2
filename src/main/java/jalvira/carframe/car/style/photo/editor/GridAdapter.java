/*
 * Shows each drawable id in the ArrayAdapter's list as the image of a row inflated from fiotsasr1.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * A frame list: one row showing each frame's drawable.
 */
public class GridAdapter extends ArrayAdapter<Integer> {
	public GridAdapter(Context context, int layoutId, ArrayList<Integer> drawableIds) {
		// layoutId only reaches ArrayAdapter; getView inflates fiotsasr1 itself, so that layout
		// decides how each row looks.
		super(context, layoutId, drawableIds);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are, so the cast needs fiotsasr1's root view to be an
		// ImageView.
		ImageView row = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.fiotsasr1, parent, false));
		row.setImageResource(getItem(position));
		return row;
	}
}
