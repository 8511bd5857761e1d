package app.core;

import X._05Y;
import X._0sy;
import X._9Dv;
import X._9rJ;

public final class ActivityStoreProducerA extends _9Dv implements _9rJ {
    public final /* synthetic */ _05Y activityRef;

    public ActivityStoreProducerA(_05Y activityRef) {
        super(0);
        this.activityRef = activityRef;
    }

    @Override
    public Object invoke() {
        _0sy store = this.activityRef.AIU();
        // Callers rely on a non-null store, and checkNotNull guards that before the store is
        // returned.
        Checks2.checkNotNull(store);
        return store;
    }
}
