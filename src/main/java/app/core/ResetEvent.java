package app.core;

/** No search: the sheet shows its suggestions. */
public final class ResetEvent extends SearchEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }
}
