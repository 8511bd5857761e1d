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

    /**
     * A LiveData of the mapper's value of each value the source takes; it follows the source for
     * as long as the source lives (its holder's).
     */
    public static MutableLiveDataValue map(kotlin.jvm.functions.Function1 mapper, androidx.lifecycle.LiveData source) {
        MutableLiveDataValue mapped = new MutableLiveDataValue();
        source.observeForever(value -> mapped.update(mapper.invoke(value)));
        return mapped;
    }
}
