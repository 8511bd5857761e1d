package app.core;

import androidx.lifecycle.LifecycleOwner;

/**
 * An activity that owns a lifecycle, so coroutine scopes can be bound to it. Activities built on
 * androidx's ComponentActivity already have getLifecycle(), so they implement this by declaring
 * it.
 */
public interface LifecycleOwnerActivity extends LifecycleOwner {
}
