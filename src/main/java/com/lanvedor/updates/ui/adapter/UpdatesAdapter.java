/*
 * Turns the rows of an UpdatesState into views: getItemViewType maps each row to a type,
 * onCreateViewHolder picks a holder for that type, and onBindViewHolder fills it from the row and
 * from the view model's current uiState. Section headers read their counts and expanded flags from
 * that uiState, so binding needs the fragment's viewModel set and its uiState holding a value.
 * Taps and long presses on rows go back to the fragment, which serves as both StatusPresenter and
 * StatusController. Header taps and banner selections change the expanded flags through the two
 * toggle lambdas.
 */
package com.lanvedor.updates.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.seeall.StatusSeeAllActivity;
import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.updates.ui.statusmuting.MutedStatusesActivity;
import com.lanvedor.updates.viewmodels.UpdatesViewModel;
import com.lanvedor.w4y.R;

import app.core.ArchiveTabSelectLambda;
import app.core.BannerItem;
import app.core.ChannelItem;
import app.core.ChannelsListHolder;
import app.core.ContactRowData;
import app.core.CrosspostingUpdatesHolder;
import app.core.EmptyValue;
import app.core.ExpandHolder;
import app.core.ExpandItem;
import app.core.StatusColor;
import app.core.StatusController;
import app.core.StatusControllerHolder;
import app.core.StatusEvent;
import app.core.StatusPresenter;
import app.core.StatusPresenterHolder;
import app.core.StatusPaintHolder;
import app.core.StatusSolidStyle;
import app.core.StrokeConfig;
import app.core.UpdatesFragmentCallbackProvider;
import app.core.UpdatesPreDrawLambda;
import app.core.UpdatesState;
import app.core.UpdatesTab;
import app.core.UpdatesTabsController;
import app.core.UpdatesUiState;
import app.core.UpdatesVisibilityLambda;

import java.util.ArrayList;
import java.util.List;

/**
 * The updates tab's list: the status section (the account's and the new statuses) and the viewed
 * statuses, each under a header that expands and collapses it, a row that opens the muted ones
 * (a long press on a status mutes its poster), then the channels (a tap on the account's own
 * opens its alerts, a long press its deletion); a search with no
 * match shows one row saying so, a failed load a retry row.
 */
public class UpdatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves as presenter and controller for the rows, starts activities, and supplies the
     * viewModel that binding reads.
     */
    public final UpdatesFragment fragment;
    public final UpdatesTabsController tabsController = new UpdatesTabsController();
    /**
     * Called with the status section's new expanded state: header taps pass the negation of
     * updatesExpanded, and a selected banner passes true.
     */
    public final UpdatesPreDrawLambda updatesToggle = new UpdatesPreDrawLambda(this);
    /**
     * The same for the viewed section, driven by archiveExpanded.
     */
    public final UpdatesVisibilityLambda archiveToggle = new UpdatesVisibilityLambda(this);
    public final UpdatesFragmentCallbackProvider retryCallback;
    /**
     * The rows in display order, mixing Section constants, ContactRowData, ChannelItem and
     * BannerItem.
     */
    public final List<Object> items = new ArrayList<>();
    public Object placeholder = EmptyValue.INSTANCE;

    public final ArchiveTabSelectLambda bannerSelect = new ArchiveTabSelectLambda(this);

    public UpdatesAdapter(UpdatesFragment fragment) {
        this.fragment = fragment;
        this.retryCallback = new UpdatesFragmentCallbackProvider(fragment);
        // A banner that selects a list of the status section expands that list.
        tabsController.tabSelection.observeForever(tab -> {
            // ARCHIVE always expands the viewed section; any other tab expands the status section
            // only while it is collapsed, and is skipped if the fragment has no viewModel yet.
            if (tab == UpdatesTab.ARCHIVE) {
                archiveToggle.invoke(true);
            } else if (fragment.viewModel != null && !fragment.viewModel.updatesExpanded) {
                updatesToggle.invoke(true);
            }
        });
    }

    /** The ring before a poster: unseen or seen. */
    public StatusPaintHolder ring(android.content.Context context, boolean unseen) {
        int size = context.getResources().getDimensionPixelSize(R.dimen.status_ring_size);
        // The stroke is an eighth of the ring size, so a 48 px ring gets a 6 px stroke.
        return new StatusPaintHolder(context, new StrokeConfig(size / 8f), new StatusSolidStyle(unseen ? StatusColor.UNSEEN : StatusColor.SEEN), size);
    }

    /** Drops the rows, before a refreshed list is bound. */
    public void reset() {
        items.clear();
        notifyDataSetChanged();
    }

    public void bind(UpdatesState state) {
        // Replaces every row; notifyDataSetChanged rebinds all of them, so the headers pick up the
        // counts and flags of the current uiState.
        items.clear();
        items.addAll(state.items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof UpdatesViewModel.Section) {
            return ((UpdatesViewModel.Section) item).ordinal();
        }
        // Section constants use their ordinal as the type, so the fixed codes 10 (status row), 11
        // (channel row) and 12 (banner) rely on no ordinal reaching them.
        return item instanceof ContactRowData ? 10 : item instanceof BannerItem ? 12 : 11;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The three header sections each get their own layout and holder.
        if (viewType == UpdatesViewModel.Section.UPDATES.ordinal()) {
            return new CrosspostingUpdatesHolder(inflater.inflate(R.layout.updates_status_header, parent, false));
        }
        if (viewType == UpdatesViewModel.Section.CHANNELS.ordinal()) {
            return new ChannelsListHolder(inflater.inflate(R.layout.updates_channels_header, parent, false));
        }
        if (viewType == UpdatesViewModel.Section.VIEWED.ordinal()) {
            return new ExpandHolder(inflater.inflate(R.layout.updates_viewed_header, parent, false));
        }
        // Every other type shares updates_row, whose root must be a TextView for this cast.
        TextView row = (TextView) inflater.inflate(R.layout.updates_row, parent, false);
        if (viewType == 10) {
            return new StatusRowHolder(row, fragment, this);
        }
        if (viewType == 11) {
            return new ChannelRowHolder(row, fragment);
        }
        // Banners and the MUTED, SEE_ALL, NO_RESULTS and RETRY rows get a bare holder, whose text
        // and click are set in onBindViewHolder.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        UpdatesUiState sections = fragment.viewModel.uiState.getValue();
        View view = holder.itemView;
        view.setTag(item);
        // Clearing both listeners keeps a recycled view from firing the previous row's action.
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        // A recycled status row would otherwise keep its ring drawable.
        if (view instanceof TextView) {
            ((TextView) view).setCompoundDrawablesRelative(null, null, null, null);
            ((TextView) view).setTextColor(android.graphics.Color.BLACK);
        }
        if (holder instanceof CrosspostingUpdatesHolder) {
            ((CrosspostingUpdatesHolder) holder).title.setText(fragment.getString(R.string.updates_status_section, sections.updateItems.size()));
            view.setOnClickListener(v -> updatesToggle.invoke(!sections.updatesExpanded));
        } else if (holder instanceof ChannelsListHolder) {
            ChannelsListHolder channels = (ChannelsListHolder) holder;
            channels.title.setText(R.string.updates_channels_section);
            boolean ownsChannel = false;
            for (Object channel : sections.channels) {
                // The stub is shown as owned if any channel is owned: [not owned, owned] gives
                // true, and an empty list gives false.
                ownsChannel |= ((ChannelItem) channel).owned;
            }
            channels.bindShareStub(ownsChannel);
        } else if (holder instanceof ExpandHolder) {
            // The viewed section's header, whose chevron StatusViewHolder points by the section's state.
            TextView title = view.findViewById(R.id.updates_header_title);
            // The viewed header shows the number of archivedItems.
            title.setText(fragment.getString(R.string.updates_viewed_section, sections.archivedItems.size()));
            // Builds a SEEN ring only to read its colour from the colour map, so the title matches
            // the seen rings.
            title.setTextColor((Integer) ((java.util.Map) ring(view.getContext(), false).colors.getValue()).get(StatusColor.SEEN.statusColor));
            ((ExpandHolder) holder).bind(new ExpandItem(sections.archiveExpanded), java.util.Collections.emptyList());
            view.setOnClickListener(v -> archiveToggle.invoke(!sections.archiveExpanded));
        } else if (item == UpdatesViewModel.Section.MUTED) {
            ((TextView) view).setText(fragment.getString(R.string.updates_muted_section, fragment.viewModel.mutedCount));
            view.setOnClickListener(v -> fragment.startActivity(new Intent(v.getContext(), MutedStatusesActivity.class)));
        } else if (item instanceof BannerItem) {
            ((TextView) view).setText(R.string.updates_archive_banner);
            view.setOnClickListener(v -> bannerSelect.invoke(item));
        } else if (item == UpdatesViewModel.Section.SEE_ALL) {
            ((TextView) view).setText(R.string.status_see_all);
            view.setOnClickListener(v -> fragment.startActivity(new Intent(v.getContext(), StatusSeeAllActivity.class)));
        } else if (item == UpdatesViewModel.Section.NO_RESULTS) {
            ((TextView) view).setText(R.string.updates_no_results);
        } else if (item == UpdatesViewModel.Section.RETRY) {
            ((TextView) view).setText(R.string.updates_retry);
            // The object invoke returns is used as the retry row's click listener.
            view.setOnClickListener((View.OnClickListener) retryCallback.invoke());
        } else if (holder instanceof StatusRowHolder) {
            ((StatusRowHolder) holder).bind((ContactRowData) item);
        } else {
            ((ChannelRowHolder) holder).bind((ChannelItem) item);
        }
    }

    /** A status row: the poster and text, with the ring that tells new from seen. */
    public static final class StatusRowHolder extends StatusPresenterHolder {
        /**
         * Kept so bind can build the ring through ring().
         */
        public final UpdatesAdapter adapter;

        public StatusRowHolder(TextView view, StatusPresenter presenter, UpdatesAdapter adapter) {
            super(view, presenter);
            this.adapter = adapter;
        }

        @Override
        public void bind(StatusEvent statusEvent) {
            // onBindViewHolder gives this holder only ContactRowData rows (type 10).
            ContactRowData row = (ContactRowData) statusEvent;
            TextView view = (TextView) itemView;
            view.setText(row.status.from + ": " + row.status.text);
            // isUpdate picks the unseen ring; any other row gets the seen one.
            view.setCompoundDrawablesRelative(adapter.ring(view.getContext(), row.isUpdate), null, null, null);
            view.setOnClickListener(v -> presenter.openStatus(row.status));
            // Returning true consumes the long press, so no click follows the mute.
            view.setOnLongClickListener(v -> {
                presenter.muteStatus(row.status);
                return true;
            });
        }
    }

    /** A channel row: its name and latest post. */
    public static final class ChannelRowHolder extends StatusControllerHolder {
        public ChannelRowHolder(TextView view, StatusController controller) {
            super(view, controller);
        }

        public void bind(ChannelItem channel) {
            ((TextView) itemView).setText(channel.name + ": " + channel.lastPost);
            // Only the account's own channel gets alerts on tap and deletion on long press.
            if (channel.owned) {
                itemView.setOnClickListener(v -> controller.openAlerts(channel));
                itemView.setOnLongClickListener(v -> {
                    controller.deleteChannel(channel);
                    return true;
                });
            } else {
                // Other channels open their info and have no long press, since onBindViewHolder
                // already cleared any long-press listener left from an owned row.
                itemView.setOnClickListener(v -> controller.openInfo(channel));
            }
        }
    }
}
