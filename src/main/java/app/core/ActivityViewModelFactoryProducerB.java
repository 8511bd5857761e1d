package app.core;

import X._0e4;
import X._9Dv;
import X._9rJ;

public final class ActivityViewModelFactoryProducerB extends _9Dv implements _9rJ {
    public final /* synthetic */ _0e4 activityOwner;

    public ActivityViewModelFactoryProducerB(_0e4 activityOwner) {
        super(0);
        this.activityOwner = activityOwner;
    }

    @Override
    public Object invoke() {
        // Looks up the factory from activityOwner on every call. Nothing is cached here.
        return ExceptionFactory.getActivityViewModelFactory(this.activityOwner);
    }
}
