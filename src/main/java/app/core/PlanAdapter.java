package app.core;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription screen's list of premium features: each row shows its icon, title and
 * description.
 */
public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.FeatureHolder> {
    public final List<PremiumFeatureItem> items = new ArrayList<>();
    /** The icon of a row whose feature has none. */
    public Drawable avatarLetterDrawable;

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {
        PremiumFeatureItem item = items.get(position);
        Drawable icon = item.icon != null ? item.icon : avatarLetterDrawable;
        holder.text.setText(item.title + "\n" + item.description);
        holder.text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A feature row. */
    public static class FeatureHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public FeatureHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
