package X;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up lists and makes intents.
 */
public final class ViewSetup {
    private ViewSetup() {
    }

    /**
     * Lays the list out in one line in the given orientation (1 is vertical).
     */
    public static void setVerticalLayout(RecyclerView list, int orientation) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, false));
    }

    public static Intent newIntent() {
        return new Intent();
    }
}
