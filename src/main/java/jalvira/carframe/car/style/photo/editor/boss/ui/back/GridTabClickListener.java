/*
 * Switches the text dialog to its background-color tab. It marks that tab's button as pressed and
 * hides the keyboard. It shows the background color grid and its layout while hiding the other
 * option grids and the shadow container. It then fills the grid with a fresh adapter over the
 * shared color list.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;

class GridTabClickListener implements View.OnClickListener {
    final FourOfMainMethids activity;

    GridTabClickListener(FourOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // backColorButton is the only button given the pressed color; the other six go back to the
        // unselected drawable.
        this.activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
        FourOfMainMethids.hideKeyboard(this.activity, this.activity.textPreview);
        // Of the four grids only bgColorGrid stays visible. bgColorLayout is shown and
        // bgColorContainer hidden, the reverse of the shadow tab.
        this.activity.textOptionGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.bgColorGrid.setVisibility(View.VISIBLE);
        this.activity.colorIdGrid.setVisibility(View.GONE);
        this.activity.bgColorLayout.setVisibility(View.VISIBLE);
        this.activity.bgColorContainer.setVisibility(View.GONE);
        // A new adapter over StickerData.colors is built on every click. It uses the same row
        // layout as the color list.
        this.activity.backgroundColorAdapter = new BackgroundColorAdapter(this.activity, R.layout.fwetrish1, StickerData.colors, this.activity);
        // The adapter is kept on the activity before it is set, so the activity's field always
        // matches what the grid shows.
        this.activity.bgColorGrid.setAdapter(this.activity.backgroundColorAdapter);
    }
}
