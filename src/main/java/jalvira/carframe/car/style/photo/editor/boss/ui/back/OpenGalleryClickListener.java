/*
 * Click handler that closes the dialog, then starts the Cotrionaxu1 activity for a result with
 * request code 105, which comes back to the owner's onActivityResult.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import jalvira.carframe.car.style.photo.editor.Cotrionaxu1;

class OpenGalleryClickListener
    implements android.view.View.OnClickListener
{

    private final Dialog dialog;
    final MainMethids owner;

    OpenGalleryClickListener(MainMethids owner, Dialog dialog)
    {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        Intent intent = new Intent(owner, Cotrionaxu1.class);
        owner.startActivityForResult(intent, 105);
    }
}
