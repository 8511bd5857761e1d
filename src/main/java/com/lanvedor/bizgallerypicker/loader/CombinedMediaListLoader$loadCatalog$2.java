package com.lanvedor.bizgallerypicker.loader;

import app.core.Consumer;
import app.core.LabelsCallback;

import core.LoadStateError;

/** A failure while loading the catalog's pictures, shown as an error that loading again does not mend. */
public final class CombinedMediaListLoader$loadCatalog$2 implements LabelsCallback {
    public CombinedMediaListLoader$loadCatalog$2(Consumer completion) {
    }

    @Override
    public Object invoke(Object collector, Object error, Object completion) {
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(new LoadStateError((Throwable) error, false), (kotlin.coroutines.Continuation) completion);
    }
}
