package X;

import androidx.lifecycle.MutableLiveData;

/** A value the screens observe: the ad account's payment status. */
public class ObservableValue extends MutableLiveData<Object> {

    /** Follows the value until the observer is removed. */
    public void observe(androidx.lifecycle.Observer<Object> observer) {
        observeForever(observer);
    }

    /** The value now. */
    public Object value() {
        return getValue();
    }
}
