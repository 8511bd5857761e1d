package app.core;

import androidx.lifecycle.LiveData;

/** Subscribes a callback to a live result until it has given a value. */
public class FlowConverter {
    public final LiveData source;

    public FlowConverter(LiveData source) {
        this.source = source;
    }

    public static FlowConverter from(LiveData source) {
        return new FlowConverter(source);
    }

    public void subscribe(Callback2 callback) {
        source.observeForever(callback);
    }
}
