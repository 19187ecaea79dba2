/*
 * Switches the owner's text tool panel to the font list. It highlights textStyleButton among the
 * seven toolbar buttons and hides the keyboard for textPreview. It then shows textGrid while
 * hiding the color, background and shadow views. Last, it binds a new TextFontAdapter over
 * owner.fontFiles to textGrid. ShowGridListener runs the same sequence for the color grid.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

class ShowListViewListener implements View.OnClickListener {
    ShowListViewListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        // Each toolbar listener follows one pattern: one button gets R.color.txttlberbackprsds and
        // the rest get R.drawable.butnoselctores.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only textStyleButton gets the pressed color. The other six buttons are reset.
        this.owner.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        ThreeOfMainMethids.hideKeyboard(this.owner, this.owner.textPreview);
        // textGrid is the only one of these six views left VISIBLE. GONE, unlike INVISIBLE,
        // removes the others from the layout entirely.
        this.owner.textGrid.setVisibility(View.VISIBLE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backColorOutline.setVisibility(View.GONE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        // A new adapter over owner.fontFiles is built on every click.
        this.owner.textFontAdapter = new TextFontAdapter(this.owner, R.layout.fwetrise1, this.owner.fontFiles, this.owner);
        this.owner.textGrid.setAdapter(this.owner.textFontAdapter);
    }
    final ThreeOfMainMethids owner;

}
