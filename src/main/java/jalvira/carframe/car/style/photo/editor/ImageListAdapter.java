/*
 * Thumbnail size comes from Cotrionaxq1.screenWidth, which is 500 until that activity's onCreate
 * runs, giving 200-pixel squares.
 */
package jalvira.carframe.car.style.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import jalvira.carframe.car.style.photo.editor.model.GalleryItem;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Adapter for GalleryItem rows. Each row shows the item's name and loads its file through ImageLoader with
 * displayOptions.
 */
public class ImageListAdapter extends ArrayAdapter<GalleryItem> {
    private ImageLoader imageLoader;
    private int layoutId;
    private Context context;
    private DisplayImageOptions displayOptions;
    private ArrayList<GalleryItem> items = new ArrayList<GalleryItem>();

    public ImageListAdapter(Context context, int layoutId, ArrayList<GalleryItem> images) {
        super(context, layoutId, images);
        this.layoutId = layoutId;
        this.context = context;
        // getView and getCount read this list rather than the one held by ArrayAdapter, so
        // updateItems can swap it without touching the superclass copy.
        this.items = images;
        imageLoader = ImageLoader.getInstance();
        // Shows the loading drawable while decoding, and the stock gallery icon for an empty path
        // or a failed load.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is not reused, so no row state
        // carries over between positions.
        View imageLayout = inflater.inflate(R.layout.fwetrisf1, parent, false);
        ImageView imgView = (ImageView) imageLayout.findViewById(R.id.piids);
        TextView txtTitle = (TextView) imageLayout.findViewById(R.id.txtnsindexs);

        // The square side is screenWidth / 2.5 cast to int; a 1080-pixel-wide display gives 432
        // pixels.
        imgView.getLayoutParams().width = (int) (Cotrionaxq1.screenWidth / 2.5);
        imgView.getLayoutParams().height = (int) (Cotrionaxq1.screenWidth / 2.5);

        GalleryItem item = items.get(position);
        txtTitle.setText(item.getName());
        imageLoader.displayImage("file://" + item.getPath(), imgView, displayOptions);

        return imageLayout;

    }

    public void clearImageCache() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void updateItems(ArrayList<GalleryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
