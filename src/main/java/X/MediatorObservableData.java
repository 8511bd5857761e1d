package X;

import androidx.lifecycle.MediatorLiveData;

/**
 * A value holder fed by other value holders: the app's name for a MediatorLiveData.
 */
public class MediatorObservableData extends MediatorLiveData<Object> {
}
