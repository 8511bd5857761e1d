package app.core;

/** Chains a step after an operation: the live result of the mapper applied to its result. */
public final class OperationChain {
    private OperationChain() {
    }

    public static AsyncOperation attach(ResultMapper mapper, MutableLiveDataValue operation) {
        return FlowCollector.chain(mapper, operation);
    }

    /** The same as {@link #attach}. */
    public static AsyncOperation pipe(ResultMapper mapper, MutableLiveDataValue operation) {
        return FlowCollector.chain(mapper, operation);
    }
}
