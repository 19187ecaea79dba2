package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;
import jalvira.carframe.car.style.photo.editor.StickerData;
import jalvira.carframe.car.style.photo.editor.TextOptionAdapter;

class GridTabClickListener implements View.OnClickListener {
    final FourOfMainMethids activity;

    GridTabClickListener(FourOfMainMethids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.firstTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.secondTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.thirdTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.colorOptionTab.setBackgroundResource(R.drawable.butnoselctores);
        // Only the text option tab gets the pressed background; all other tabs are reset.
        this.activity.textOptionTab.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.sixthTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.doneTab.setBackgroundResource(R.drawable.butnoselctores);
        FourOfMainMethids.hideKeyboard(this.activity, this.activity.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE. This shows the text option grid and its layout and
        // hides the color list.
        this.activity.firstPanel.setVisibility(8);
        this.activity.secondPanel.setVisibility(8);
        this.activity.textOptionGrid.setVisibility(0);
        this.activity.colorOptionList.setVisibility(8);
        this.activity.textOptionLayout.setVisibility(0);
        this.activity.colorOptionLayout.setVisibility(8);
        // A new adapter over StickerData.items is built on every click. It uses the same row
        // layout as the color list.
        this.activity.textOptionAdapter = new TextOptionAdapter(this.activity, R.layout.fwetrish1, StickerData.items, this.activity);
        this.activity.textOptionGrid.setAdapter(this.activity.textOptionAdapter);
    }
}
