/*
 * Handles taps on a grid by opening SecondOfMainMethids from the SecondOfShpegrids activity,
 * passing PHOTO_TYPE 20 and, as COLLAGE, the ShapeData.SHAPE_RES_IDS entry at the tapped position.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageGridClickListener implements AdapterView.OnItemClickListener {
    final SecondOfShpegrids grid;

    CollageGridClickListener(SecondOfShpegrids grid) {
        this.grid = grid;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent1 = new Intent();
        // The tapped position indexes this array directly, so the grid's items must follow the
        // array's order.
        int ai[] = ShapeData.SHAPE_RES_IDS;
        intent1.putExtra("PHOTO_TYPE", 20);
        intent1.putExtra("COLLAGE", ai[i]);
        intent1.setClass(grid, SecondOfMainMethids.class);
        grid.startActivity(intent1);
    }
}
