/*
 * Click handler that switches the owner's text-editing tabs to the background colour view. It
 * marks backColorButton as the pressed tab and resets every other tab button, calls the owner's
 * hideKeyboardFor on textPreview, and leaves only the background colour grid and its panel
 * visible. It then fills that grid from StickerData.colors. Everything is written straight into
 * FiveOfMainMethids fields, so the owner must bind all these views before any click arrives.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;

class BackColorClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    BackColorClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The pressed colour resource, not the selector drawable, is what marks this tab as
        // active.
        this.owner.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.textLinesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        FiveOfMainMethids.hideKeyboardFor(owner, this.owner.textPreview);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        // The grid and the panel are shown together; the shadow pair is hidden.
        this.owner.bgColorGrid.setVisibility(View.VISIBLE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.bgColorPanel.setVisibility(View.VISIBLE);
        this.owner.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the previous backgroundColorAdapter.
        this.owner.backgroundColorAdapter = new BackgroundColorAdapter(this.owner, R.layout.fwetrish1, StickerData.colors, this.owner);
        this.owner.bgColorGrid.setAdapter(this.owner.backgroundColorAdapter);
    }
}
