/*
 * Opens Cotqiotraxf1 for the tapped entry, passing its file path under the extra key imgPath.
 */
package jalvira.carframe.car.style.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped work in the viewer.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final Cotqiotraxi1 owner;

	GalleryItemClickListener(Cotqiotraxi1 owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes owner.files, so that list has to stay in the same order as the
		// adapter's rows.
		owner.startActivity(new Intent(owner, Cotqiotraxf1.class).putExtra("imgPath", owner.files.get(position).getPath()));
	}
}
