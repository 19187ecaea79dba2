/*
 * Builds every grid cell fresh from a layout and wires its image to a
 * BackgroundSwatchClickListener, which reads the value back from the view id when tapped.
 * Positions 0 and 1 show fixed icons, and later positions paint their entry as a background. The
 * adapter is a standalone copy of ShadowColorAdapter rather than sharing code with it, so an edit
 * to one does not reach the other.
 */
package jalvira.carframe.car.style.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter for the text background colours. Each cell's view id is set to its entry in items,
 * and a click reports that id through onBackgroundColorChanged.
 */
public class BackgroundColorAdapter extends BaseAdapter {

	/**
	 * items is the caller's array itself, not a copy, and its length sets the number of cells.
	 */
	private int columnCount, items[];
	public static String optionTag = "r";
	/**
	 * Package-visible so that BackgroundSwatchClickListener can reach it through the adapter at
	 * click time.
	 */
	ShapeSelectListener listener;
	Context context;

	public BackgroundColorAdapter(Context context, int columnCount, int[] pids,
			ShapeSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.columnCount = columnCount;
		items = pids;

	}

	@Override
	public int getCount() {
		// A null array given to the constructor makes this throw NullPointerException.
		return items.length;
	}

	/**
	 * getItem and getItemId return nothing useful; values reach the caller only through the click
	 * listener.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is ignored and a new cell is inflated on every call, which is why the
		// ViewHolder lint check is suppressed. Passing parent with false gives the cell the grid's
		// layout params without attaching it.
		LayoutInflater inflater = LayoutInflater.from(context);
		View grid = inflater.inflate(R.layout.fwetrish1, parent, false);
		ImageView imgview = (ImageView) grid.findViewById(R.id.imageid);
		// items[position] is both the view id and, from position 2 onward, the swatch colour. A
		// swatch click therefore reports its colour value.
		imgview.setId(items[position]);
		// the first two entries are icons, the rest are colour swatches
		if (position == 0) {
			imgview.setImageResource(R.drawable.icontxtfont);
		} else if (position == 1) {
			imgview.setImageResource(R.drawable.txtpltfont);
		} else {
			// setBackgroundColor reads the int as ARGB, so an entry whose alpha byte is zero would
			// paint nothing visible.
			imgview.setBackgroundColor(items[position]);

		}

		// The listener keeps the adapter rather than the listener object, so it always reports to
		// whatever the adapter's listener field holds when the tap happens.
		imgview.setOnClickListener(new BackgroundSwatchClickListener(this, imgview));
		return grid;

	}
}
