package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Gets view models from an owner's store, making missing ones with the given factory. */
public class PairHelper extends ViewModelProvider {
    public PairHelper(ProcessHelper factory, ViewOwner owner) {
        super(owner, factory);
    }

    public PairHelper(androidx.lifecycle.ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** Gets view models from the owner's store with its default factory. */
    public PairHelper(androidx.lifecycle.ViewModelStoreOwner owner) {
        super(owner);
    }

    /** The owner's view model of the class, made by the factory on first request. */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return get(modelClass);
    }
}
