/*
 * Inflates a fresh cell for each position, shows that position's drawable id and attaches a
 * StickerClickListener carrying the id. setItems swaps in another array and asks the grid to
 * redraw.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker grid: one cell per drawable; a tap hands that drawable to the editor.
 */
public class StickerAdapter extends BaseAdapter {
	private final Context context;
	private final ShapeSelectListener listener;
	private int[] items;

	public StickerAdapter(Context context, int layoutId, int[] items, ShapeSelectListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	/**
	 * notifyDataSetChanged makes the grid call getCount and getView again, so the new set shows at
	 * once instead of the old cells.
	 */
	public void setItems(int[] items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable id boxed as an Integer, while getItemId returns the position.
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = LayoutInflater.from(context).inflate(R.layout.fwetrish1, parent, false);
		ImageView image = (ImageView) cell.findViewById(R.id.imageid);
		// Each listener captures the id at build time, so it keeps its drawable even after
		// setItems replaces the array.
		final int resId = items[position];
		image.setImageResource(resId);
		image.setOnClickListener(new StickerClickListener(listener, resId));
		return cell;
	}
}
