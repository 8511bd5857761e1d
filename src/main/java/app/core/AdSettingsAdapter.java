/*
 * Sorts each settings row into one of seven view types by its class, inflates the matching row
 * layout and holder, and binds the row to it. submitList replaces all rows at once, dropping plain
 * text rows whose string form is only the default class-name-and-hash text, then redraws
 * everything. Height rows become dividers or spacers depending on their height resource. Rows of
 * any class not checked for become text rows bound with their string form.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the classic ad settings page, each shown by its {@link AdSettingsViewHolder}: blank
 * room and divider lines, the questions-and-answers link, the summaries, the current location's
 * row, link texts, and every other row as its text.
 */
public class AdSettingsAdapter extends RecyclerView.Adapter<AdSettingsViewHolder> {
    /**
     * These type numbers tie viewTypeOf to onCreateViewHolder; a new kind of row needs a constant,
     * a check and a case in both.
     */
    private static final int SPACER = 0;
    private static final int DIVIDER = 1;
    private static final int FAQ = 2;
    private static final int SUMMARY = 3;
    private static final int CLICKABLE = 4;
    private static final int LINK_TEXT = 5;
    private static final int TEXT = 6;

    public final List<Object> items = new ArrayList<>();

    /** Shows the rows; a row with nothing to show but its class's name is left out. */
    public void submitList(List<?> rows) {
        items.clear();
        for (Object row : rows) {
            // Only text rows are filtered: a row whose class has no toString of its own prints
            // like "app.core.Foo@1a2b", which starts with its class name and "@", so it is
            // skipped.
            if (viewTypeOf(row) != TEXT || !String.valueOf(row).startsWith(row.getClass().getName() + "@")) {
                items.add(row);
            }
        }
        // The whole list is redrawn on every submit, with no diffing of old and new rows.
        notifyDataSetChanged();
    }

    private static int viewTypeOf(Object item) {
        // The first matching check decides the type, so a row of several of these classes takes
        // the earliest.
        if (item instanceof HeightModel) {
            // Only the divider height resource gives a divider; every other height makes a spacer.
            return ((HeightModel) item).getHeightRes() == R.dimen.ad_settings_divider_height ? DIVIDER : SPACER;
        } else if (item instanceof FaqModel) {
            return FAQ;
        } else if (item instanceof SummaryItem) {
            return SUMMARY;
        } else if (item instanceof ClickableItem) {
            return CLICKABLE;
        } else if (item instanceof LinkTextModel) {
            return LINK_TEXT;
        }
        return TEXT;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeOf(items.get(position));
    }

    @Override
    public AdSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case SPACER:
                return new HeightHolder(inflater.inflate(R.layout.ad_settings_row_spacer, parent, false));
            case DIVIDER:
                return new HeightHolder(inflater.inflate(R.layout.ad_settings_row_divider, parent, false));
            case FAQ:
                return new FaqHolder(inflater.inflate(R.layout.ad_settings_row_faq, parent, false));
            case SUMMARY:
                return new ToggleRowHolder(inflater.inflate(R.layout.ad_settings_row_summary, parent, false));
            case CLICKABLE:
                return new ClickableHolder(inflater.inflate(R.layout.ad_settings_row_clickable, parent, false));
            case LINK_TEXT:
                return new LinkTextHolder(inflater.inflate(R.layout.ad_settings_row_link_text, parent, false));
            default:
                return new SimpleTextHolder(inflater.inflate(R.layout.ad_settings_row_text, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(AdSettingsViewHolder holder, int position) {
        Object item = items.get(position);
        // Text holders get the row's String.valueOf form wrapped as a model; every other holder
        // gets the row object itself.
        holder.bindData(holder instanceof SimpleTextHolder ? new SimpleTextModel(String.valueOf(item)) : item);
    }

    @Override
    public void onViewRecycled(AdSettingsViewHolder holder) {
        holder.releaseViews();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
