package app.core;

import android.os.Looper;

/**
 * A LiveData whose value the app sets: androidx's MutableLiveData under the app's name, with the
 * update calls that set the value from the main thread and post it from any other.
 */
public class MutableLiveDataValue<T> extends X.DataStream<T> {
    public MutableLiveDataValue() {
        super();
    }

    public MutableLiveDataValue(T value) {
        super(value);
    }

    /** Sets the value at once on the main thread; from any other thread posts it to the main thread. */
    public void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /** Same as {@link #update}: sets the value on the main thread, posts it from any other. */
    public void updateValue(T value) {
        update(value);
    }

    /** The same as {@link #update}. */
    public void post(T value) {
        update(value);
    }
}
