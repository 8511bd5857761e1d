/*
 * Shows one chat's media in a sticky-header list and tracks which items are selected.
 * onViewCreated builds an ObserverHelper from the inherited rooms settings, reads the chat key
 * from the host activity, shows the list and the no_media view, wires the header and fast
 * scroller, and then registers contentListener on the event bus. onDestroyView undoes the
 * registration and closes the helper. toggleItemSelection adds or removes a media key through the
 * selection handler. refreshAfterChange posts a refresh to the UI handler when a change touches
 * this fragment's chat or names no chat.
 */
package com.lanvedor.gallery;

import app.core.ActionItem2;
import app.core.ActionMode;
import app.core.ChatKey;
import app.core.ChatSettings;
import app.core.ContentListener;
import app.core.EventBus;
import app.core.ExceptionFactory;
import app.core.FMessageKey;
import app.core.GalleryFilterController;
import app.core.GallerySelectionHandler;
import app.core.IteratorUtils;
import app.core.ListenerFactory;
import app.core.MediaAdapter;
import app.core.MediaEvent;
import app.core.MediaItemKey;
import app.core.MediaSelectionHelper;
import app.core.MediaSourceFactory;
import app.core.MenuItem2;
import app.core.ObserverHelper;
import app.core.Preconditions;
import app.core.RefreshTask;
import app.core.SelectionController;
import app.core.SelectionHandler;
import app.core.ViewVisibility;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvedor.StickyHeadersRecyclerView;
import com.lanvedor.scroller.RecyclerFastScroller;
import com.lanvedor.w4y.R;

import java.util.Collection;
import java.util.Iterator;

public class MediaGalleryFragment extends Hilt_MediaGalleryFragment implements GalleryFilterController {
    public EventBus eventBus;
    public MediaSourceFactory mediaSource;
    public ChatKey chatKey;
    public MediaAdapter mediaAdapter;
    public ObserverHelper observerHelper;
    public SelectionController selectionController;
    /**
     * Final, so the exact object added in onViewCreated is the one removed in onDestroyView.
     */
    public final ContentListener contentListener = new ListenerFactory(this, 17);
    public MediaSelectionHelper menuHelper;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.removeListener(contentListener);

        // The field is nulled after close, so a second onDestroyView skips the close; the next
        // onViewCreated creates a fresh helper.
        ObserverHelper observerHelper = this.observerHelper;
        if (observerHelper != null) {
            observerHelper.close();
            this.observerHelper = null;
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        ChatSettings chatSettings = rooms;
        // A new helper is made on every view creation and paired with the close in onDestroyView.
        observerHelper = new ObserverHelper(chatSettings, false);

        // Get chat context from the hosting activity
        ChatKey activityChatKey = ExceptionFactory.chatKeyFrom(getActivity());
        Preconditions.checkNotNull(activityChatKey);
        // Assigned only after the check, and refreshAfterChange compares incoming keys against
        // this value.
        chatKey = activityChatKey;

        StickyHeadersRecyclerView recyclerView = stickyHeadersRecyclerView;
        if (recyclerView != null) {
            ViewVisibility.setVisible(recyclerView, true);
        }

        ViewVisibility.setVisible(getView().findViewById(R.id.no_media), true);
        updateEmptyView(false);

        // Only MediaGalleryActivity supplies the header item and the coordinator and appbar views
        // the scroller needs; other hosts get the list without them.
        if (getActivity() instanceof MediaGalleryActivity) {
            stickyHeadersRecyclerView.setHeaderItem(((MediaGalleryActivity) getActivity()).headerItem);

            // Setup the fast scroller with coordinator layout for proper scroll behavior
            RecyclerFastScroller scroller = view.findViewById(R.id.scroller);
            CoordinatorLayout coordinator = getActivity().findViewById(R.id.coordinator);
            AppBarLayout appbar = getActivity().findViewById(R.id.appbar);
            scroller.setAppBarLayout(coordinator, appbar);
        }

        // Listen for content changes to refresh the gallery
        eventBus.addListener(contentListener);
    }

    @Override
    public boolean toggleItemSelection(ActionMode actionMode, MenuItem2 item) {
        ActionItem2 pojo = (ActionItem2) actionMode;
        MediaItemKey mediaKey = pojo.mediaKey;

        // Actions that carry no media key are left unhandled, returning false.
        if (mediaKey == null) {
            return false;
        }

        // The mode is read before the handler is changed, so the branch reflects the state before
        // this tap.
        boolean isSelectionMode = isSelectionMode();
        GallerySelectionHandler selectionHandler = (GallerySelectionHandler) getSelectionHandler();

        if (isSelectionMode) {
            // Already in selection mode - toggle this item
            boolean selected = !selectionHandler.isSelected(mediaKey);
            if (selected) {
                selectionHandler.select(mediaKey);
            } else {
                // Removal goes directly to the handler's selected collection rather than through a
                // handler method.
                selectionHandler.selected.remove(mediaKey);
            }
            item.setChecked(selected);
            return true;
        } else {
            // Enter selection mode with this item
            selectionHandler.select(mediaKey);
            item.setChecked(true);
            return true;
        }
    }

    @Override
    public void onMediaEvent(MediaEvent event) {
        // A search shows the media it found.
        showFound(event.results);
    }

    @Override
    public void onSelectionCleared() {
        clearSelection();
    }

    public static void refreshAfterChange(MediaGalleryFragment fragment, SelectionHandler selectionHandler,
            ChatKey chatKey, Collection itemKeys) {
        // Without a handler there is no selection state to update, so nothing is refreshed.
        if (selectionHandler == null) {
            return;
        }

        // Check if the change affects this gallery
        if (itemKeys != null && !itemKeys.isEmpty()) {
            Iterator iterator = itemKeys.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to FMessageKey, so a collection holding any other type
                // fails here.
                FMessageKey key = (FMessageKey) IteratorUtils.next(iterator);
                ChatKey affectedChat = key.chatKey;
                if (affectedChat != null && affectedChat.equals(fragment.chatKey)) {
                    // Handler state is updated first; the posted refresh runs later on the UI
                    // handler.
                    selectionHandler.onMediaChanged();
                    fragment.uiHandler.post(new RefreshTask(fragment, 26));
                    return;
                }
            }
        } else if (chatKey == null || chatKey.equals(fragment.chatKey)) {
            // No specific keys provided, but chat matches or is null
            selectionHandler.onMediaChanged();
            // Example: with null or empty keys, a null chatKey or this fragment's own key
            // refreshes, while a different chat's key does nothing.
            fragment.uiHandler.post(new RefreshTask(fragment, 26));
        }
    }

}
