/*
 * Handles the flip action from a SecondOfMainMethids item dialog. It closes the dialog, reloads
 * the item's image into owner.savedBitmap, flips it and hands the flipped copy, with
 * owner.currentPath, to SaveBitmapTask3 to run in the background.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class SecondFlipClickListener
    implements android.view.View.OnClickListener
{

    /**
     * The item must be a StickerItem; the cast only happens on click.
     */
    SecondFlipClickListener(SecondOfMainMethids activity, Dialog dialog, Object item)
    {
        owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        // Dismissed first, so the dialog closes even if the load or the cast below then throws;
        // the cast is outside the try.
        dialog.dismiss();
        // The image is decoded scaled to the display size from the item's image path.
        Point point = owner.getScreenSize();
        owner.savedBitmap = BitmapUtils.loadBitmap(owner, point.x, point.y, true, null, ((StickerItem)item).getImagePath());
        try
        {
            // A failed decode leaves savedBitmap null and nothing is saved. Otherwise the converted
            // bitmap goes to SaveBitmapTask3, and errors are only printed.
            if(owner.savedBitmap != null)
                (new SaveBitmapTask3(owner, SecondOfMainMethids.flipBitmap(owner.savedBitmap, SecondFlipMode.Aaadis))).execute(new String[] {
                    owner.currentPath
                });
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Receives the decoded bitmap in savedBitmap, and its currentPath is the task's only argument.
     */
    final SecondOfMainMethids owner;
    private final Dialog dialog;
    private final Object item;

}
