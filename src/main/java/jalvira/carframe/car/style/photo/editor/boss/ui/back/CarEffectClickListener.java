/*
 * Handles the effect option of an item's dialog on MainMethids. It closes the dialog and starts
 * Cotrionaxm1 on the item's image path. The result comes back to the owner's onActivityResult
 * under request code 101.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxm1;
import jalvira.carframe.car.style.photo.editor.StickerItem;

class CarEffectClickListener
    implements android.view.View.OnClickListener
{

    private final Dialog dialog;
    /**
     * Held as Object and cast only in onClick, so a wrong type fails at click time rather than at
     * construction.
     */
    private final Object target;
    final MainMethids owner;

    CarEffectClickListener(MainMethids owner, Dialog dialog, Object target)
    {
        super();
        this.owner = owner;
        this.dialog = dialog;
        this.target = target;
    }

    /**
     * The result returns to owner with request code 101, which tells it apart from the gallery's
     * 105. target must be a StickerItem.
     */
    public void onClick(View view)
    {
        dialog.dismiss();
        Intent intent = new Intent(owner, Cotrionaxm1.class);
        // The "inputpath" key must match the key Cotrionaxm1 reads.
        intent.putExtra("inputpath", ((StickerItem)target).getImagePath());
        owner.startActivityForResult(intent, 101);
    }
}
