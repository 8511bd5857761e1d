package app.core;

/** A LiveData whose value the app sets or posts: androidx's MutableLiveData under another app name. */
public class MutableLiveValue<T> extends MutableLiveDataValue<T> {
    public MutableLiveValue() {
        super();
    }

    public MutableLiveValue(T value) {
        super(value);
    }
}
