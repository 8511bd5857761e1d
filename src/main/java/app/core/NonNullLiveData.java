/*
 * Wraps MutableLiveDataValue so that a null value fails Checks.checkNotNull at construction, on
 * every read, and on every set or post.
 */
package app.core;

public class NonNullLiveData extends MutableLiveDataValue {
    public NonNullLiveData(Object obj) {
        super(obj);
        Checks.checkNotNull(obj);
        Checks.checkNotNull(obj);
    }

    @Override
    public Object getValue() {
        Object value = super.getValue();
        Checks.checkNotNull(value);
        return value;
    }

    @Override
    public void setValue(Object obj) {
        Checks.checkNotNull(obj);
        super.setValue(obj);
    }

    @Override
    public void postValue(Object obj) {
        Checks.checkNotNull(obj);
        super.postValue(obj);
    }

    /**
     * Compares the current value with equals and posts only when it differs; equal values post
     * nothing, and a null obj fails the check in postValue.
     */
    public void setIfChanged(Object obj) {
        if (!getValue().equals(obj)) {
            postValue(obj);
        }
    }
}
