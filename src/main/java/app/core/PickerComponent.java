package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The group-call picker's log: what the user does with the suggestions (the picker opened (20),
 * closed (19), searched (15, 28) and chose a contact (10-12)), kept in order on its executor.
 */
public class PickerComponent {
    /** Runs the picker's logging off the main thread, one task after another. */
    public final Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    public final List<String> events = java.util.Collections.synchronizedList(new ArrayList<>());

    public void log(int action, Object detail) {
        events.add(action + (detail == null ? "" : " " + detail));
    }
}
