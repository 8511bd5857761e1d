package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The state of an ads settings screen that its observers follow: what it shows and whether it loads. */
public class ScreenState2 {
    public final MutableLiveData<List> items = new MutableLiveData<>();
    public final Draft loadingState = new Draft(false);
    /** The screen's load state: 1 loading, 2 failed. */
    public final Draft loadState = new Draft(1);
}
