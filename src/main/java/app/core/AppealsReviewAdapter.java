/*
 * Shows an appeal's review rows as plain TextViews, one view type for every row. setItems replaces
 * the whole list and redraws it. onBindViewHolder picks each row's text, icon or height from the
 * item's class.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an appeal's review status: the status and date (title and value), the reason's
 * heading and text, the ad's title and body, and blank rows between them.
 */
public class AppealsReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds rows of mixed classes; a class the binder does not know shows as a blank row.
     */
    public final List<Object> items = new ArrayList<>();

    public void setItems(List<?> rows) {
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a full-width TextView whose height follows its content.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        TextView row = (TextView) holder.itemView;
        // Clears the minimum height and drawables first, because recycled rows keep the spacer
        // height or icon of the item they last showed.
        row.setMinHeight(0);
        row.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (item instanceof IconItem) {
            IconItem icon = (IconItem) item;
            row.setText(icon.title + "\n" + icon.value);
            row.setCompoundDrawablesWithIntrinsicBounds(icon.icon.loadDrawable(row.getContext()), null, null, null);
        } else if (item instanceof LinkTextModel) {
            row.setText(((LinkTextModel) item).text);
        } else if (item instanceof TitleModel) {
            row.setText(((TitleModel) item).text);
        } else if (item instanceof FaqModel) {
            FaqModel faq = (FaqModel) item;
            // A question with a null body shows only its title, with no blank second line.
            row.setText(faq.body == null ? faq.title : faq.title + "\n" + faq.body);
        } else if (item instanceof SpacerItem) {
            row.setText("");
            // A spacer is an empty row as tall as its dimension resource.
            row.setMinHeight(row.getResources().getDimensionPixelSize(((SpacerItem) item).heightRes));
        } else {
            row.setText("");
        }
    }
}
