/*
 * Supplies the ViewModelStore of the ComponentActivity held since construction, and reads it again
 * from the activity on every invoke() call.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import X._9Dv;
import X._9rJ;

public final class ActivityStoreProducerA extends _9Dv implements _9rJ {
    public final /* synthetic */ ComponentActivity activityRef;

    public ActivityStoreProducerA(ComponentActivity activityRef) {
        super(0);
        this.activityRef = activityRef;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = this.activityRef.getViewModelStore();
        // The store goes through Checks2.checkNotNull before it is returned, so callers only
        // receive it after that check.
        Checks2.checkNotNull(store);
        return store;
    }
}
