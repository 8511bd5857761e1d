package app.core;

/** A search session and its tracker. */
public class SearchSession {
    public final SearchTracker tracker = new SearchTracker();
    public final String id = java.util.UUID.randomUUID().toString();

    public String getId() {
        return id;
    }
}
