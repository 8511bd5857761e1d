package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The outcome of a finished suspend call, boxed as Kotlin boxes a Result when it resumes its
 * caller; or a value an ads step loads, with the live data that follows it and the source it is
 * loaded again from.
 */
public final class ResultHolder {
    public Object value;
    public final Draft liveData = new Draft();
    /** Where {@link #load} takes the value from; null when it is set from outside. */
    public Function0 source;
    /** The id of the flow the value was loaded for, null while none. */
    public String flowId;
    /** The failure of the load, null while none. */
    public Exception error;

    public ResultHolder() {
    }

    public ResultHolder(Object value) {
        this.value = value;
    }

    /** The outcome, whether it came boxed (after a suspension) or as is (returned at once). */
    public static Object unbox(Object outcome) {
        return outcome instanceof ResultHolder ? ((ResultHolder) outcome).value : outcome;
    }

    public Object getValue() {
        return value;
    }

    /** Sets the value and tells the live data. */
    public void set(Object value) {
        this.value = value;
        liveData.update(value);
    }

    /** Forgets the value and the flow it was loaded for. */
    public void clear() {
        value = null;
        flowId = null;
    }

    /** Loads the value again from its source, when it has one. */
    public void load() {
        if (source != null) {
            set(source.invoke());
        }
    }

    /** The value, as {@link #getValue}. */
    public Object resolve() {
        return value;
    }
}
