/*
 * Extends Draft so that setValue and postValue fail Checks.checkNotNull on null; reads are not
 * checked.
 */
package app.core;

public class NonNullMutableLiveData extends Draft {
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
}
