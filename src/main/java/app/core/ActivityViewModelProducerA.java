/*
 * Each invoke() returns what ExceptionFactory.getActivityViewModelOwner yields for the Fragment
 * stored at construction. No result is cached, so every call repeats the lookup.
 */
package app.core;

import androidx.fragment.app.Fragment;
import X._9Dv;
import X._9rJ;

public final class ActivityViewModelProducerA extends _9Dv implements _9rJ {
    public final /* synthetic */ Fragment activityOwner;

    public ActivityViewModelProducerA(Fragment activityOwner) {
        super(0);
        this.activityOwner = activityOwner;
    }

    @Override
    public Object invoke() {
        return ExceptionFactory.getActivityViewModelOwner(this.activityOwner);
    }
}
