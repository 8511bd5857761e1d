package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * An owner of view models: an activity or fragment, as the by-viewModels delegates hold it.
 */
public interface ViewModelOwner extends ViewModelStoreOwner {
}
