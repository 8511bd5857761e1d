package X;

import androidx.lifecycle.MutableLiveData;

/**
 * A value holder that observers follow: the app's name for a MutableLiveData.
 */
public class ObservableData<T> extends MutableLiveData<T> {
    public ObservableData() {
        super();
    }

    public ObservableData(T value) {
        super(value);
    }
}
