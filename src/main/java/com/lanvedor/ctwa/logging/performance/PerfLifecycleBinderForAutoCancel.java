package com.lanvedor.ctwa.logging.performance;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's performance marker under its tracking id: finished with a status (2 done, 7952
 * failed), or cancelled (4) when the screen it is bound to is destroyed first.
 */
public class PerfLifecycleBinderForAutoCancel implements DefaultLifecycleObserver {
    public final Object trackingId;
    /** The marker a started flow is measured under: this binder. */
    public final PerfLifecycleBinderForAutoCancel perfMarker = this;
    /** The statuses the marker was finished with, in order; the first one counts. */
    public final List<Short> statuses = new ArrayList<>();

    public PerfLifecycleBinderForAutoCancel(Object trackingId) {
        this.trackingId = trackingId;
    }

    public void bindTo(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /** The same as {@link #bindTo}. */
    public void bind(Lifecycle lifecycle) {
        bindTo(lifecycle);
    }

    public void finish(short status) {
        statuses.add(status);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (statuses.isEmpty()) {
            finish((short) 4);
        }
    }
}
