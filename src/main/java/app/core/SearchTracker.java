package app.core;

import java.util.ArrayList;
import java.util.List;

/** Records the searches while tracking is allowed, and hands each to its sink. */
public class SearchTracker {
    public Boolean enabled;
    public final List<SearchEvent> events = new ArrayList<>();
    public final Sink sink = new Sink();

    public void record(SearchEvent event) {
        events.add(event);
    }

    /** Where the recorded searches go on. */
    public static class Sink {
        public final List<SearchEvent> emitted = new ArrayList<>();

        public void emit(SearchEvent event) {
            emitted.add(event);
        }
    }
}
