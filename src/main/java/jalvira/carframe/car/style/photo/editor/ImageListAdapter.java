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

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

/**
 * Adapter for GalleryItem rows. Each row shows the item's name and loads its file through g_2 with
 * displayOptions.
 */
public class ImageListAdapter extends ArrayAdapter<GalleryItem> {
    private g_2 imageLoader;
    private int layoutId;
    private Context context;
    private d_2 displayOptions;
    private ArrayList<GalleryItem> items = new ArrayList<GalleryItem>();

    public ImageListAdapter(Context context, int layoutId, ArrayList<GalleryItem> images) {
        super(context, layoutId, images);
        this.layoutId = layoutId;
        this.context = context;
        this.items = images;
        imageLoader = g_2.a();
        displayOptions = new f_2()
                .b(R.drawable.imloders)
                .d(android.R.drawable.ic_menu_gallery)
                .c(android.R.drawable.ic_menu_gallery)
                .a();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View imageLayout = inflater.inflate(R.layout.fwetrisf1, parent, false);
        ImageView imgView = (ImageView) imageLayout.findViewById(R.id.piids);
        TextView txtTitle = (TextView) imageLayout.findViewById(R.id.txtnsindexs);

        // The square thumbnail is sized from the width stored by Cotrionaxq1. At 1080 px that
        // gives (int)(1080 / 2.5) = 432 px per side; if that activity never ran, the default 500
        // gives 200.
        imgView.getLayoutParams().width = (int) (Cotrionaxq1.screenWidth / 2.5);
        imgView.getLayoutParams().height = (int) (Cotrionaxq1.screenWidth / 2.5);

        GalleryItem item = items.get(position);
        txtTitle.setText(item.getName());
        imageLoader.a("file://" + item.getPath(), imgView, displayOptions);

        return imageLayout;

    }

    public void clearImageCache() {
        imageLoader.b();
        imageLoader.c();
        imageLoader.d();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * getCount and getView read this field, so they follow the new list after
     * notifyDataSetChanged. The list passed to the superclass is left as it was.
     */
    public void updateItems(ArrayList<GalleryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
