/*
 * Backs a RecyclerView with one page per TextPair. onCreateViewHolder inflates the page layout,
 * PageHolder finds its title and subtitle views once, and onBindViewHolder copies the pair at the
 * position into them.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import java.util.List;

/** The pages of the educative loader: each a title and the text under it. */
public class EducativePagerAdapter extends RecyclerView.Adapter<EducativePagerAdapter.PageHolder> {
    /**
     * The list is kept as given, not copied, and is read at each bind and count.
     */
    public final List<TextPair> pages;

    public EducativePagerAdapter(List<TextPair> pages) {
        this.pages = pages;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.educative_loader_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.title.setText(pages.get(position).title);
        holder.subtitle.setText(pages.get(position).subtitle);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /** One page's views. */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public PageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.educative_loader_title);
            subtitle = view.findViewById(R.id.educative_loader_subtitle);
        }
    }
}
