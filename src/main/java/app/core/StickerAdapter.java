package app.core;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.WaNetworkResourceImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The AI sticker search's grid: one picture a sticker. In search mode a tap selects a sticker and
 * a long tap toggles it as a favourite, each with the cell's picture; a sticker still loading (no
 * URL) takes no tap.
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The cells shown while a search runs: stickers with no picture yet. */
    public final FunStickerModel[] stickerStates;
    public final Callback4 onSelection;
    public final LabelsCallback onToggleFavorite;
    public List<FunStickerModel> items = new ArrayList<>();
    public boolean isSearchMode;

    public StickerAdapter(int loadingCells, Callback4 onSelection, LabelsCallback onToggleFavorite) {
        this.stickerStates = new FunStickerModel[loadingCells];
        for (int i = 0; i < loadingCells; i++) {
            stickerStates[i] = new FunStickerModel(null, null);
        }
        this.onSelection = onSelection;
        this.onToggleFavorite = onToggleFavorite;
    }

    public void setItems(List<FunStickerModel> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WaNetworkResourceImageView cell = new WaNetworkResourceImageView(parent.getContext());
        int side = parent.getResources().getDimensionPixelSize(com.lanvedor.w4y.R.dimen.fun_sticker_cell);
        cell.setLayoutParams(new ViewGroup.LayoutParams(side, side));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunStickerModel model = items.get(position);
        WaNetworkResourceImageView cell = (WaNetworkResourceImageView) holder.itemView;
        cell.setImageUrl(model.stickerUrl);
        cell.setOnClickListener(v -> {
            if (isSearchMode && model.stickerUrl != null) {
                onSelection.invoke(model, holder.getBindingAdapterPosition(), cell.getBitmap(), stickerOf(model));
            }
        });
        cell.setOnLongClickListener(v -> {
            if (isSearchMode && model.stickerUrl != null) {
                onToggleFavorite.invoke(model, cell.getBitmap(), stickerOf(model));
            }
            return true;
        });
    }

    private static Sticker stickerOf(FunStickerModel model) {
        return new Sticker(model.prompt, new File(Uri.parse(model.stickerUrl).getPath()));
    }
}
