package app.core;

import X._0e4;
import X._9Dv;
import X._9rJ;

public final class ActivityViewModelProducerD extends _9Dv implements _9rJ {
    public final /* synthetic */ _0e4 activityOwner;

    public ActivityViewModelProducerD(_0e4 activityOwner) {
        super(0);
        this.activityOwner = activityOwner;
    }

    @Override
    public Object invoke() {
        // Returns the owner looked up from activityOwner, fresh on each call.
        return ExceptionFactory.getActivityViewModelOwner(this.activityOwner);
    }
}
