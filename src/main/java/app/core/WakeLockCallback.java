package app.core;

import kotlin.jvm.functions.Function1;

/** Told by the audio route whether the proximity wake lock is wanted: on the earpiece it is. */
public class WakeLockCallback {
    public final Function1<Boolean, ?> onChanged;

    public WakeLockCallback(Function1<Boolean, ?> onChanged) {
        this.onChanged = onChanged;
    }

    public void setRequested(boolean requested) {
        onChanged.invoke(requested);
    }
}
