/*
 * On each invoke, reads the store holder from the stored ActivityRef and passes it through
 * Assertions.checkNotNull before returning that same ViewModelStore.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider2 extends LambdaBase implements Callable {
    public final ActivityRef owner;

    public ViewModelStoreProvider2(ActivityRef owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = owner.getStoreHolder();
        Assertions.checkNotNull(store);
        return store;
    }
}
