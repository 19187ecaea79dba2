/*
 * Colour-picker callback that saves the chosen colour to shared preferences under one of two keys,
 * chosen by owner.useSecondColor. Only the first-colour branch also applies the colour to
 * shapeView's draw colour.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.SharedPreferences;

class ColorPrefListener2
    implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{

    ColorPrefListener2(SecondOfMainMethids activity, SharedPreferences preferences)
    {
        owner = activity;
        prefs = preferences;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color)
    {
        if(owner.useSecondColor)
        {
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_2", color);
            // commit() writes synchronously before returning. The second colour is stored but not
            // pushed to shapeView.
            editor.commit();
        } else
        {
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_1", color);
            editor.commit();
            owner.shapeView.setDrawColor(color);
        }
    }

    final SecondOfMainMethids owner;
    private final SharedPreferences prefs;
}
