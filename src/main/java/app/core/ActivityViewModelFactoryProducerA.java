/*
 * Each invoke() passes the held Fragment to ExceptionFactory.getActivityViewModelFactory and
 * returns the result. The fragment is fixed at construction, and nothing is cached between calls.
 */
package app.core;

import androidx.fragment.app.Fragment;
import X._9Dv;
import X._9rJ;

public final class ActivityViewModelFactoryProducerA extends _9Dv implements _9rJ {
    public final /* synthetic */ Fragment activityOwner;

    public ActivityViewModelFactoryProducerA(Fragment activityOwner) {
        super(0);
        this.activityOwner = activityOwner;
    }

    @Override
    public Object invoke() {
        return ExceptionFactory.getActivityViewModelFactory(this.activityOwner);
    }
}
