/*
 * Click handler that switches the owner's text-editing tabs to the font list. It highlights
 * styleButton, resets the other six tab buttons and calls hideKeyboardFor on textPreview. It hides
 * every colour grid and panel, leaving only fontGrid visible. It then gives that grid a new
 * TextFontAdapter built over the owner's fontFilePaths, with the owner passed as both context and
 * listener.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

class FontStyleClickListener implements View.OnClickListener {
    final FiveOfMainMethids owner;

    FontStyleClickListener(FiveOfMainMethids owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textLinesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        FiveOfMainMethids.hideKeyboardFor(owner, this.owner.textPreview);
        this.owner.fontGrid.setVisibility(View.VISIBLE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.bgColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.bgColorPanel.setVisibility(View.GONE);
        this.owner.shadowColorPanel.setVisibility(View.GONE);
        // Built again on each click, replacing any earlier fontAdapter, so changes to
        // fontFilePaths show up on the next tap.
        this.owner.fontAdapter = new TextFontAdapter(this.owner, R.layout.fwetrise1, this.owner.fontFilePaths, this.owner);
        this.owner.fontGrid.setAdapter(this.owner.fontAdapter);
    }
}
