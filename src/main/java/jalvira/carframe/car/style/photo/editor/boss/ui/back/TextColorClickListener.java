/*
 * Click handler that switches the owner's text-editing tabs to the text colour grid. It highlights
 * colorButton, resets the other tab buttons and calls hideKeyboardFor on textPreview. It hides the
 * font grid, the other colour grids and both colour panels, so only colorGrid shows. It then binds
 * a new TextColorAdapter over StickerData.colors, with the owner as context and listener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.TextColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class TextColorClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    TextColorClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.colorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textLinesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        FiveOfMainMethids.hideKeyboardFor(owner, this.owner.textPreview);
        this.owner.fontGrid.setVisibility(View.GONE);
        // Unlike the background and shadow tabs, no extra panel is shown with this grid.
        this.owner.colorGrid.setVisibility(View.VISIBLE);
        this.owner.bgColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.bgColorPanel.setVisibility(View.GONE);
        this.owner.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is created on every click, listing StickerData.colors.
        this.owner.textColorAdapter = new TextColorAdapter(this.owner, R.layout.fwetrish1, StickerData.colors, this.owner);
        this.owner.colorGrid.setAdapter(this.owner.textColorAdapter);
    }
}
