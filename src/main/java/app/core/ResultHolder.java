package app.core;

/** The outcome of a finished suspend call, boxed as Kotlin boxes a Result when it resumes its caller. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }

    /** The outcome, whether it came boxed (after a suspension) or as is (returned at once). */
    public static Object unbox(Object outcome) {
        return outcome instanceof ResultHolder ? ((ResultHolder) outcome).value : outcome;
    }
}
