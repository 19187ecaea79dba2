package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.TextFontAdapter;

/**
 * Shows the font list and hides every other style panel.
 */
class ShowListViewListener implements View.OnClickListener {
    ShowListViewListener(ThreeOfMainMethids activity) {
        this.owner = activity;
    }
    @Override
    public void onClick(View view) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only styleButton gets the pressed color. The other six buttons are reset.
        this.owner.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.owner.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.textLinesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden before the font list is shown.
        ThreeOfMainMethids.hideKeyboardFor(this.owner, this.owner.textEdit);
        // 0 is View.VISIBLE and 8 is View.GONE, so the font list is the only panel left showing.
        this.owner.fontListView.setVisibility(0);
        this.owner.colorGridView.setVisibility(8);
        this.owner.backColorPanel.setVisibility(8);
        this.owner.shadowColorPanel.setVisibility(8);
        this.owner.backAlphaPanel.setVisibility(8);
        this.owner.shadowAlphaPanel.setVisibility(8);
        // A new adapter over owner.fontList is built on every click.
        this.owner.fontAdapter = new TextFontAdapter(this.owner, R.layout.fwetrise1, this.owner.fontList, this.owner);
        this.owner.fontListView.setAdapter(this.owner.fontAdapter);
    }
    final ThreeOfMainMethids owner;

}
