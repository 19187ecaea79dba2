/*
 * Focus listener that asks the owner to hide the soft keyboard when the watched view loses focus;
 * gaining focus does nothing.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.view.View;

class FocusLostListener
    implements android.view.View.OnFocusChangeListener
{

    final MainMethids owner;

    FocusLostListener(MainMethids owner)
    {
        super();
        this.owner = owner;
    }

    public void onFocusChange(View view, boolean hasFocus)
    {
        if (!hasFocus)
            owner.hideSoftInput();
    }
}
