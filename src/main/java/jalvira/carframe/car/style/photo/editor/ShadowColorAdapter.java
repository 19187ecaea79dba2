/*
 * Builds every colour grid cell from the same layout as BackgroundColorAdapter, never recycling
 * convertView. Each cell's image gets a ShadowSwatchClickListener, which reports the value stored
 * as the image's view id. Because this is a copy and not a subclass, a change made to either
 * adapter has to be repeated in the other.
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
 * Same grid as BackgroundColorAdapter, with the same layout and icons for positions 0 and 1. Clicks are
 * reported through onShadowColorChanged instead.
 */
public class ShadowColorAdapter extends BaseAdapter {

	/**
	 * items is the caller's array itself, not a copy; its length sets the cell count.
	 */
	private int columnCount, items[];
	public static String optionTag = "a";
	/**
	 * Package-visible so that ShadowSwatchClickListener can reach it through the adapter when a
	 * tap arrives.
	 */
	ShapeSelectListener listener;
	Context context;

	public ShadowColorAdapter(Context context, int columnCount, int[] pids,
			ShapeSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.columnCount = columnCount;
		items = pids;

	}

	@Override
	public int getCount() {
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

		LayoutInflater inflater = LayoutInflater.from(context);
		// parent with false gives the cell the grid's layout params without attaching it; the lint
		// suppression covers the absent view recycling.
		View grid = inflater.inflate(R.layout.fwetrish1, parent, false);
		ImageView imgview = (ImageView) grid.findViewById(R.id.imageid);
		// The view id carries items[position]. From position 2 onward the same value is the swatch
		// colour, so a click reports that colour.
		imgview.setId(items[position]);
		// the first two entries are icons, the rest are colour swatches
		if (position == 0) {
			imgview.setImageResource(R.drawable.icontxtfont);
		} else if (position == 1) {
			imgview.setImageResource(R.drawable.txtpltfont);
		} else {
			// The entry is read as ARGB and fills the image's background, since no image resource
			// is set for swatch cells.
			imgview.setBackgroundColor(items[position]);

		}

		imgview.setOnClickListener(new ShadowSwatchClickListener(this, imgview));
		return grid;

	}
}
