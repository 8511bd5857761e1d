/*
 * Shows media items as a grid of center-cropped thumbnails in cells built in code; the selection
 * callbacks decide each cell's selected look and hear its taps, after which the cell is rebound.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import java.util.List;

/** The grid picker's media, one thumbnail a cell; a tap tells the selection callbacks. */
public class GridMediaPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ThumbnailLoader thumbnailLoader;
    public final SelectionCallbacks selectionCallbacks;
    public final List items;

    public GridMediaPickerAdapter(ThumbnailLoader thumbnailLoader, SelectionCallbacks selectionCallbacks, List items) {
        this.thumbnailLoader = thumbnailLoader;
        this.selectionCallbacks = selectionCallbacks;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(parent.getContext());
        // Each cell fills its column's width and takes its height from the grid_media_picker_cell
        // dimension.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getResources().getDimensionPixelSize(R.dimen.grid_media_picker_cell)));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A selected cell shows a coloured frame around its thumbnail.
        cell.setBackgroundResource(R.drawable.grid_media_picker_cell);
        // Padding of 8 pixels on each side keeps the thumbnail inside the background, so the frame
        // stays visible.
        cell.setPadding(8, 8, 8, 8);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list is raw, so every item must be an AdContentType or this cast throws.
        AdContentType item = (AdContentType) items.get(position);
        ImageView cell = (ImageView) holder.itemView;
        thumbnailLoader.load(cell, item.uri);
        cell.setContentDescription(item.title);
        cell.setSelected(selectionCallbacks.isSelected(item));
        cell.setOnClickListener(v -> {
            selectionCallbacks.onItemClicked(item);
            // Rebinding the cell's current position, not the one captured at bind, makes it
            // re-read its selected state after the callbacks changed it.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
