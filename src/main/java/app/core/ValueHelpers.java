package app.core;

/** Reads boxed values. */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    /** Whether the value is the boolean true. */
    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /** Sets the live data to the number, on the main thread. */
    public static void setIntValue(androidx.lifecycle.MutableLiveData<Integer> liveData, int value) {
        liveData.setValue(value);
    }
}
