/*
 * Returns VisibilityUtils.getOwnerStore for the held Lazy on every call. The Lazy is kept exactly
 * as given and passed along each time.
 */
package app.core;

import kotlin.Lazy;
import X._9Dv;
import X._9rJ;

public final class OwnerViewModelStoreProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ Lazy ownerDelegate;

    public OwnerViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        return VisibilityUtils.getOwnerStore(this.ownerDelegate);
    }
}
