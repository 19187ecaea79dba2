/*
 * Switches the text dialog to its shadow-color tab. It marks the shadow button as pressed and
 * hides the keyboard. It shows colorIdGrid and bgColorContainer and hides the other grids and
 * bgColorLayout. Then it binds a new ShadowColorAdapter over the shared color list.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ShadowColorAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class ListTabClickListener implements View.OnClickListener {
    final FourOfMainMethids activity;

    ListTabClickListener(FourOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only shadowColorButton gets the pressed color here; the other six buttons are reset.
        this.activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okButton.setBackgroundResource(R.drawable.butnoselctores);
        FourOfMainMethids.hideKeyboard(this.activity, this.activity.textPreview);
        // colorIdGrid is the one grid left visible, the mirror of the background tab, which shows
        // bgColorGrid instead.
        this.activity.textOptionGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.bgColorGrid.setVisibility(View.GONE);
        this.activity.colorIdGrid.setVisibility(View.VISIBLE);
        this.activity.bgColorLayout.setVisibility(View.GONE);
        this.activity.bgColorContainer.setVisibility(View.VISIBLE);
        // A new adapter over StickerData.colors is built on every click. It uses the same row
        // layout as the text grid.
        this.activity.shadowColorAdapter = new ShadowColorAdapter(this.activity, R.layout.fwetrish1, StickerData.colors, this.activity);
        // Keeping the adapter on the activity keeps that reference in step with the adapter
        // colorIdGrid displays.
        this.activity.colorIdGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
