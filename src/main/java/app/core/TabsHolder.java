/*
 * A view holder for an ad settings row that looks up its title, tabs, list, extra, recycler and
 * icon views once, when it is built. Taps on the row go through onClick to whichever TabsModel is
 * bound in the public model field. The nested ItemsAdapter draws each ItemModel as a bare
 * ImageView, fills it through ContentPresenter and gives it the item's own listener.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/** A row of the ads settings listing media items under a title, with a header and an expandable list. */
public class TabsHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public TabsModel model;
    public WeakModelObserver handle;
    public final TextView titleView;
    public final View tabsContainer;
    public final View listContainer;
    public final View extraView;
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final ImageLoader imageLoader;
    public final ItemsAdapter adapter = new ItemsAdapter();
    /** A tap on one of the items runs the row's action. */
    public final View.OnClickListener clickListener = this;

    public TabsHolder(View view, ImageLoader imageLoader) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        tabsContainer = view.findViewById(R.id.ad_row_tabs);
        listContainer = view.findViewById(R.id.ad_row_list);
        extraView = view.findViewById(R.id.ad_row_extra);
        recyclerView = view.findViewById(R.id.ad_row_recycler);
        iconView = view.findViewById(R.id.ad_row_icon);
        this.imageLoader = imageLoader;
    }

    @Override
    public void onClick(View view) {
        // A tap that comes before any model is bound is dropped.
        if (model != null) {
            model.performClick(view);
        }
    }

    /** The row's items, each a picture that takes the item's listener. */
    public static class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Object> items = new ArrayList<>();

        /**
         * The raw list replaces every item, and the whole list is redrawn with no diffing.
         */
        public void submitList(List list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item view is a plain ImageView, and no layout params are set on it here.
            ImageView view = new ImageView(parent.getContext());
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every entry must be an ItemModel, or binding throws ClassCastException.
            ItemModel item = (ItemModel) items.get(position);
            new ContentPresenter((ImageView) holder.itemView).bind(item.item);
            holder.itemView.setOnClickListener(item.listener);
            // setOnClickListener(null) does not clear clickability. A recycled view that once had
            // a listener would stay clickable without this explicit reset.
            holder.itemView.setClickable(item.listener != null);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
