package com.lanvedor.updates.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvedor.app.WaApplication;

import app.core.AbProps;
import app.core.AppComponent;
import app.core.ArchiveTabEvent;
import app.core.BannerItem;
import app.core.BusinessAddressStore;
import app.core.ChannelItem;
import app.core.ContactRowData;
import app.core.Draft;
import app.core.FeatureFlags;
import app.core.MutableLiveDataValue;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.core.StatusItem;
import app.core.StatusListState;
import app.core.StatusListChange;
import app.core.StatusRepo;
import app.core.SwitchingProvider;
import app.core.UndoBatchItems;
import app.core.UndoBatchState;
import app.core.UpdatesListLoadLambda;
import app.core.UpdatesSearchUsecaseProvider;
import app.core.UpdatesState;
import app.core.UpdatesUiState;
import app.core.ViewModelLazyHelper;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The updates tab's data: the statuses and channels loaded from the messaging server, split into
 * the new updates, the viewed statuses (the archive) and the channels, matched against the search,
 * with the sections' expanded flags; it posts the account's statuses and channel posts.
 */
public class UpdatesViewModel extends AndroidViewModel {
    public final BusinessAddressStore store;
    public final AbProps abProps;
    public final FeatureFlags featureFlags;
    public final SharedPreferences viewedStatuses;
    public final MutableLiveDataValue<List> updates = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<List> channels = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<UpdatesUiState> uiState = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<UpdatesState> state = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<StatusListState> statusListState = new MutableLiveDataValue<>();
    public final MutableLiveData<Collection> selectedItems = new MutableLiveData<>();
    public final MediatorLiveData<Object> liveData = new MediatorLiveData<>();
    public final StatusRepo statusRepo;
    public final Provider<SearchUsecase> searchUsecaseProvider;
    public final Lazy searchUsecase = LazyKt.lazy(new UpdatesSearchUsecaseProvider(this));
    public boolean visible;
    public boolean pendingReload;
    public boolean forceReload;
    public boolean forceRefresh;
    public boolean updatesExpanded = true;
    public boolean archiveExpanded;
    public boolean failed;
    public List<StatusItem> statuses = new ArrayList<>();
    public int mutedCount;
    public List<ChannelItem> channelItems = new ArrayList<>();
    /** Each load's statuses, and each undo, as a batch: the list and the tab's undo follow it. */
    public final MutableLiveDataValue<UndoBatchState> statusBatches = new MutableLiveDataValue<>();
    /** How many statuses the last load brought, while ab prop 4113 is on: the status ad upsell watches it. */
    public final Draft<Integer> draftWriter = new Draft<>();
    /** The last change of the statuses handed to the list. */
    public StatusListChange statusList;
    /** The graph the updates repositories come through: the app component. */
    public final SwitchingProvider repoGraph;
    public final Lazy diffHelperLazy = LazyKt.lazy(ViewModelLazyHelper::new);
    /** The keys of the statuses the last mute took off the list, while their removal can be undone. */
    public final Set removedKeys = new LinkedHashSet();
    private final androidx.lifecycle.Observer<UndoBatchState> listLoad = new UpdatesListLoadLambda(this)::invoke;

    public UpdatesViewModel(Application application) {
        super(application);
        AppComponent component = WaApplication.getAppComponent(application);
        store = component.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application));
        statusRepo = new StatusRepo(store);
        abProps = AppComponent.abProps(component);
        featureFlags = AppComponent.getFeatureFlags(component);
        viewedStatuses = application.getSharedPreferences("status_viewed", 0);
        searchUsecaseProvider = () -> new SearchUsecase(abProps);
        repoGraph = new SwitchingProvider(component, 0);
        statusBatches.observeForever(listLoad);
    }

    @Override
    protected void onCleared() {
        statusBatches.removeObserver(listLoad);
    }

    public SearchUsecase search() {
        return (SearchUsecase) searchUsecase.getValue();
    }

    public void loadUpdates() {
        loadUpdates(false);
    }

    /**
     * Loads the statuses and channels from the server and shows them; a load that fails keeps what
     * was shown and marks the list failed, so it offers a retry. searching tells that a search is
     * open.
     */
    public void loadUpdates(boolean searching) {
        List<StatusItem> statuses = statusRepo.statuses();
        ProtocolNode channelReply = request("channels");
        failed = statuses == null || channelReply == null;
        if (!failed) {
            List<ChannelItem> channelItems = new ArrayList<>();
            for (ProtocolNode node : channelReply.getChildren("channel")) {
                channelItems.add(new ChannelItem(node.getAttribute("id"), node.getAttribute("name"), node.content,
                        Long.parseLong(node.getAttribute("t")), "owner".equals(node.getAttribute("role"))));
            }
            this.channelItems = channelItems;
            channels.update(channelItems);
            // The batch's list load shows the statuses.
            statusBatches.update(new UndoBatchState(statuses, new UndoBatchItems(new LinkedHashSet(removedKeys), Collections.emptySet(), Collections.emptySet())));
        } else {
            publish();
        }
    }

    /** Shows the statuses a load or change brought. */
    public void applyStatuses(List statuses) {
        this.statuses = statuses;
        updates.update(statuses);
        statusListState.update(new StatusListState(statuses));
        publish();
    }

    /** Undoes the last mute: hands on a batch whose removed statuses are all to be undone. */
    public void undoRemoved() {
        Set undoKeys = new LinkedHashSet(removedKeys);
        UndoBatchItems items = new UndoBatchItems(new LinkedHashSet(removedKeys), undoKeys, Collections.emptySet());
        removedKeys.clear();
        statusBatches.update(new UndoBatchState(statuses, items));
    }

    /** Loads again and shows the new list in place of the old one. */
    public void refreshUpdates() {
        forceRefresh = true;
        loadUpdates(false);
    }

    /** Rebuilds the list from what is loaded: statuses that have expired since drop out. */
    public void reloadList() {
        List<StatusItem> current = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (StatusItem status : statuses) {
            if (status.expiry > now) {
                current.add(status);
            }
        }
        if (current.size() != statuses.size()) {
            statuses = current;
            updates.update(current);
            statusListState.update(new StatusListState(current));
        }
        publish();
    }

    /** Rebuilds the sections and their flags, without loading. */
    public void refreshState() {
        pendingReload = false;
        publish();
    }

    /** Builds the sections (the account's own statuses lead the updates) and the list's state. */
    public void publish() {
        String me = store.account();
        List<Object> mine = new ArrayList<>();
        List<Object> updateItems = new ArrayList<>();
        List<Object> archivedItems = new ArrayList<>();
        mutedCount = 0;
        for (Object match : search().filter(statuses)) {
            StatusItem status = (StatusItem) match;
            if (status.muted) {
                mutedCount++;
            } else if (status.from.equals(me)) {
                mine.add(new ContactRowData(status, false));
            } else if (viewedStatuses.getBoolean(status.id, false)) {
                archivedItems.add(new ContactRowData(status, false));
            } else {
                updateItems.add(new ContactRowData(status, true));
            }
        }
        mine.addAll(updateItems);
        UpdatesUiState sections = new UpdatesUiState(mine, archivedItems, search().filter(channelItems), updatesExpanded, archiveExpanded);
        uiState.update(sections);
        boolean refreshing = forceRefresh || forceReload;
        forceRefresh = false;
        forceReload = false;
        state.update(new UpdatesState(rows(sections), refreshing, failed));
    }

    /** The list's rows: the sections with their headers, as they are expanded. */
    public List<Object> rows(UpdatesUiState sections) {
        List<Object> rows = new ArrayList<>();
        rows.add(Section.UPDATES);
        if (sections.updatesExpanded) {
            rows.addAll(sections.updateItems);
        }
        if (mutedCount > 0) {
            rows.add(Section.MUTED);
        }
        if (!sections.archivedItems.isEmpty()) {
            rows.add(Section.VIEWED);
            if (sections.archiveExpanded) {
                rows.addAll(sections.archivedItems);
            }
        }
        if (sections.updateItems.isEmpty() && !sections.archivedItems.isEmpty() && !sections.archiveExpanded) {
            rows.add(new BannerItem(new ArchiveTabEvent()));
        }
        if (!statuses.isEmpty()) {
            rows.add(Section.SEE_ALL);
        }
        rows.add(Section.CHANNELS);
        rows.addAll(sections.channels);
        if (!search().query.isEmpty() && sections.updateItems.isEmpty() && sections.archivedItems.isEmpty() && sections.channels.isEmpty()) {
            rows.add(Section.NO_RESULTS);
        }
        if (failed) {
            rows.add(Section.RETRY);
        }
        return rows;
    }

    /**
     * Mutes the poster of the status: their statuses leave the lists for the muted ones, and their
     * keys are kept so the mute can be undone; false when the server did not take it.
     */
    public boolean mute(StatusItem status) {
        if (!statusRepo.mute(status.from, true)) {
            return false;
        }
        removedKeys.clear();
        for (StatusItem shown : statuses) {
            if (shown.from.equals(status.from)) {
                removedKeys.add(shown.key);
            }
        }
        loadUpdates(false);
        return true;
    }

    /** Posts a status of the account's; false when the server did not take it. */
    public boolean postStatus(String text) {
        return StatusRepo.isResult(statusRepo.exchange("set", new ProtocolNode("status-post", text, new NodeAttribute[0])));
    }

    /** Posts to the account's channel, which the first post makes; false when the server did not take it. */
    public boolean postToChannel(String text) {
        return StatusRepo.isResult(statusRepo.exchange("set", new ProtocolNode("channel-post", text, new NodeAttribute[0])));
    }


    /** The list the server returned for the request, or null when it was not answered. */
    private ProtocolNode request(String tag) {
        ProtocolNode reply = statusRepo.exchange("get", new ProtocolNode(tag, null, new NodeAttribute[0]));
        return StatusRepo.isResult(reply) ? reply.getChild(tag) : null;
    }

    /** The fixed rows of the list. */
    public enum Section {
        UPDATES,
        VIEWED,
        MUTED,
        SEE_ALL,
        CHANNELS,
        NO_RESULTS,
        RETRY
    }

}
