/*
 * Opens the main editing screen for a tapped shape, passing PHOTO_TYPE 20 and the shape's drawable
 * id as COLLAGE.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ShapeItemClickListener implements AdapterView.OnItemClickListener {
    final FiveOfShpegrids shapeGrid;

    ShapeItemClickListener(FiveOfShpegrids shapeGrid) {
        this.shapeGrid = shapeGrid;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes shapeResIds directly, so the grid must list shapes in the same
        // order as that array.
        int[] Shapes = CarFrameApplication2.shapeResIds;
        Intent main = new Intent();
        main.putExtra("PHOTO_TYPE", 20);
        main.putExtra("COLLAGE", Shapes[position]);
        main.setClass(this.shapeGrid, FiveOfMainMethids.class);
        this.shapeGrid.startActivity(main);
    }
}
