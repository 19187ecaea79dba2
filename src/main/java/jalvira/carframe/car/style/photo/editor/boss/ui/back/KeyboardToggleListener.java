/*
 * Click handler for the keyboard button of the text editor. It marks the keyboard button as active
 * and resets the other six, then toggles the soft keyboard through InputMethodManager, showing it
 * if hidden and hiding it if shown. Unlike the other tab listeners it leaves the grids and panels
 * as they are.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jalvira.carframe.car.style.photo.editor.R;

class KeyboardToggleListener
    implements android.view.View.OnClickListener
{

    final MainMethids owner;

    KeyboardToggleListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(View view)
    {
        // The pressed color marks this button as the selected tool; the six following lines reset
        // the rest.
        owner.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        owner.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        owner.okButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager)owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
