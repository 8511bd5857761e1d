package app.core;

/** A LiveData whose value the app sets or posts: androidx's MutableLiveData under the same name in app.core. */
public class MutableLiveData<T> extends MutableLiveDataValue<T> {
    public MutableLiveData() {
        super();
    }

    public MutableLiveData(T value) {
        super(value);
    }
}
