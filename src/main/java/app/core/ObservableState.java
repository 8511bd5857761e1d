package app.core;

/** A state a view model exposes and its screen observes: androidx's MutableLiveData under the app's name. */
public class ObservableState<T> extends androidx.lifecycle.MutableLiveData<T> {
    public ObservableState() {
        super();
    }

    public ObservableState(T value) {
        super(value);
    }
}
