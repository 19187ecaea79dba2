/*
 * Tab handler for the keyboard button: it marks keyboardButton as selected, resets the other six
 * toolbar buttons and toggles the soft keyboard. Unlike the two tab handlers for colour and font,
 * it leaves panel visibility unchanged.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jalvira.carframe.car.style.photo.editor.R;

class KeyboardToggleClickListener
    implements android.view.View.OnClickListener
{

    KeyboardToggleClickListener(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onClick(View view)
    {
        // keyboardButton gets the pressed colour and the rest get the unselected drawable,
        // matching how FirstTabClickListener and SecondTabClickListener mark their own buttons.
        owner.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager)owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    final SecondOfMainMethids owner;
}
