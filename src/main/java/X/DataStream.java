package X;

import androidx.lifecycle.MutableLiveData;

/** The results an ads request hands on, as a live data. */
public class DataStream<T> extends MutableLiveData<T> {
    public DataStream() {
        super();
    }

    public DataStream(T value) {
        super(value);
    }
}
