/*
 * An ImageView that remembers the bitmap last passed to setImageBitmap and returns it from
 * getBitmap. It returns null until that first call, and other ways of setting the image leave the
 * field unchanged.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the photo with the chosen effect and keeps that bitmap for saving.
 */
public class Cotqiotraxt1 extends ImageView {
    private Bitmap bitmap;

    public Cotqiotraxt1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
