package app.core;

/** Chains a step after a live result: the live result of the mapper applied to it. */
public final class FutureChain {
    private FutureChain() {
    }

    public static AsyncOperation chain(ResultMapper mapper, MutableLiveDataValue liveData) {
        return FlowCollector.chain(mapper, liveData);
    }

    /** The same as {@link #chain}. */
    public static AsyncOperation chainWith(ResultMapper mapper, MutableLiveDataValue liveData) {
        return FlowCollector.chain(mapper, liveData);
    }
}
