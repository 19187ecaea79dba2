/*
 * Inflates a TextView for each position from fwetrise1 and sets its typeface from the asset path
 * at that position. It then attaches a FontClickListener carrying the same path, so a tap reports
 * the font shown.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font grid: a sample in each of the asset fonts; a tap hands that font's path to the editor.
 */
public class TextFontAdapter extends BaseAdapter {
	private final Context context;
	private final String[] fontPaths;
	private final ShapeSelectListener listener;

	public TextFontAdapter(Context context, int layoutId, String[] fontPaths, ShapeSelectListener listener) {
		this.context = context;
		this.fontPaths = fontPaths;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return fontPaths.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the asset path string, while getItemId returns the position.
		return fontPaths[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast needs fwetrise1's root to be a TextView; convertView is ignored, so every call
		// builds a new view.
		TextView sample = (TextView) LayoutInflater.from(context).inflate(R.layout.fwetrise1, parent, false);
		final String path = fontPaths[position];
		// createFromAsset loads the font each time a cell is built, and throws RuntimeException
		// for a path missing from the assets.
		sample.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
		sample.setOnClickListener(new FontClickListener(listener, path));
		return sample;
	}
}
