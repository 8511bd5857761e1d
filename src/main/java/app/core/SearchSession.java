package app.core;

/** A search session and its tracker. */
public class SearchSession {
    public final SearchTracker tracker = new SearchTracker();
}
