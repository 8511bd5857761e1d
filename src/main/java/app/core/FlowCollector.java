package app.core;

import kotlin.coroutines.Continuation;

/** Receives the values of a stream: kotlinx's FlowCollector under the app's name. */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    /** The collector itself when it is the app's, else one that forwards each value to it. */
    static FlowCollector of(kotlinx.coroutines.flow.FlowCollector<Object> collector) {
        if (collector instanceof FlowCollector2) {
            return (FlowCollector) collector;
        }
        return new FlowCollector2() {
            @Override
            public Object emit(Object value, Consumer completion) {
                return collector.emit(value, completion);
            }
        };
    }

    /**
     * The live result of the mapper applied to the operation's result, once it comes; a mapper that
     * gives a live result hands on that result's value.
     */
    static AsyncOperation chain(ResultMapper mapper, MutableLiveDataValue operation) {
        AsyncOperation chained = new AsyncOperation();
        operation.observeForever(new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                operation.removeObserver(this);
                Object mapped = mapper.apply(value);
                if (mapped instanceof androidx.lifecycle.LiveData) {
                    ((androidx.lifecycle.LiveData<Object>) mapped).observeForever(chained::setValue);
                } else {
                    chained.setValue(mapped);
                }
            }
        });
        return chained;
    }
}
