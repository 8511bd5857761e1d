package com.lanvedor.updates.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvedor.adscreation.lwi.ui.upsell.CtwaUpsellBottomSheet;
import com.lanvedor.adscreation.lwi.viewmodel.CTWAStatusUpsellBottomSheetViewModel;
import com.lanvedor.newsletter.NewsletterInfoActivity;
import com.lanvedor.newsletter.ui.delete.DeleteNewsletterActivity;
import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryActivity;
import com.lanvedor.status.StatusExpirationLifecycleOwner;
import com.lanvedor.status.advertise.CtwaStatusUpsellBottomSheetTriggerViewModel;
import com.lanvedor.status.playback.StatusPlaybackActivity;
import com.lanvedor.updates.ui.adapter.UpdatesAdapter;
import com.lanvedor.updates.viewmodels.UpdatesViewModel;
import com.lanvedor.w4y.R;

import app.core.AdContentType;
import app.core.FragmentActivityHost;
import app.core.StatusExpirationLambda;
import app.core.ChannelItem;
import app.core.Clock;
import app.core.Jid2;
import app.core.JidExtractor;
import app.core.LifecycleScopeUtils;
import app.core.NewsletterRepository;
import com.lanvedor.product.newsletterenforcements.NewsletterAlertsLauncherBridgeImpl;
import com.lanvedor.status.StatusesFragment;
import app.core.StatusController;
import app.core.StatusItem;
import app.core.StatusPresenter;
import app.core.StatusUndoHandler;
import app.core.UndoStatusesLambda;
import app.core.UpdatesUpsellTriggerHandler;
import app.core.UpdatesFragmentStateHandler;
import app.core.UpdatesPendingFlagLambda;
import app.core.UpdatesPendingLambda;
import app.core.UpdatesRefreshLambda;
import app.core.UpdatesRefreshTask;
import app.core.UpdatesState;
import X.HomeTabPage;
import X.LazyContentHost;
import X.SearchQuery;
import X.TabHostCallback;
import X.TabVisibilityListener;

/**
 * The updates tab of the home: the statuses (the account's, the new ones and the viewed ones) and
 * the channels, with a field to post a status or a post to the account's channel, and a button
 * that opens the account's status archive. The list loads
 * when the tab is first selected, again every minute while it is shown and when pulled down; the
 * home's search narrows it.
 */
public class UpdatesFragment extends Fragment implements HomeTabPage, LazyContentHost, TabVisibilityListener, StatusPresenter, StatusController {
    /** How often the shown tab loads the list again. */
    public static final long REFRESH_PERIOD_MILLIS = 60_000L;

    public UpdatesViewModel viewModel;
    public UpdatesAdapter adapter;
    public RecyclerView recyclerView;
    public StatusExpirationLifecycleOwner statusExpirationLifecycleOwner;
    public final android.os.Handler refreshHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public Runnable refresh;
    public boolean hasUpdates;
    public boolean isVisible;
    public boolean contentLoaded;
    /** Undoes a mute from the snackbar the mute shows; set once the view is made. */
    public StatusUndoHandler statusUndoHandler;
    public com.google.android.material.snackbar.Snackbar undoSnackbar;
    /** The last status count of a load, and whether the status ad upsell waits for the tab to show. */
    public Integer pendingCount;
    public boolean shouldShowUpsell;
    public CtwaStatusUpsellBottomSheetTriggerViewModel upsellViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.updates_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(UpdatesViewModel.class);
        statusExpirationLifecycleOwner = new StatusExpirationLifecycleOwner(viewModel);
        adapter = new UpdatesAdapter(this);
        recyclerView = view.findViewById(R.id.updates_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        UpdatesFragmentStateHandler stateHandler = new UpdatesFragmentStateHandler(this);
        viewModel.state.observe(getViewLifecycleOwner(), stateHandler::invoke);
        viewModel.uiState.observe(getViewLifecycleOwner(), sections -> stateHandler.invoke(new UpdatesState(viewModel.rows(sections), false, viewModel.failed)));
        viewModel.statusListState.observe(getViewLifecycleOwner(), new StatusExpirationLambda(this)::invoke);
        viewModel.liveData.observe(getViewLifecycleOwner(), ignored -> { });
        statusUndoHandler = new StatusUndoHandler(viewModel);
        viewModel.statusBatches.observe(getViewLifecycleOwner(), new UndoStatusesLambda(this)::invoke);
        upsellViewModel = new ViewModelProvider(requireActivity()).get(CtwaStatusUpsellBottomSheetTriggerViewModel.class);
        UpdatesUpsellTriggerHandler upsellTrigger = new UpdatesUpsellTriggerHandler(this);
        viewModel.draftWriter.observe(getViewLifecycleOwner(), upsellTrigger::invoke);
        upsellViewModel.triggerFlow.observe(getViewLifecycleOwner(), entryPoint -> {
            if (entryPoint != null) {
                upsellViewModel.triggerFlow.setValue(null);
                showStatusUpsell();
            }
        });
        // The search is made now, so that its state reaches the list through liveData.
        viewModel.search();
        SwipeRefreshLayout refresh = view.findViewById(R.id.updates_refresh);
        refresh.setOnRefreshListener(() -> {
            new UpdatesPendingLambda(viewModel).invoke(null);
            refresh.setRefreshing(false);
        });
        EditText text = view.findViewById(R.id.updates_status_text);
        view.findViewById(R.id.updates_post_status).setOnClickListener(v -> post(text, viewModel.postStatus(text.getText().toString())));
        view.findViewById(R.id.updates_post_channel).setOnClickListener(v -> post(text, viewModel.postToChannel(text.getText().toString())));
        view.findViewById(R.id.updates_status_archive).setOnClickListener(v -> openArchive());
        view.findViewById(R.id.updates_find_channels).setOnClickListener(v -> startActivity(new Intent(requireContext(), NewsletterDirectoryActivity.class)));
        contentLoaded = false;
    }

    /** After a post the field is emptied and the list loaded again; a refused post stays in the field. */
    private void post(EditText text, boolean posted) {
        if (posted) {
            text.setText("");
            new UpdatesPendingFlagLambda(viewModel).invoke(null);
        } else {
            text.setError(getString(R.string.updates_post_failed));
        }
    }

    /** Mutes the status's poster, and offers to undo it. */
    @Override
    public void muteStatus(StatusItem status) {
        if (viewModel.mute(status)) {
            offerUndo();
        }
    }

    /**
     * Shows the sheet that suggests advertising the account's own statuses, once for the account;
     * while the account has none, nothing shows. The statuses are those of the load that counted
     * them, whose list may not be applied yet.
     */
    public void showStatusUpsell() {
        String me = viewModel.store.account();
        java.util.List<AdContentType> own = new java.util.ArrayList<>();
        for (StatusItem status : (java.util.List<StatusItem>) viewModel.statusBatches.getValue().messages) {
            if (status.from.equals(me)) {
                own.add(new AdContentType(status.text, null));
            }
        }
        if (own.isEmpty()) {
            return;
        }
        upsellViewModel.markShown();
        CTWAStatusUpsellBottomSheetViewModel statusUpsell = new ViewModelProvider(requireActivity()).get(CTWAStatusUpsellBottomSheetViewModel.class);
        statusUpsell.upsellItems = own.toArray(new AdContentType[0]);
        CtwaUpsellBottomSheet sheet = new CtwaUpsellBottomSheet();
        sheet.viewModel = statusUpsell;
        sheet.listener = sheet::dismiss;
        sheet.show(getChildFragmentManager(), "ctwa_status_upsell");
    }

    /** Shows the snackbar whose Undo brings the muted statuses back. */
    public void offerUndo() {
        undoSnackbar = com.google.android.material.snackbar.Snackbar.make(requireView(), R.string.updates_status_muted, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
                .setAction(R.string.updates_undo, v -> viewModel.undoRemoved());
        undoSnackbar.show();
    }

    /** Opens the deletion of the account's channel. */
    @Override
    public void deleteChannel(ChannelItem channel) {
        startActivity(new Intent(requireContext(), DeleteNewsletterActivity.class)
                .putExtra(DeleteNewsletterActivity.EXTRA_CHANNEL_ID, channel.id)
                .putExtra(DeleteNewsletterActivity.EXTRA_CHANNEL_NAME, channel.name));
    }

    /** Shows the account's status archive over the tab; back returns to the tab. */
    public void openArchive() {
        getParentFragmentManager().beginTransaction().hide(this).add(R.id.home_tab_container, new StatusesFragment()).addToBackStack(null).commit();
    }

    /** Opens the alerts of the account's channel when it has any, else its info. */
    @Override
    public void openAlerts(ChannelItem channel) {
        NewsletterAlertsLauncherBridgeImpl bridge = new NewsletterAlertsLauncherBridgeImpl(requireContext(), NewsletterRepository.of(requireContext()));
        kotlinx.coroutines.Deferred launched = kotlinx.coroutines.BuildersKt.async(LifecycleScopeUtils.getScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> bridge.launchAlerts(new Jid2(channel.id), null, (kotlin.coroutines.Continuation) continuation));
        launched.invokeOnCompletion(cause -> {
            if (cause == null && Boolean.FALSE.equals(launched.getCompleted()) && isAdded()) {
                openInfo(channel);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Opens the channel's info. */
    @Override
    public void openInfo(ChannelItem channel) {
        startActivity(new Intent(requireContext(), NewsletterInfoActivity.class).setData(JidExtractor.toData(new Jid2(channel.id))));
    }

    /** Opens the poster's statuses to watch. */
    @Override
    public void openStatus(StatusItem status) {
        startActivity(new Intent(requireContext(), StatusPlaybackActivity.class).putExtra(StatusPlaybackActivity.EXTRA_JID, status.from));
    }

    /** Back from watching, the watched statuses move to the viewed section. */
    @Override
    public void onResume() {
        super.onResume();
        if (contentLoaded) {
            new UpdatesRefreshLambda(viewModel).invoke(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        statusExpirationLifecycleOwner.stopNotifier();
        onVisibilityChanged(false);
    }

    /** The activity that hosts the tab, when it is one of the app's tab hosts. */
    public FragmentActivityHost getHostActivity() {
        return getActivity() instanceof FragmentActivityHost ? (FragmentActivityHost) getActivity() : null;
    }

    @Override
    public void loadContent() {
        contentLoaded = true;
        viewModel.loadUpdates(false);
    }

    @Override
    public boolean isContentLoaded() {
        return contentLoaded;
    }

    @Override
    public void onVisibilityChanging(boolean visible) {
    }

    /** While the tab is shown its list is loaded again every minute. */
    @Override
    public void onVisibilityChanged(boolean visible) {
        isVisible = visible;
        if (viewModel != null) {
            viewModel.visible = visible;
        }
        if (refresh != null) {
            refreshHandler.removeCallbacks(refresh);
            refresh = null;
        }
        if (visible && shouldShowUpsell) {
            new UpdatesUpsellTriggerHandler(this).invoke(pendingCount);
        }
        if (visible) {
            // The refresh task runs on the main thread, where the list's data lives.
            UpdatesRefreshTask task = new UpdatesRefreshTask(viewModel);
            refresh = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    refreshHandler.postDelayed(this, REFRESH_PERIOD_MILLIS);
                }
            };
            refreshHandler.postDelayed(refresh, REFRESH_PERIOD_MILLIS);
        }
    }

    @Override
    public void attachTabHost(TabHostCallback callback) {
        callback.onAttached();
    }

    @Override
    public boolean hasSearch() {
        return true;
    }

    @Override
    public void onSearchQueryChanged(SearchQuery query) {
        viewModel.search().query(query.text);
    }

    @Override
    public int getTabId() {
        return 200;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void onTabReselected() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onTabUnselected() {
    }

    @Override
    public boolean isEmpty() {
        return !hasUpdates;
    }
}
