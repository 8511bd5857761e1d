package app.core;

import androidx.fragment.app.Fragment;

/** Base of the app's fragments that own view models: a fragment, so a ViewModelStoreOwner. */
public class ViewOwner extends Fragment {
    public ViewOwner() {
        super();
    }
}
