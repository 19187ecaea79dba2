/*
 * A ProgressDialog subclass that adds nothing; its constructor only passes the context on.
 */
package jalvira.carframe.car.style.photo.editor;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog shown while a photo is loaded or a picture is saved.
 */
public class LoadingDialog extends ProgressDialog {
	public LoadingDialog(Context context) {
		super(context);
	}
}
