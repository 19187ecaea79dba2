/*
 * Focus listener that calls owner.hideKeyboardNow whenever the view it is attached to loses focus.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

class FocusLostListener3
    implements android.view.View.OnFocusChangeListener
{

    FocusLostListener3(SecondOfMainMethids activity)
    {
        owner = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        // Only losing focus triggers hideKeyboardNow; gaining focus does nothing.
        if(!hasFocus)
            owner.hideKeyboardNow();
    }

    final SecondOfMainMethids owner;
}
