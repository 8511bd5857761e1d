package app.core;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends LambdaBase implements Callback3 {
    public final ActivityRef activityRef;

    public ViewModelStoreProvider(ActivityRef activityRef) {
        super(0);
        this.activityRef = activityRef;
    }

    @Override
    public final Object invoke() {
        // The store must not be null; this fails here instead of at first use.
        ViewModelStore viewModelStore = this.activityRef.getViewModelStore();
        Assertions.checkNotNull(viewModelStore);
        return viewModelStore;
    }
}
