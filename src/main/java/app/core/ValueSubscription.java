package app.core;

import androidx.lifecycle.Observer;

/** A callback following a value until it is cancelled. */
public class ValueSubscription {
    public final X.ObservableValue value;
    public final Observer<Object> callback;

    public ValueSubscription(X.ObservableValue value, Observer<Object> callback) {
        this.value = value;
        this.callback = callback;
        value.observe(callback);
    }

    public void cancel() {
        value.removeObserver(callback);
    }
}
