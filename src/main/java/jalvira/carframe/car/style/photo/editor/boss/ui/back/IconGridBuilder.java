/*
 * Fills a layout with one square icon per shape. Each call sets the static types and drawables
 * arrays from shared tables, and each ImageView gets its index as its id so that
 * IconClickListener2 can read the shape back from types. The arrays are static, so every icon
 * listener resolves against the most recent call.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.widget.LinearLayout;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.ShapeSelectListener;

import java.util.ArrayList;

public class IconGridBuilder {

	public static ArrayList items = new ArrayList();
	public static int types[] = null;
	public static int drawables[] = null;

	public static void populateIcons(Context context, LinearLayout linearlayout, ShapeSelectListener shapelistener, int i) {
		// Icon side length, in pixels, comes from the txtsize dimension.
		int size = (int) context.getResources()
				.getDimension(R.dimen.txtsize);
		// Removes any earlier icons so that repeated calls don't stack them.
		if (linearlayout != null)
			linearlayout.removeAllViewsInLayout();
		types = EditorApplication2.shapeDrawables;
		// drawables must be at least as long as types, because the loop indexes both with k.
		drawables = FrameResources.sixShapeFrames;
		for (int k = 0; k < types.length; k++) {
			android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(
					size, size);
			layoutparams.setMargins(5, 5, 5, 5);
			android.widget.ImageView imageview = new android.widget.ImageView(
					context);
			imageview.setLayoutParams(layoutparams);
			imageview.setImageResource(drawables[k]);
			imageview.setId(k);
			imageview.setOnClickListener(new IconClickListener2(shapelistener,
					imageview));
			linearlayout.addView(imageview);
		}

	}
}
