/*
 * Turns a failure of the device media flow into a LoadError emitted to the same collector, so the
 * failure arrives as a value rather than as a thrown exception.
 */
package com.lanvedor.bizgallerypicker.loader;

import app.core.Consumer;
import app.core.LabelsCallback;
import app.core.LoadError;

/** The device media flow's failure, handed on as a failed load. */
public final class DeviceMediaListLoader$loadBatched$3 implements LabelsCallback {
    public DeviceMediaListLoader$loadBatched$3(Consumer completion) {
    }

    @Override
    public Object invoke(Object collector, Object error, Object completion) {
        Throwable failure = (Throwable) error;
        // LoadError takes an Exception; any other Throwable, such as an Error, is wrapped in a
        // RuntimeException with it as the cause.
        LoadError loadError = new LoadError(failure instanceof Exception ? (Exception) failure : new RuntimeException(failure));
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(loadError, (kotlin.coroutines.Continuation) completion);
    }
}
