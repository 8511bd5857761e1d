package app.core;

/**
 * The outcome of a device rename for its screen: the saved name, or the error.
 */
public class RenameResult implements Callback {
    public final MutableLiveData<Object> result = new MutableLiveData<>();

    @Override
    public void onSuccess(Object name) {
        result.postValue(name);
    }

    @Override
    public void onError(Exception error) {
        result.postValue(error);
    }
}
