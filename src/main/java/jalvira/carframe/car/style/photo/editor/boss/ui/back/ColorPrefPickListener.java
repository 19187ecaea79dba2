package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.SharedPreferences;

class ColorPrefPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    ColorPrefPickListener(ThreeOfMainMethids activity, SharedPreferences sharedPreferences) {
        this.owner = activity;
        this.prefs = sharedPreferences;
    }
    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int pr) {
        // With secondColor set, the value is only saved as color_2. Otherwise it is saved
        // as color_1 and also becomes the draw color.
        if(this.owner.secondColor) {
            SharedPreferences.Editor editors = this.prefs.edit();
            editors.putInt("color_2", pr);
            // commit writes synchronously on the calling thread.
            editors.commit();
        } else {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt("color_1", pr);
            editor.commit();
            this.owner.drawView.setDrawColor(pr);
        }
    }
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
    final ThreeOfMainMethids owner;
    private final SharedPreferences prefs;

}
