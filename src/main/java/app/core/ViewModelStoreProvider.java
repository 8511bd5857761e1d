/*
 * Each invoke returns the ViewModelStore of the captured owner, asking the owner again on every
 * call rather than keeping the store from an earlier call.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends LambdaBase implements Callback3 {
    public final ViewModelStoreOwner activityRef;

    public ViewModelStoreProvider(ViewModelStoreOwner activityRef) {
        super(0);
        this.activityRef = activityRef;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activityRef.getViewModelStore();
        // The store is checked against null before it is handed back to the caller.
        Assertions.checkNotNull(viewModelStore);
        return viewModelStore;
    }
}
