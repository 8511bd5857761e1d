package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The state of an ads settings screen that its observers follow: what it shows and whether it loads. */
public class ScreenState2 {
    public final MutableLiveDataValue<List> items = new MutableLiveDataValue<>();
    /** The count of validation errors, the billing update to show, and an action waiting for its result. */
    public final MutableLiveDataValue<Integer> counter = new MutableLiveDataValue<>(0);
    public final MutableLiveDataValue<Object> updates = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<Object> loading = new MutableLiveDataValue<>();
    /** The screen the page goes to (as the ad settings' events name them). */
    public final MutableLiveDataValue<Integer> screen = new MutableLiveDataValue<>();

    /** Goes to the screen. */
    public static void emit(ScreenState2 state, int screen) {
        state.screen.post(screen);
    }
    public final Draft loadingState = new Draft(false);
    /** The screen's load state: 1 loading, 2 failed. */
    public final Draft loadState = new Draft(1);
}
