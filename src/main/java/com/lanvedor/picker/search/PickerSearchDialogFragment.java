package com.lanvedor.picker.search;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The picker's search dialog; its search button turns searching on and refreshes the results
 * shown (ClickDispatcher 34).
 */
public class PickerSearchDialogFragment extends DialogFragment {
    public final Controller controller = new Controller();

    /** Whether the picker searches, and what its search shows. */
    public static class Controller {
        public boolean searchEnabled;
        /** The search's state, null before the search view is made. */
        public State state;

        public void setSearchEnabled(boolean searchEnabled) {
            this.searchEnabled = searchEnabled;
        }
    }

    /** The search view of the picker, null until it is made. */
    public static class State {
        public SearchView searchView;
    }

    /** The search's result list: its adapter, null until results are set. */
    public static class SearchView {
        public ResultsAdapter adapter;
    }

    /** The results of the search, shown again on refresh. */
    public abstract static class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public void refresh() {
            notifyDataSetChanged();
        }
    }
}
