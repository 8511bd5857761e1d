package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;

/**
 * The activity as the view-model lookups see it: its view-model store under the name they use; and
 * its back dispatcher as the fragments reach it.
 */
public class ActivityRef extends AppCompatActivity {
    public final BackDispatcher backDispatcher = new BackDispatcher(this);

    /** A press a fragment's callback handed on goes past that callback. */
    @Override
    public void onBackPressed() {
        backDispatcher.stepAside();
        super.onBackPressed();
    }

    public ViewModelStore getStoreHolder() {
        return getViewModelStore();
    }
}
