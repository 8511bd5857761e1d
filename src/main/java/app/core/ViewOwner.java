package app.core;

import androidx.fragment.app.Fragment;

/** Base of the app's fragments that own view models: a fragment, so a ViewModelStoreOwner. */
public class ViewOwner extends Fragment {
    /** The owner to use instead of this fragment, when one is set. */
    public ViewOwner ownerOverride;

    public ViewOwner() {
        super();
    }

    /** The activity the fragment is attached to, as the owner of its view models; null when detached. */
    public androidx.lifecycle.ViewModelStoreOwner getActivityOwner() {
        return getActivity();
    }
}
