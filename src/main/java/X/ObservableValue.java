package X;

import androidx.lifecycle.MutableLiveData;

/** A value the screens observe: the ad account's payment status. */
public class ObservableValue extends MutableLiveData<Object> {
}
