/*
 * Grid item handler that opens FourOfMainMethids with PHOTO_TYPE 20 and, under COLLAGE, the shape
 * drawable at the clicked position.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageItemClickListener implements AdapterView.OnItemClickListener {
    final FourOfShpegrids activity;

    CollageItemClickListener(FourOfShpegrids activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        int[] arrayOfInt = PhotoApplication.shapeDrawables;
        Intent localIntent = new Intent();
        localIntent.putExtra("PHOTO_TYPE", 20);
        // The position indexes PhotoApplication.shapeDrawables directly, so the grid must list
        // shapes in the same order; position 3 sends shapeDrawables[3].
        localIntent.putExtra("COLLAGE", arrayOfInt[paramInt]);
        localIntent.setClass(this.activity, FourOfMainMethids.class);
        this.activity.startActivity(localIntent);
    }
}
