/*
 * Backs a grid of picture uris. Each cell is a square ImageView a third of the screen wide, its
 * thumbnail loaded through thumbRequests, and it is dimmed while its uri is in picked.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** The gallery's grid: one thumbnail a picture, the picked ones marked. */
public class GalleryAdapter extends BaseAdapter {
    public final Context context;
    public final GalleryItemModel itemModel;
    public final ChatStore chatStore;
    public final ViewRequestCreator thumbRequests;
    public final ArrayList<Uri> items = new ArrayList<>();
    /**
     * Each cell checks this list with contains, so the cost is linear in the number of picked
     * uris; a uri picked twice still dims its cell only once.
     */
    public List<Uri> picked = new ArrayList<>();

    public GalleryAdapter(Context context, GalleryItemModel itemModel, ChatStore chatStore, ViewRequestCreator thumbRequests) {
        this.context = context;
        this.itemModel = itemModel;
        this.chatStore = chatStore;
        this.thumbRequests = thumbRequests;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Uri getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ImageView is reused; any other convertView is dropped and a new view is made.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // On a screen 1080 pixels wide this gives 360-pixel cells; the integer division drops any
        // remainder.
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbRequests.load(getItem(position), view);
        // The alpha is set on every bind, not only for picked cells, because a recycled view would
        // otherwise keep the dimming of the uri it showed before.
        view.setImageAlpha(picked.contains(getItem(position)) ? 128 : 255);
        return view;
    }
}
