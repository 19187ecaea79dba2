/*
 * Click handler for the text-alignment button of the text editor. Each click marks this button as
 * the active toolbar entry, advances the owner's shared mode field one step and applies the
 * matching gravity to textPreview and the matching icon to textLineButton. Because the state lives
 * on the owner, other code that sets mode changes where the next click lands.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.Gravity;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.R;

class AlignToggleListener
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    AlignToggleListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(View view)
    {
        // Six buttons get the unselected drawable and textLineButton alone gets the pressed color,
        // so the toolbar shows alignment as the active tool.
        owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textLineButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        // cycles the text alignment: center -> left -> right -> center
        if (owner.mode == 1)
        {
            owner.mode = 2;
            // mode holds the current step: 1 is center, 2 is left, 3 is right.
            owner.textPreview.setGravity(Gravity.LEFT);
            // The icon always shows the alignment just applied, so a maintainer adding a step must
            // update gravity, icon and mode together.
            owner.textLineButton.setImageResource(R.drawable.leftfont);
            return;
        }
        if (owner.mode == 2)
        {
            owner.mode = 3;
            owner.textPreview.setGravity(Gravity.RIGHT);
            owner.textLineButton.setImageResource(R.drawable.rightfont);
            return;
        }
        // Starting from mode 3, a click returns to 1 and centers the text, closing the three-step
        // cycle.
        if (owner.mode == 3)
        {
            owner.mode = 1;
            owner.textPreview.setGravity(Gravity.CENTER);
            owner.textLineButton.setImageResource(R.drawable.centerfonts);
            return;
        } else
        {
            // Any other mode leaves alignment and icon unchanged, so the field must hold 1,
            // 2 or 3.
            return;
        }
    }
}
