package com.lanvedor.audiopicker;

import androidx.loader.app.LoaderManager;

import app.core.ActivityBase2;

import java.util.List;

/** Picks audio files; its loader lists those matching the search (SearchTextListener mode 2). */
public abstract class AudioPickerActivity extends ActivityBase2 implements LoaderManager.LoaderCallbacks {
    public String searchText;
    public List searchResults;
    public List searchIndex;
    /** The empty state, the list of files, the files chosen and the search field's controller. */
    public android.view.View emptyState;
    public android.view.View listView;
    public final List selectedItems = new java.util.ArrayList();
    public SearchController searchController = new SearchController();

    /** Opens or closes the search field. */
    public static class SearchController {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /** The list shows again, and the empty state only when no file is chosen (DispatchingClickListener 43). */
    public static void refreshSelection(AudioPickerActivity activity) {
        app.core.ListHelper.show(activity.listView, true, false);
        activity.emptyState.setVisibility(activity.selectedItems.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
