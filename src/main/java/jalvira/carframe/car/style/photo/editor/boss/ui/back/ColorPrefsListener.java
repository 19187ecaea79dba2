/*
 * Color picker callback that writes the chosen color to SharedPreferences. The owner's shadowMode
 * decides the key: in shadow mode the color goes to "color_2" and nothing is redrawn, otherwise it
 * goes to "color_1" and also becomes drawView's drawing color.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    private final SharedPreferences prefs;
    final MainMethids owner;

    ColorPrefsListener(MainMethids owner, SharedPreferences sharedpreferences)
    {
        super();
        this.owner = owner;
        prefs = sharedpreferences;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int j)
    {
        // The editor is committed with commit(), which writes synchronously and returns only after
        // the value is stored.
        if (owner.shadowMode)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_2", j);
            editor.commit();
        } else
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_1", j);
            editor.commit();
            owner.drawView.setDrawColor(j);
        }
    }
}
