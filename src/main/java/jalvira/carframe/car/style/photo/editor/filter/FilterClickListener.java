/*
 * Stores the clicked view's id as the panel's selection before notifying the panel's listener, so
 * the listener can already read selectedId.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import android.view.View;

class FilterClickListener implements View.OnClickListener {
    final FilterPanel panel;

    FilterClickListener(FilterPanel filterPanel) {
        this.panel = filterPanel;
    }

    @Override
    public void onClick(View v) {
        panel.selectedId = v.getId();
        panel.listener.onSelected(panel.selectedId);
    }
}
