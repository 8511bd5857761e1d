package app.core;

/**
 * The outcome of a load, as a Kotlin result box: the value, or an ErrorState.
 */
public class ResultFailure {
    public final Object value;

    public ResultFailure(Object value) {
        this.value = value;
    }
}
