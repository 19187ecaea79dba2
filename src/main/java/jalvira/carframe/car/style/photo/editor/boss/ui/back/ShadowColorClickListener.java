/*
 * Click handler that switches the owner's text-editing tabs to the shadow colour view. It
 * highlights shadowColorButton, resets the other tab buttons and calls hideKeyboardFor on
 * textPreview. It leaves only shadowColorGrid and shadowColorPanel visible, then binds a fresh
 * ShadowColorAdapter to that grid. All state lives in FiveOfMainMethids fields, so the owner must
 * have bound these views first.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class ShadowColorClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    ShadowColorClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textLinesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Called before the grids change, so the keyboard is not left covering the newly shown
        // shadow grid.
        FiveOfMainMethids.hideKeyboardFor(owner, this.owner.textPreview);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.bgColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.VISIBLE);
        this.owner.bgColorPanel.setVisibility(View.GONE);
        // Pairs with the grid change above; the background panel is hidden so only one colour
        // panel shows at a time.
        this.owner.shadowColorPanel.setVisibility(View.VISIBLE);
        // Rebuilt on each click from StickerData.colors, the same list the background and
        // text colour grids use.
        this.owner.shadowColorAdapter = new ShadowColorAdapter(this.owner, R.layout.fwetrish1, StickerData.colors, this.owner);
        this.owner.shadowColorGrid.setAdapter(this.owner.shadowColorAdapter);
    }
}
