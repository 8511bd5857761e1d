package app.core;

/** A cold stream of an ads step's results: kotlinx's Flow under another of the app's names. */
public interface DataFlow extends FlowSource {
    /** The flow under this name. */
    static DataFlow of(kotlinx.coroutines.flow.Flow<Object> flow) {
        return (continuation, collector) -> flow.collect(collector, continuation);
    }
}
