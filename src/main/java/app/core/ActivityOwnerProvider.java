package app.core;

import X._0e4;
import X._9Dv;
import X._9rJ;

public final class ActivityOwnerProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ _0e4 activityOwner;

    public ActivityOwnerProvider(_0e4 activityOwner) {
        super(0);
        this.activityOwner = activityOwner;
    }

    @Override
    public Object invoke() {
        // Returns the owner itself with no lookup, so every call yields the same object.
        return this.activityOwner;
    }
}
