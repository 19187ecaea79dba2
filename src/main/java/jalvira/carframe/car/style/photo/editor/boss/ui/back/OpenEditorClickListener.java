/*
 * Click listener that closes its dialog and starts the Cotrionaxm1 activity for a result, passing
 * the item's image path as the "inputpath" extra.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxm1;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class OpenEditorClickListener
    implements android.view.View.OnClickListener
{

    OpenEditorClickListener(SecondOfMainMethids activity, Dialog dialog, Object item)
    {
        owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        Intent intent = new Intent(owner, Cotrionaxm1.class);
        // item must be a StickerItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((StickerItem)item).getImagePath());
        // Request code 101 comes back to the owner along with the result.
        owner.startActivityForResult(intent, 101);
    }

    final SecondOfMainMethids owner;
    private final Dialog dialog;
    private final Object item;
}
