/*
 * Handles the flip option of an item's dialog on MainMethids. The image is decoded into
 * owner.overlayBitmap at the window's size and mirrored by MainMethids.flipBitmap. The mirrored
 * copy goes to SaveBitmapTask2, which is executed with owner.currentPath as its argument. The
 * dialog is closed before any of this work starts.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.StickerItem;
import jalvira.carframe.car.style.photo.editor.util.BitmapUtils;

/**
 * Reloads the sticker's image at window size, flips it with CarFlipMode.Aaadis and saves the result
 * in the background.
 */
class CarFlipClickListener
    implements android.view.View.OnClickListener
{

    private final Dialog dialog;
    private final Object target;
    final MainMethids owner;

    CarFlipClickListener(MainMethids owner, Dialog dialog, Object target)
    {
        super();
        this.owner = owner;
        this.dialog = dialog;
        this.target = target;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        // The window's width and height are the target size passed to loadBitmap.
        Point point = owner.getWindowSize();
        // target must be a StickerItem, or the cast throws before the try block.
        owner.overlayBitmap = BitmapUtils.loadBitmap(owner, point.x, point.y, true, null, ((StickerItem)target).getImagePath());
        try
        {
            // A null decode skips the save with no message. Other failures are only logged.
            if (owner.overlayBitmap != null)
                (new SaveBitmapTask2(owner, MainMethids.flipBitmap(owner.overlayBitmap, CarFlipMode.Aaadis))).execute(new String[] {
                    owner.currentPath
                });
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return;
    }
}
