/*
 * Opens ThreeOfMainMethids with the shape drawable picked in the ThreeOfShpegrids grid, and sends
 * PHOTO_TYPE 20 with it.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ShapeItemClickListener2 implements AdapterView.OnItemClickListener {
    final ThreeOfShpegrids owner;

    ShapeItemClickListener2(ThreeOfShpegrids owner) {
        this.owner = owner;
    }

    /**
     * position indexes ShapeApplication.shapeDrawables directly, so the grid must list the same
     * items in the same order. The chosen drawable goes out as COLLAGE.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] itemSelected = ShapeApplication.shapeDrawables;
        // A fresh intent is built on each click, so no extras carry over from an earlier choice.
        Intent in = new Intent();
        in.putExtra("PHOTO_TYPE", 20);
        // A position outside shapeDrawables throws ArrayIndexOutOfBoundsException before any
        // activity starts.
        in.putExtra("COLLAGE", itemSelected[position]);
        in.setClass(this.owner, ThreeOfMainMethids.class);
        this.owner.startActivity(in);
    }
}
