/*
 * Reacts to a new status list in three steps. It finds the latest expiry among the statuses,
 * reports that expiry and the list size to the fragment's host when the host listens for
 * expiration changes, and then starts the fragment's expiration notifier.
 */
package app.core;

import com.lanvedor.status.StatusExpirationLifecycleOwner;
import com.lanvedor.updates.ui.UpdatesFragment;

import java.util.Iterator;
import java.util.List;

public final class StatusExpirationLambda extends Lambda implements Function1 {
    public final UpdatesFragment updatesFragment;

    public StatusExpirationLambda(UpdatesFragment fragment) {
        super(1);
        this.updatesFragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        StatusListState state = (StatusListState) o;
        Assertions.checkNotNullParameter(state, 0);
        UpdatesFragment fragment = this.updatesFragment;
        List statuses = state.statuses;
        int count = statuses.size();
        Iterator iterator = statuses.iterator();
        // Starting at 0 makes an empty list report 0. For example, expiries 30, 90 and 60 end with
        // maxExpiry 90.
        long maxExpiry = 0L;
        while (iterator.hasNext()) {
            long expiry = StatusIterators.nextStatus(iterator).getExpiry();
            if (expiry < maxExpiry) {
                expiry = maxExpiry;
            }
            maxExpiry = expiry;
        }
        FragmentActivityHost host = fragment.getHostActivity();
        // A host that is not a StatusExpirationListener gets no callback, but the notifier below
        // is still started.
        StatusExpirationListener listener = host instanceof StatusExpirationListener ? (StatusExpirationListener) host : null;
        if (listener != null) {
            listener.onExpirationChanged(maxExpiry, count);
        }
        StatusExpirationLifecycleOwner owner = fragment.statusExpirationLifecycleOwner;
        // The notifier must be assigned before any list arrives. Otherwise the lateinit error is
        // thrown, after the host listener has already been told.
        if (owner == null) {
            throw NullCheckHelper.lateInitError("statusExpirationLifecycleOwner");
        }
        owner.startNotifier();
        return Unit.INSTANCE;
    }
}
