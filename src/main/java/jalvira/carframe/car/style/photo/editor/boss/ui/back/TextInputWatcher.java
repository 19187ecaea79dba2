/*
 * Implements TextWatcher with empty callbacks, so any reaction to edits has to be added in these
 * three methods.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches an editor's inline text field; nothing reacts to its changes.
 */
class TextInputWatcher implements TextWatcher {
    final Activity activity;

    TextInputWatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * For each edit, TextWatcher calls beforeTextChanged, then onTextChanged, then
     * afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
