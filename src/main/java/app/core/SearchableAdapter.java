package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A list of texts that a search narrows to those holding the searched text. */
public class SearchableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> all;
    public List<String> shown;

    public SearchableAdapter(List<String> all) {
        this.all = all;
        this.shown = new ArrayList<>(all);
    }

    /** Shows the texts that hold the text, whatever its case; all of them for an empty one. */
    public void filter(String text) {
        String searched = text.toLowerCase(Locale.ROOT);
        shown = new ArrayList<>();
        for (String item : all) {
            if (item.toLowerCase(Locale.ROOT).contains(searched)) {
                shown.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(shown.get(position));
    }
}
