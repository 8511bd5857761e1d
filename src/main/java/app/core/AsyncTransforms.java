package app.core;

/** Chains the ads requests' live results. */
public final class AsyncTransforms {
    private AsyncTransforms() {
    }

    /** The live result of the mapper applied to the operation's result once it comes (FlowCollector.chain). */
    public static AsyncOperation collect(ResultMapper mapper, AsyncOperation operation) {
        return FlowCollector.chain(mapper, operation);
    }
}
