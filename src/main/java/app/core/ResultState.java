package app.core;

/** How a request or a media upload ended: a {@link Completion} (status 1) or an {@link ErrorWrap} (status 0). */
public class ResultState {
    /** 1 for a completed request, 0 for a failed one. */
    public final int status;
    /** The same as {@link #status}, under the name the ads publish steps read it. */
    public final int state;

    protected ResultState(int status) {
        this.status = status;
        this.state = status;
    }
}
