/*
 * Lists one row per count, each titled from TITLES by its position and showing the number, then
 * one action row whose tap logs analytics event 17 and opens the insights details activity.
 * setCounts replaces the list and calls refresh. getItemCount, getItemViewType and
 * onBindViewHolder all read that same list, so the action row always sits at position
 * counts.size().
 */
package app.core;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessageInsightsDetailsActivity;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The insights screen's list: one row per insight count of the message, then the row that opens
 * the definitions of the metrics.
 */
public class PremiumMessageInsightsAdapter extends ExpressionAdapter {
    /** The titles of the count rows, in the order of the view model's insight keys. */
    public static final int[] TITLES = {R.string.premium_insight_sent, R.string.premium_insight_delivered, R.string.premium_insight_read,
            R.string.premium_insight_clicks};

    public final FragmentManagerHolder fragmentManager;
    public final InsightsViewHolderFactory viewHolderFactory;
    public final InsightsActionViewHolderFactory actionViewHolderFactory;
    public final ActivityNavigator activityNavigator;
    public final android.app.Activity activity;
    public final MarketingMessagesManager marketingMessagesManager;
    public final PremiumMessageAnalyticsManager analyticsManager;
    /**
     * Starts empty, so the adapter shows nothing until setCounts is called; setCounts keeps the
     * given list itself rather than a copy.
     */
    public List<Integer> counts = new ArrayList<>();

    public PremiumMessageInsightsAdapter(FragmentManagerHolder fragmentManager, InsightsViewHolderFactory viewHolderFactory,
            InsightsActionViewHolderFactory actionViewHolderFactory, ActivityNavigator activityNavigator, android.app.Activity activity,
            MarketingMessagesManager marketingMessagesManager, PremiumMessageAnalyticsManager analyticsManager) {
        this.fragmentManager = fragmentManager;
        this.viewHolderFactory = viewHolderFactory;
        this.actionViewHolderFactory = actionViewHolderFactory;
        this.activityNavigator = activityNavigator;
        this.activity = activity;
        this.marketingMessagesManager = marketingMessagesManager;
        this.analyticsManager = analyticsManager;
    }

    /** Shows the counts. */
    public void setCounts(List<Integer> counts) {
        this.counts = counts;
        refresh();
    }

    @Override
    public int getItemCount() {
        // The extra row is the action row and is left out when there are no counts, so four counts
        // give five rows and zero counts give zero rows.
        return counts.isEmpty() ? 0 : counts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below counts.size() are count rows (type 0), and the single position after
        // them is the action row (type 1).
        return position < counts.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? viewHolderFactory.create(parent) : actionViewHolderFactory.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // counts must hold at most TITLES.length entries, because each row's title is taken from
        // TITLES at the row's position.
        if (position < counts.size()) {
            ((TextView) holder.itemView.findViewById(R.id.item_title)).setText(TITLES[position]);
            ((TextView) holder.itemView.findViewById(R.id.item_description)).setText(String.valueOf(counts.get(position)));
        } else {
            // Only the action row gets a click listener, set at bind time; count rows set none
            // here.
            holder.itemView.setOnClickListener(view -> {
                analyticsManager.logEvent(17);
                activityNavigator.startActivity(activity, new Intent(activity, PremiumMessageInsightsDetailsActivity.class));
            });
        }
    }
}
