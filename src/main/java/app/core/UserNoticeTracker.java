package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs what the user does with a notice (6: continued after accepting it, 9: continued without),
 * each with the source the notice was shown from.
 */
public class UserNoticeTracker {
    /** The source the notice was shown from. */
    public MutableLiveData<Object> source = FileUtils.defaultSource();
    public final List<String> events = new ArrayList<>();

    public synchronized void log(Object source, int event) {
        events.add(source + ":" + event);
    }
}
