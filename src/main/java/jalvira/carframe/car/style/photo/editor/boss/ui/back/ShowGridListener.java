/*
 * Switches the owner's text tool panel to the text color grid. It marks textColorButton as the
 * active one of the seven toolbar buttons and hides the keyboard for textPreview. Then it leaves
 * colorGrid as the only visible panel among the text grid, color grids and background color views.
 * Last, it gives colorGrid a new TextColorAdapter over StickerData.colors. ShowListViewListener
 * follows the same steps for the font list.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class ShowGridListener implements View.OnClickListener {
    ShowGridListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only textColorButton gets the pressed color. The other six buttons are reset.
        this.owner.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        ThreeOfMainMethids.hideKeyboard(this.owner, this.owner.textPreview);
        // colorGrid is the only one of these six views left VISIBLE. GONE, unlike INVISIBLE, also
        // frees the layout space of the others.
        this.owner.textGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.VISIBLE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backColorOutline.setVisibility(View.GONE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        // A new adapter over StickerData.colors is built on every click.
        this.owner.textColorAdapter = new TextColorAdapter(this.owner, R.layout.fwetrish1, StickerData.colors, this.owner);
        this.owner.colorGrid.setAdapter(this.owner.textColorAdapter);
    }
    final ThreeOfMainMethids owner;

}
