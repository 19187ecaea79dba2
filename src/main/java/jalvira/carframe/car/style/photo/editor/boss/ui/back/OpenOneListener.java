/*
 * Click handler that starts the OneOfShpegrids screen and then finishes the calling
 * GridViewcollage, taking it off the back stack.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import android.content.Intent;
import android.view.View;

class OpenOneListener implements View.OnClickListener {
    final GridViewcollage activity;

    OpenOneListener(GridViewcollage activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OneOfShpegrids.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
