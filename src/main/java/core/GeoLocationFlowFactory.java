package core;

import app.core.ErrorResult;
import app.core.FlowSource;
import app.core.PerfTraceImpl;
import app.core.PreviewLoader;

/** The current location's places when its reach could not be estimated: the failure, once. */
public class GeoLocationFlowFactory {
    public final PreviewLoader loader;

    public GeoLocationFlowFactory(PreviewLoader loader) {
        this.loader = loader;
    }

    public FlowSource createFlow(PerfTraceImpl callbacks, Exception cause, int subcode, int code) {
        return (continuation, collector) -> collector.emit(new ErrorResult(callbacks, cause, code, subcode), continuation);
    }
}
