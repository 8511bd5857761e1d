package app.core;

/**
 * The successful {@link Outcome} of a parsed response, carrying the parsed value.
 */
public class NavigateAction extends SuccessOutcome {
    /** The value, under the name the ads steps read it. */
    public final Object target;

    public NavigateAction(Object value) {
        super(value);
        this.target = value;
    }

    /** A successful outcome carrying the value. */
    public static Outcome create(Object value) {
        return new NavigateAction(value);
    }

    /** The value of a successful outcome. */
    public static Object argOf(Outcome outcome) {
        return ((NavigateAction) outcome).value;
    }

    /** A successful outcome carrying the value. */
    public static Outcome success(Object value) {
        return new NavigateAction(value);
    }

    /** A successful outcome carrying the value. */
    public static Outcome of(Object value) {
        return new NavigateAction(value);
    }

    /** The value of a successful outcome, as {@link #argOf}. */
    public static Object payloadOf(Outcome outcome) {
        return ((NavigateAction) outcome).value;
    }

    /** The value of a successful outcome, as {@link #argOf}. */
    public static Object targetOf(Outcome outcome) {
        return ((NavigateAction) outcome).value;
    }
}
