package app.core;

/** Setting a live data's value from the main thread or any other. */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static void setValue(MutableLiveDataValue liveData, Object value) {
        liveData.update(value);
    }

    public static void setInt(MutableLiveDataValue liveData, int value) {
        liveData.update(value);
    }
}
