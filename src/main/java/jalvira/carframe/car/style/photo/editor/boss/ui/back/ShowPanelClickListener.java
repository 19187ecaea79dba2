/*
 * Click handler that switches the text dialog to the background colour tab. It marks the back
 * colour button as pressed and hides the keyboard. It shows the background colour grid and panel
 * while hiding the font, text colour and shadow grids and bgPanel. Then it attaches a
 * BackgroundColorAdapter over StickerData.colors, with the activity passed as context and as the
 * last argument.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.BackgroundColorAdapter;

class ShowPanelClickListener implements View.OnClickListener {
    final MainMethids activity;

    ShowPanelClickListener(MainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pressed look is the txttlberbackprsds colour; every other toolbar button gets the
        // butnoselctores drawable.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
        MainMethids.hideKeyboard(this.activity, this.activity.textPreview);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.bgColorGrid.setVisibility(View.VISIBLE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.bgColorPanel.setVisibility(View.VISIBLE);
        this.activity.bgPanel.setVisibility(View.GONE);
        // A new adapter is built on every click from StickerData.colors.
        this.activity.backgroundColorAdapter = new BackgroundColorAdapter(this.activity, R.layout.fwetrish1, StickerData.colors, this.activity);
        this.activity.bgColorGrid.setAdapter(this.activity.backgroundColorAdapter);
    }
}
