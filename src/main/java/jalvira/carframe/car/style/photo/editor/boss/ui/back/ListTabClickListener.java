package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.ColorOptionAdapter;
import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;

class ListTabClickListener implements View.OnClickListener {
    final FourOfMainMethids activity;

    ListTabClickListener(FourOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.firstTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.secondTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.thirdTab.setBackgroundResource(R.drawable.butnoselctores);
        // Only the color option tab gets the pressed background; all other tabs are reset.
        this.activity.colorOptionTab.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textOptionTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.sixthTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.doneTab.setBackgroundResource(R.drawable.butnoselctores);
        FourOfMainMethids.hideKeyboard(this.activity, this.activity.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE. This is the mirror of GridTabClickListener: the
        // color list and its layout are shown and the text grid is hidden.
        this.activity.firstPanel.setVisibility(8);
        this.activity.secondPanel.setVisibility(8);
        this.activity.textOptionGrid.setVisibility(8);
        this.activity.colorOptionList.setVisibility(0);
        this.activity.textOptionLayout.setVisibility(8);
        this.activity.colorOptionLayout.setVisibility(0);
        // A new adapter over StickerData.items is built on every click. It uses the same row
        // layout as the text grid.
        this.activity.colorOptionAdapter = new ColorOptionAdapter(this.activity, R.layout.fwetrish1, StickerData.items, this.activity);
        this.activity.colorOptionList.setAdapter(this.activity.colorOptionAdapter);
    }
}
