package app.core;

/**
 * The result of parsing a response: a {@link NavigateAction} (status 1) carrying the parsed value,
 * or a {@link DismissAction} (status 0) carrying the failure.
 */
public abstract class Outcome {
    /** 1 for success, 0 for failure. */
    public final int status;
    /** The same as {@link #status}, under the name the ads publish steps read it. */
    public final int state;

    protected Outcome(int status) {
        this.status = status;
        this.state = status;
    }
}
