package app.core;

/** The successful {@link Outcome} of a parsed response (status 1), carrying the parsed value. */
public class SuccessOutcome extends Outcome {
    public final Object value;

    public SuccessOutcome(Object value) {
        super(1);
        this.value = value;
    }
}
