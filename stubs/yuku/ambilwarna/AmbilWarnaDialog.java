// Small working replacement for the AmbilWarna colour picker (not served here): a dialog with a
// preview and one slider per channel (alpha too when asked); OK hands the chosen colour on.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.view.View;

public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    final AlertDialog dialog;
    final SeekBar[] channels = new SeekBar[4];
    final View preview;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
            final OnAmbilWarnaListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        int[] values = { Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color) };
        // This builds one slider per ARGB channel, unlike AmbilWarna, which picks colours with a
        // hue bar and a saturation-value square. Without alpha support, the alpha slider is left
        // out and pinned at 255.
        for (int i = 0; i < 4; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress(supportsAlpha || i > 0 ? values[i] : 255);
            channels[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    preview.setBackgroundColor(getColor());
                }

                public void onStartTrackingTouch(SeekBar bar) {
                }

                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            if (supportsAlpha || i > 0) {
                layout.addView(channels[i]);
            }
        }
        preview.setBackgroundColor(getColor());
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                }).create();
    }

    int getColor() {
        return Color.argb(channels[0].getProgress(), channels[1].getProgress(),
                channels[2].getProgress(), channels[3].getProgress());
    }

    public void show() {
        dialog.show();
    }
}
