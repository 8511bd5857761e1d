package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;

/**
 * The activity as the view-model lookups see it: its view-model store under the name they use.
 */
public class ActivityRef extends AppCompatActivity {
    public ViewModelStore getStoreHolder() {
        return getViewModelStore();
    }
}
