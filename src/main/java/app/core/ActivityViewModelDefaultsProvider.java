/*
 * Defers a call to ExceptionFactory.getActivityDefaults for the stored fragment until invoke runs,
 * and each invoke repeats that call without caching.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelDefaultsProvider extends LambdaBase implements Callable {
    public final Fragment owner;

    public ActivityViewModelDefaultsProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ExceptionFactory.getActivityDefaults(owner);
    }
}
